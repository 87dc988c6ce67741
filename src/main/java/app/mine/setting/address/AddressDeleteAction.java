/*
 * For a tapped address, shows a confirmation dialog and attaches a listener holding the list
 * activity and the whole address bean.
 */
package app.mine.setting.address;

import app.ui.dialogs.MessageDialog;
import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressDeleteConfirmListener;

import io.reactivex.rxjava3.functions.Consumer;

public final class AddressDeleteAction implements Consumer<AddressBean>{
    public final AddressListActivity activity;

    public AddressDeleteAction( AddressListActivity activity ) {
        this.activity = activity;
    }

    @Override public void accept( AddressBean addressBean ) {
        MessageDialog dialog = new MessageDialog( activity.mContext );
        // The prompt text is hard-coded while both button labels come from string resources.
        dialog.messageView.setText( "\u786e\u5b9a\u8981\u5220\u9664\u8be5\u5730\u5740\u4e48\uff1f" );
        String string = activity.getString( R.string.common_confirm );
        dialog.confirmView.setText( string );
        dialog.setCancel( activity.getString( R.string.common_cancel ) );
        // Back-key dismissal is disabled, so only the dialog's buttons close it.
        dialog.setCancelable( false );
        // The full bean is passed, not just an id, so the listener has every field of the address.
        dialog.listener = new AddressDeleteConfirmListener( activity, addressBean );
        dialog.show();
    }

}
