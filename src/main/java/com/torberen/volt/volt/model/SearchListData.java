/*
 * Serializable id and text pair fixed by its constructor; with no setters, both values stay as
 * first given.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class SearchListData implements Serializable {

    private String id;
    private String text;

    public SearchListData(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
