package bind.util;

import butterknife.internal.DebouncingOnClickListener;

/** The click listener of the generated _ViewBinding classes: ButterKnife's debouncing listener. */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
