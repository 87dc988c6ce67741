package app.feature.account;

import app.popup.window.PopupDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torletia.student.bean.AccountManagementBean;
import com.torletia.student.ui.feature.mine.account.AccountManagementActivity;

/**
 * One of five identity-option listeners. Each one sets identityNum to its own code, from 1 to 5,
 * and this one uses 5.
 */
public final class OtherClickListener implements View.OnClickListener {
    public final PopupDialog $dialog;
    public final TextView $identityText;
    public final ImageView $momIcon$inlined;
    public final ImageView $dadIcon$inlined;
    public final ImageView $grandpaIcon$inlined;
    public final ImageView $grandmaIcon$inlined;
    public final ImageView $otherIcon$inlined;
    public final AccountManagementBean $account;
    public final AccountManagementActivity this$0;

    /**
     * The views are captured once, and the final fields keep the listener bound to them.
     */
    public OtherClickListener(AccountManagementActivity outer, ImageView momIcon, ImageView dadIcon, ImageView grandpaIcon, ImageView grandmaIcon, ImageView otherIcon, PopupDialog dialog, TextView identityText, AccountManagementBean account) {
        this.this$0 = outer;
        this.$momIcon$inlined = momIcon;
        this.$dadIcon$inlined = dadIcon;
        this.$grandpaIcon$inlined = grandpaIcon;
        this.$grandmaIcon$inlined = grandmaIcon;
        this.$otherIcon$inlined = otherIcon;
        this.$dialog = dialog;
        this.$identityText = identityText;
        this.$account = account;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AccountManagementActivity outer = this.this$0;
        ImageView momIcon = this.$momIcon$inlined;
        ImageView dadIcon = this.$dadIcon$inlined;
        ImageView grandpaIcon = this.$grandpaIcon$inlined;
        ImageView grandmaIcon = this.$grandmaIcon$inlined;
        ImageView otherIcon = this.$otherIcon$inlined;
        PopupDialog dialog = this.$dialog;
        TextView identityText = this.$identityText;
        AccountManagementBean account = this.$account;
        // 4 is View.INVISIBLE, which hides an icon but keeps its space, and 0 is View.VISIBLE.
        // Here only otherIcon ends up visible.
        momIcon.setVisibility(4);
        dadIcon.setVisibility(4);
        grandpaIcon.setVisibility(4);
        grandmaIcon.setVisibility(4);
        otherIcon.setVisibility(0);
        // identityNum is assigned before modifyLoginAccount runs, because the identity is not an
        // argument to it.
        outer.identityNum = 5;
        dialog.dismiss();
        identityText.setText("其他");
        // The second argument is 1 for every identity option.
        outer.modifyLoginAccount(account, 1);
    }
}
