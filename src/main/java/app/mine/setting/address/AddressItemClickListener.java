/*
 * Item click handler for the address list that publishes the tapped address on RxBus and then
 * closes the list screen.
 */
package app.mine.setting.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.net.RxBus;
import com.torletia.student.bean.AddressBean;
import com.torletia.student.ui.feature.mine.setting.address.AddressListActivity;

public final class AddressItemClickListener implements OnItemClickListener {
    public final AddressListActivity activity;

    public AddressItemClickListener( AddressListActivity activity ) {
        this.activity = activity;
    }

    @Override public void onItemClick( BaseQuickAdapter<?, ?> adapter, View view, int position ) {
        // The cast assumes every adapter item is an AddressBean; position indexes the adapter's
        // current data list.
        AddressBean bean = (AddressBean) adapter.getData().get( position );
        // Subscribers must listen on the same "choose_address" key to receive the chosen address.
        RxBus.getInstance().post( "choose_address", bean );
        activity.finish();
    }
}
