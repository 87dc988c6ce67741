/*
 * Callback pair for AddressDialog: three chosen names, or a cancel.
 */
package app.ui.dialogs;

import app.dialog.Dialog2;

public interface AddressSelectListener {

    void onSelected(Dialog2 dialog, String province, String city, String area);

    void onCancel(Dialog2 dialog);
}
