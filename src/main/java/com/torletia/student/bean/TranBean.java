/*
 * Groups a list position, a ShareListBean.Share item, a view and its BaseViewHolder from the
 * adapter library, plus a name that no constructor sets.
 */
package com.torletia.student.bean;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TranBean {
    public int position;
    public ShareListBean.Share share;
    public View view;
    public String name;
    public BaseViewHolder helper;

    public TranBean(int position, ShareListBean.Share share, View view, BaseViewHolder helper) {
        this.position = position;
        this.share = share;
        this.view = view;
        this.helper = helper;
    }

    /**
     * Leaves position at 0 and name null.
     */
    public TranBean( ShareListBean.Share share, View view, BaseViewHolder helper) {
        this.share = share;
        this.view = view;
        this.helper = helper;
    }
}
