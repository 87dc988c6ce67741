/*
 * Handles one choice in an identity PopupDialog. It updates a row of five icons that it shares
 * with sibling listeners and writes code 5 into the owning activity. It then closes the popup,
 * shows this choice's label and asks the activity to modify the login account.
 */
package app.feature.account;

import app.popup.window.PopupDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torletia.student.bean.AccountManagementBean;
import com.torletia.student.ui.feature.mine.account.AccountManagementActivity;

public final class OtherClickListener implements View.OnClickListener {
    public final PopupDialog dialog;
    public final TextView identityText;
    public final ImageView momIcon;
    public final ImageView dadIcon;
    public final ImageView grandpaIcon;
    public final ImageView grandmaIcon;
    public final ImageView otherIcon;
    public final AccountManagementBean account;
    /**
     * Every sibling listener writes this activity's identityNum directly, so the last click
     * decides its value.
     */
    public final AccountManagementActivity outer;

    public OtherClickListener(AccountManagementActivity outer, ImageView momIcon, ImageView dadIcon, ImageView grandpaIcon, ImageView grandmaIcon, ImageView otherIcon, PopupDialog dialog, TextView identityText, AccountManagementBean account) {
        this.outer = outer;
        this.momIcon = momIcon;
        this.dadIcon = dadIcon;
        this.grandpaIcon = grandpaIcon;
        this.grandmaIcon = grandmaIcon;
        this.otherIcon = otherIcon;
        this.dialog = dialog;
        this.identityText = identityText;
        this.account = account;
    }

    @Override
    public final void onClick(View it) {
        // INVISIBLE hides an icon but keeps its space.
        // Here only otherIcon ends up visible.
        momIcon.setVisibility(View.INVISIBLE);
        dadIcon.setVisibility(View.INVISIBLE);
        grandpaIcon.setVisibility(View.INVISIBLE);
        grandmaIcon.setVisibility(View.INVISIBLE);
        otherIcon.setVisibility(View.VISIBLE);
        // This is assigned before modifyLoginAccount, so the activity already holds code 5 when
        // that call starts; the siblings use 1, 2, 3 and 4.
        outer.identityNum = 5;
        dialog.dismiss();
        identityText.setText("其他");
        // Every sibling passes the same account and the constant 1, so identityNum is the only
        // thing that tells the choices apart.
        outer.modifyLoginAccount(account, 1);
    }
}
