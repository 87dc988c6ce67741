// Stand-in for IRecyclerView's universal adapter (com.aspsine.irecyclerview.bean), not the library: the paging state an adapter carries.
package com.aspsine.irecyclerview.bean;

/** Whether the next loaded page replaces the list (refresh) or is appended to it (load more). */
public class PageBean {
    public boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
