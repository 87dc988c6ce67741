/*
 * Shows a titled list of contact details in a RecyclerView, backed by a ContactDetailsAdapter with
 * item_kefu rows, plus a cancel button that closes the dialog.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.Dialog2;

import com.torletia.student.R;
import com.torletia.student.ui.adapter.ContactDetailsAdapter;

public final class ContactDialog
        extends Dialog2.DialogBuilder<ContactDialog>{

    public final RecyclerView list;
    public final TextView titleView;
    public final TextView cancelView;
    public ContactDetailsAdapter adapter;

    /**
     * Cancel dismisses the Dialog2 directly; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }

    public ContactDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_kefu);

        list = findViewById(R.id.rv_item);
        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);

        // A layout manager is required before the RecyclerView can lay out any rows.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactDetailsAdapter(R.layout.item_kefu);
        list.setAdapter(adapter);

        cancelView.setOnClickListener(this);
    }

    @Override
    public Dialog2 create() {
        return super.create();
    }
}
