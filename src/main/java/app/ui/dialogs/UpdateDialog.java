package app.ui.dialogs;

import android.view.Gravity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;

import com.torletia.student.R;

/**
 * New-version notice: version name, release notes, an update button that hands the download
 * address to the system (browser or download manager) and a close button. A forced update has
 * no close button and stays open after the update button.
 */
public final class UpdateDialog extends Dialog2.DialogBuilder<UpdateDialog> {

    public final TextView versionView;
    public final TextView contentView;
    public final View closeView;
    public final View updateView;

    public boolean forceUpdate;
    public String downloadUrl;

    public UpdateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_update);
        setLayoutStyle(DialogLayoutStyle.ALERT);
        // 17 is Gravity.CENTER.
        setGravity(Gravity.CENTER);

        versionView = findViewById(R.id.tv_update_name);
        contentView = findViewById(R.id.tv_update_content);
        closeView = findViewById(R.id.tv_update_close);
        updateView = findViewById(R.id.tv_update_update);
        setOnClickListener(closeView, updateView);
    }

    @Override
    public void onClick(View view) {
        if (view == closeView) {
            dismiss();
        } else if (view == updateView) {
            if (!TextUtils.isEmpty(downloadUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
            if (!forceUpdate) {
                dismiss();
            }
        }
    }
}
