/*
 * Rx consumer that takes each emitted PositionBean, logs a refresh marker, and moves the
 * fragment's eagleSoundAdapter to the bean's playPosition.
 */
package app.eagle.sound;

import app.common.AppLogger;

import com.torletia.student.bean.PositionBean;
import com.torletia.student.ui.fragment.EagleSoundListFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class EagleSoundPositionConsumer implements Consumer  {

    public final EagleSoundListFragment fragment;

    public EagleSoundPositionConsumer(final EagleSoundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        final EagleSoundListFragment fragment = this.fragment;
        // Any item that is not a PositionBean throws ClassCastException here, so the adapter is
        // not updated for it.
        final PositionBean positionBean = (PositionBean) o;
        AppLogger.error("refresh_eagleList");
        final int playPosition = positionBean.playPosition;
        fragment.eagleSoundAdapter.setPosition(playPosition);
    }

}
