/*
 * No hand-written methods: Lombok's @Data generates getters, setters, equals, hashCode and
 * toString over all eleven private fields.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReadNoteBean implements Serializable {

    private String avatar;
    private String userName;
    
    private String publishDate;
    private int voiceTimeLength;
    private String voiceUrl;
    private String shareContent;
    private List<String> shareImages;
    
    private String bookName;
    private int bookId;
    private int noteId;
    private int readId;

}
