/*
 * Holds one ad record: an int id, an image string and an int position, which start at 0, null and
 * 0 until their setters are called.
 */
package com.torberen.volt.volt.model;

public class AdModel {

    private int id;
    private String adImage;
    private int position;

    public void setId(int id) {
        this.id = id;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
