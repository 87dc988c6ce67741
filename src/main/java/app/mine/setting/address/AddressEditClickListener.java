/*
 * Opens the address edit screen for one list row, passing that address's fields as Intent extras.
 */
package app.mine.setting.address;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.AddressBean;
import com.torletia.student.ui.feature.mine.setting.address.AddressEditActivity;
import com.torletia.student.ui.feature.mine.setting.address.AddressListAdapter;

public final class AddressEditClickListener implements View.OnClickListener {

	public final AddressListAdapter adapter;

	public final AddressBean address;

	public AddressEditClickListener( AddressListAdapter adapter, AddressBean address ) {
		this.adapter = adapter;
		this.address = address;
	}

	@Override
	public void onClick( View view ) {
		// These extra keys form the contract with AddressEditActivity; renaming one here needs the
		// same change where the extras are read. The adapter supplies both the starting context
		// and the Intent's context.
		adapter.getContext()
				.startActivity( new Intent( adapter.getContext(), AddressEditActivity.class ).putExtra( "addressId", address.addressId )
				.putExtra( "name", address.userName ).putExtra( "phone", address.userPhone ).putExtra( "province", address.province )
				.putExtra( "city", address.city ).putExtra( "district", address.district ).putExtra( "address", address.userAddress )
				.putExtra( "isDefault", address.isDefault ) );
	}
}
