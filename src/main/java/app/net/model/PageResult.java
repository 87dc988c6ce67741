/*
 * Serializable page of records with a total, the current page and the page count, plus a toString
 * that lists all four fields.
 */
package app.net.model;

import java.io.Serializable;
import java.util.List;

public class PageResult<T> implements Serializable{
    public List<T> records;
    public  int total;
    public  int page;
    public  int pages;

    @Override
    public String toString() {
        return "Page{" +
                "records=" + records +
                ", total=" + total +
                ", page=" + page +
                ", pages=" + pages +
                '}';
    }
}
