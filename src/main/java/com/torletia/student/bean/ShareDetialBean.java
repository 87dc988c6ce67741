/*
 * Holds a share-detail reply whose data field nests a ShareDetial with a support count and user
 * name, one ShareContent and a list of Comment entries. Every class here implements Serializable
 * so the whole tree can go through Java serialization. Because the nested classes are non-static
 * inner classes, each one also keeps a hidden reference to its enclosing ShareDetialBean, which is
 * serialized along with it.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class ShareDetialBean  implements Serializable {
    public ShareDetial data;
    public String rspCode;
    public String rspMsg;

    @Override
    public String toString() {
        return "ShareDetialBean{" +
                "data=" + data +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                '}';
    }

    public class ShareDetial implements Serializable {

        public int supportCount;
        public String supportUserName;
        public ShareContent shareContent;
        /**
         * For Java serialization the runtime List object must itself be Serializable; the Comment
         * elements already are.
         */
        public List<Comment> commentList;

        @Override
        public String toString() {
            // Prints commentList before shareContent, not in declaration order.
            return "ShareDetial{" +
                    "supportCount=" + supportCount +
                    ", supportUserName='" + supportUserName + '\'' +
                    ", commentList=" + commentList +
                    ", shareContent=" + shareContent +
                    '}';
        }
    }

    public class ShareContent implements Serializable{

        public String contentTitle;
        public String imageUrl;
        public String publishDate;
        public String shareContent;
        public int shareContentId;
        public String username;
        public String voiceUrl;
        /**
         * Holds image URLs as a list, alongside the single imageUrl field; toString prints this
         * list before voiceUrl.
         */
        public List<String> shareImagesUrl;

        @Override
        public String toString() {
            return "ShareContent{" +
                    "contentTitle='" + contentTitle + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", publishDate='" + publishDate + '\'' +
                    ", shareContent='" + shareContent + '\'' +
                    ", shareContentId=" + shareContentId +
                    ", username='" + username + '\'' +
                    ", shareImagesUrl=" + shareImagesUrl +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    '}';
        }
    }

    public class Comment implements Serializable{

        public String commentContent;
        public int commentMarkId;
        public String toUserName;
        public String username;

        @Override
        public String toString() {
            return "Comment{" +
                    "commentContent='" + commentContent + '\'' +
                    ", commentMarkId=" + commentMarkId +
                    ", toUserName='" + toUserName + '\'' +
                    ", username='" + username + '\'' +
                    '}';
        }
    }
}
