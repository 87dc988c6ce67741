/*
 * Callback for a list that reports a tap on the item at a position and a delete request for a
 * position.
 */
package com.torletia.student.ui.feature.paybook.deleteorder;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int position);
    public void onDeleteClick(int position);

}
