/*
 * Response envelope that adds paging counters to BaseResponse.
 */
package app.net.model;

import java.io.Serializable;

public class PageResponse<T> extends BaseResponse<T> implements Serializable {
    public int currentPage;
    public int pages;
    public int total;
    public int pageSize;
}
