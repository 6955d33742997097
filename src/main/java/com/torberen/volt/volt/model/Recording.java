/*
 * Holds a name and a path string for one recording, each with a plain getter and setter and no
 * checks.
 */
package com.torberen.volt.volt.model;

public class Recording {

    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
