/*
 * Keeps a final reference to one ReadShareFragment, set once in the constructor, with no behaviour
 * of its own.
 */
package app.ui.bookdetail.share;

import com.torletia.student.ui.feature.bookdetail.fragment.ReadShareFragment;

public final class ReadShareFragmentHolder {

    public final ReadShareFragment fragment;

    public ReadShareFragmentHolder(ReadShareFragment readShareFragment) {
        this.fragment = readShareFragment;
    }
}
