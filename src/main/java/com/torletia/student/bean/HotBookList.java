/*
 * Describes one recommended book with its id, e-book, guide and image URLs, recommendation text,
 * author and publisher, with Lombok adding the accessors.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class HotBookList {

    public String bookId;
    public String ebooksUrl;
    public String recommendContent;
    public String bookAuthor;
    public String publishName;
    public String imageUrl;
    public String guideReadUrl;

    /**
     * Leaves bookAuthor and publishName null, and there is no no-argument constructor.
     */
    public HotBookList(String bookId, String ebooksUrl, String recommendContent, String imageUrl, String guideReadUrl) {
        this.bookId = bookId;
        this.ebooksUrl = ebooksUrl;
        this.recommendContent = recommendContent;
        this.imageUrl = imageUrl;
        this.guideReadUrl = guideReadUrl;
    }
}
