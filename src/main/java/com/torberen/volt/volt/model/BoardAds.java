/*
 * Read-only pair of string lists; with no setters or constructor, both getters return null unless
 * the fields are filled by other means.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class BoardAds {

    private ArrayList<String> posters;
    private ArrayList<String> fullSize;

    public ArrayList<String> getPosters() {
        return posters;
    }

    public ArrayList<String> getFullSize() {
        return fullSize;
    }
}
