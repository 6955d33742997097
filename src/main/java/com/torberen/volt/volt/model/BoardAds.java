package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class BoardAds {

    private ArrayList<String> posters;
    private ArrayList<String> fullSize;

    public ArrayList<String> getPosters() {
        return posters;
    }

    public void setPosters(ArrayList<String> posters) {
        this.posters = posters;
    }

    public ArrayList<String> getFullSize() {
        return fullSize;
    }

    public void setFullSize(ArrayList<String> fullSize) {
        this.fullSize = fullSize;
    }
}
