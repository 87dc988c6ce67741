/*
 * Base for centered alert dialogs with a head image: inflates dialog_uix, looks up the container,
 * image and two buttons, and routes both button clicks to the builder's onClick so subclasses such
 * as MessageXDialog handle them. B is the concrete subclass type passed up to
 * Dialog2.DialogBuilder.
 */
package app.ui.dialogs;

import android.view.Gravity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;

import com.torletia.student.R;

public class BaseImageDialog<B extends BaseImageDialog> extends Dialog2.DialogBuilder<B> {

    public final ViewGroup container;

    public final ImageView headImage;

    public final TextView cancelView;
    public final TextView confirmView;

    public BaseImageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_uix);
        setLayoutStyle(DialogLayoutStyle.ALERT);
        setGravity(Gravity.CENTER);

        container = findViewById(R.id.ll_ui_container);
        headImage = findViewById(R.id.img_ui_head);
        TextView titleView = findViewById(R.id.tv_ui_title);
        cancelView = findViewById(R.id.tv_ui_cancel);
        confirmView = findViewById(R.id.tv_ui_confirm);
        setOnClickListener(cancelView, confirmView);
    }
}
