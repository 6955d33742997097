/*
 * Holds a sponsor entry's int id with its text and image Strings as a Serializable bean; no
 * serialVersionUID is declared, so changing the fields changes the derived one and older
 * serialized data stops reading back.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class SponsorItem implements Serializable {

    private int id;
    private String sponsorText;
    private String sponsorImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSponsorText() {
        return sponsorText;
    }

    public void setSponsorText(String sponsorText) {
        this.sponsorText = sponsorText;
    }

    public String getSponsorImage() {
        return sponsorImage;
    }

    public void setSponsorImage(String sponsorImage) {
        this.sponsorImage = sponsorImage;
    }

}
