// Stand-in for IRecyclerView's universal adapter (com.aspsine.irecyclerview.universaladapter.recyclerview), not the library: picks a row type and its layout.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

/** Tells a MultiItemRecycleViewAdapter the view type of each item and the layout of each type. */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
