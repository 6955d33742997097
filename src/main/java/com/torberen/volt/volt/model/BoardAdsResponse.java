/*
 * Holds one BoardAds value under each of nine keys, each with a getter and setter pair that stores
 * and returns the same reference with no checks and no copying. Accessors appear in a different
 * order from the fields, which changes nothing about how they behave.
 */
package com.torberen.volt.volt.model;

public class BoardAdsResponse {

    /**
     * Every field starts as null, so reading a key whose setter was never called gives null rather
     * than an empty BoardAds.
     */
    private BoardAds cat;
    private BoardAds cbse_10th;
    private BoardAds cbse_9th;
    private BoardAds gmat;
    private BoardAds gre;
    private BoardAds ielts;
    private BoardAds sat;
    private BoardAds ssc;
    private BoardAds toefl;

    /**
     * The underscore stays in both the field and the accessor names, so callers must use
     * getCbse_10th and getCbse_9th exactly as written.
     */
    public BoardAds getCbse_10th() {
        return cbse_10th;
    }

    public void setCbse_10th(BoardAds cbse_10th) {
        this.cbse_10th = cbse_10th;
    }

    public BoardAds getCbse_9th() {
        return cbse_9th;
    }

    public void setCbse_9th(BoardAds cbse_9th) {
        this.cbse_9th = cbse_9th;
    }

    public BoardAds getCat() {
        return cat;
    }

    public void setCat(BoardAds cat) {
        this.cat = cat;
    }

    public BoardAds getGmat() {
        return gmat;
    }

    public void setGmat(BoardAds gmat) {
        this.gmat = gmat;
    }

    public BoardAds getGre() {
        return gre;
    }

    public void setGre(BoardAds gre) {
        this.gre = gre;
    }

    public BoardAds getIelts() {
        return ielts;
    }

    public void setIelts(BoardAds ielts) {
        this.ielts = ielts;
    }

    public BoardAds getSat() {
        return sat;
    }

    public void setSat(BoardAds sat) {
        this.sat = sat;
    }

    public BoardAds getSsc() {
        return ssc;
    }

    public void setSsc(BoardAds ssc) {
        this.ssc = ssc;
    }

    public BoardAds getToefl() {
        return toefl;
    }

    public void setToefl(BoardAds toefl) {
        this.toefl = toefl;
    }
}
