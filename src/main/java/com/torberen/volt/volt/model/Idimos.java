/*
 * Serializable read-only holder of three strings: title, meaning and example. It has no setters,
 * so each getter returns null unless the field is filled by other means.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class Idimos implements Serializable {

    private String title;
    private String meaning;
    private String example;

    public String getTitle() {
        return title;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getExample() {
        return example;
    }
}
