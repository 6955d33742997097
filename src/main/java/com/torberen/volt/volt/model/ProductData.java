/*
 * Groups ProductPosterModel lists under eight keys, a list named common plus seven more keyed
 * lists, together with an int version. Accessors pass list references straight through, so the
 * caller and this object share any list they exchange, and edits on either side are visible to
 * both. The accessors come in a different order from the fields, which has no effect on behavior.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class ProductData {

    /**
     * version defaults to 0, and nothing in this class compares or updates it.
     */
    private int version;
    /**
     * All eight list fields start as null, so a key whose setter is never called stays null rather
     * than becoming an empty list.
     */
    private ArrayList<ProductPosterModel> common;
    private ArrayList<ProductPosterModel> cat;
    private ArrayList<ProductPosterModel> ssc;
    private ArrayList<ProductPosterModel> gre;
    private ArrayList<ProductPosterModel> gmat;
    private ArrayList<ProductPosterModel> sat;
    private ArrayList<ProductPosterModel> ielts;
    private ArrayList<ProductPosterModel> toefl;

    public ArrayList<ProductPosterModel> getToefl() {
        return toefl;
    }

    public void setToefl(ArrayList<ProductPosterModel> toefl) {
        this.toefl = toefl;
    }

    public ArrayList<ProductPosterModel> getIelts() {
        return ielts;
    }

    public void setIelts(ArrayList<ProductPosterModel> ielts) {
        this.ielts = ielts;
    }

    public ArrayList<ProductPosterModel> getSat() {
        return sat;
    }

    public void setSat(ArrayList<ProductPosterModel> sat) {
        this.sat = sat;
    }

    public ArrayList<ProductPosterModel> getGmat() {
        return gmat;
    }

    public void setGmat(ArrayList<ProductPosterModel> gmat) {
        this.gmat = gmat;
    }

    public ArrayList<ProductPosterModel> getGre() {
        return gre;
    }

    public void setGre(ArrayList<ProductPosterModel> gre) {
        this.gre = gre;
    }

    public ArrayList<ProductPosterModel> getSsc() {
        return ssc;
    }

    public void setSsc(ArrayList<ProductPosterModel> ssc) {
        this.ssc = ssc;
    }

    public ArrayList<ProductPosterModel> getCat() {
        return cat;
    }

    public void setCat(ArrayList<ProductPosterModel> cat) {
        this.cat = cat;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public ArrayList<ProductPosterModel> getCommon() {
        return common;
    }

    public void setCommon(ArrayList<ProductPosterModel> common) {
        this.common = common;
    }
}
