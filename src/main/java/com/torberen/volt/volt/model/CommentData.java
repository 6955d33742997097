/*
 * Holds one comment as four strings: the username, the comment date, the comment text and the user
 * image reference, each with a getter and setter.
 */
package com.torberen.volt.volt.model;

public class CommentData {

    private String username;
    /**
     * The date is kept as a String, not a date type, so no parsing or ordering happens here, and
     * comments can't be sorted by date without parsing it first.
     */
    private String comment_date;
    private String comment_text;
    private String user_image_pic;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getComment_date() {
        return comment_date;
    }

    public void setComment_date(String comment_date) {
        this.comment_date = comment_date;
    }

    public String getComment_text() {
        return comment_text;
    }

    public void setComment_text(String comment_text) {
        this.comment_text = comment_text;
    }

    public String getUser_image_pic() {
        return user_image_pic;
    }

    public void setUser_image_pic(String user_image_pic) {
        this.user_image_pic = user_image_pic;
    }
}
