/*
 * Read-only pair of URL strings; with no setters, both getters return null unless the fields are
 * filled by other means.
 */
package com.torberen.volt.volt.model;

public class Ebook {

    private String ebookUrl;
    private String imageUrl;

    public String getEbookUrl() {
        return ebookUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
