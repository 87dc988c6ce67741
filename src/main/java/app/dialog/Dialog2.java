package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.core.dialog.style.DialogLayoutStyle;

import com.torletia.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one dialog: a window holding a content view, built through {@link DialogBuilder}.
 * The builder keeps the content view, the window settings (gravity, size, animation style) and
 * the click listeners of views inside the layout, and hands them to the dialog when it is created.
 */
public class Dialog2 extends AppCompatDialog implements DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {

    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();
    private View contentView;

    public Dialog2(Context context) {
        super(context, R.style.Dialog2Theme);
        // The dialog reports show and dismiss to its own listener lists.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    /** The view set with setContentView, or null before that. */
    public View getContentView() {
        return contentView;
    }

    public View getView() {
        return getContentView();
    }

    public void addOnShowListener(OnShowListener listener) {
        showListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
    }

    /** Click on a view of the dialog's layout. */
    public interface DialogClickListener<V extends View> {
        void onClick(Dialog2 dialog, V view);
    }

    /** Same callback as DialogClickListener, under the name some screens use. */
    public interface OnViewClickListener<V extends View> extends DialogClickListener<V> {
    }

    public interface OnShowListener {
        void onShow(Dialog2 dialog);
    }

    public interface OnDismissListener {
        void onDismiss(Dialog2 dialog);
    }

    /** Cancel callback; implementers override only what they need. */
    public interface DialogCancelListener {
        default void onCancel(Dialog2 dialog) {
        }
    }

    /**
     * Collects what the dialog shows and creates it on create() (or the first show()). Views of
     * the content view can be read and changed before the dialog exists. Subclasses get clicks on
     * the views passed to setOnClickListener(View...) in onClick(View).
     */
    public static class DialogBuilder<B extends DialogBuilder> implements View.OnClickListener {

        public final Context context;
        /** Null until create() ran. */
        public Dialog2 dialog;
        /** Dismiss listeners added before the dialog existed; handed to it on create(). */
        public List<Dialog2.OnDismissListener> pendingDialogs;

        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final SparseArray<DialogClickListener> clickListeners = new SparseArray<>();
        private final FrameLayout holder;
        private View contentView;
        private int layoutStyle = DialogLayoutStyle.DEFAULT;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private Boolean canceledOnTouchOutside;

        public DialogBuilder(Context context) {
            this.context = context;
            // Parent for inflating, so the layout's root keeps its layout params.
            this.holder = new FrameLayout(context);
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public B setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, holder, false));
        }

        public B setContentView(View view) {
            contentView = view;
            // Match-parent sizes of the layout root carry over to the window.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    width = params.width;
                }
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    height = params.height;
                }
            }
            if (dialog != null) {
                dialog.setContentView(view);
            }
            return (B) this;
        }

        public B setLayout(int layoutId) {
            return setContentView(layoutId);
        }

        public B setLayoutId(int layoutId) {
            return setContentView(layoutId);
        }

        public B setLayoutRes(int layoutId) {
            return setContentView(layoutId);
        }

        public View getContentView() {
            return contentView;
        }

        /** Window animation style, one of DialogLayoutStyle. */
        public B setLayoutStyle(int style) {
            layoutStyle = style;
            if (dialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setStyle(int style) {
            return setLayoutStyle(style);
        }

        public B setAnimStyle(int style) {
            return setLayoutStyle(style);
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            if (dialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            if (dialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            if (dialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /** Whether a touch outside the window cancels it; by default it follows setCancelable. */
        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setText(int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        public B setImage(int viewId, int drawableId) {
            ((ImageView) findViewById(viewId)).setImageResource(drawableId);
            return (B) this;
        }

        public B setImageResource(int viewId, int drawableId) {
            return setImage(viewId, drawableId);
        }

        /** The views get this builder as click listener, so their clicks reach onClick(View). */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        /** Clicks on the view with this id go to the listener, together with the dialog. */
        public B setOnClickListener(int viewId, DialogClickListener<?> listener) {
            clickListeners.put(viewId, listener);
            View view = findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(new ViewClick(viewId));
            }
            return (B) this;
        }

        public B setClickListener(int viewId, DialogClickListener<?> listener) {
            return setOnClickListener(viewId, listener);
        }

        public B setClick(int viewId, DialogClickListener<?> listener) {
            return setOnClickListener(viewId, listener);
        }

        public B setOnViewClick(int viewId, DialogClickListener<?> listener) {
            return setOnClickListener(viewId, listener);
        }

        /** Views given to setOnClickListener(View...) land here; subclasses override it. */
        @Override
        public void onClick(View view) {
        }

        public B addOnShowListener(Dialog2.OnShowListener listener) {
            if (dialog != null) {
                dialog.addOnShowListener(listener);
            } else {
                showListeners.add(listener);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int viewId) {
            if (contentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            return contentView.findViewById(viewId);
        }

        public View findView(int viewId) {
            return findViewById(viewId);
        }

        public View getView(int viewId) {
            return findViewById(viewId);
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /** Builds the dialog from the collected settings; a second call returns the same one. */
        public Dialog2 create() {
            if (contentView == null) {
                throw new IllegalArgumentException("The dialog has no content view");
            }
            if (dialog == null) {
                dialog = new Dialog2(context);
                dialog.setContentView(contentView);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside != null ? canceledOnTouchOutside : cancelable);
                for (OnShowListener listener : showListeners) {
                    dialog.addOnShowListener(listener);
                }
                if (pendingDialogs != null) {
                    for (OnDismissListener listener : pendingDialogs) {
                        dialog.addOnDismissListener(listener);
                    }
                }
                applyWindow();
            }
            return dialog;
        }

        public Dialog2 build() {
            return create();
        }

        /** Creates the dialog if needed and shows it, unless the activity is going away. */
        public Dialog2 show() {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return dialog;
                }
            }
            Dialog2 shown = create();
            shown.show();
            return shown;
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public boolean postDelayed(Runnable action, long delayMillis) {
            return new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
        }

        private void applyWindow() {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            params.windowAnimations = DialogLayoutStyle.resolve(layoutStyle, gravity);
            window.setAttributes(params);
        }

        private final class ViewClick implements View.OnClickListener {
            private final int viewId;

            ViewClick(int viewId) {
                this.viewId = viewId;
            }

            @Override
            public void onClick(View view) {
                DialogClickListener listener = clickListeners.get(viewId);
                if (listener != null) {
                    listener.onClick(create(), view);
                }
            }
        }
    }
}
