/*
 * Holds an int version plus one ExamPoster list for each of seven keys, with getter and setter
 * pairs that pass list references through unchanged. Because lists are shared by reference,
 * changes a caller makes to a returned list also show up in this object.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class ExamPosterResponse {

    /**
     * version is a primitive int, so it reads as 0 when never set, and callers cannot tell an
     * unset version from an explicit zero.
     */
    private int version;

    /**
     * Each list field starts as null, so a key whose setter never ran reads as null rather than as
     * an empty list; check before iterating.
     */
    private ArrayList<ExamPoster> sat;
    private ArrayList<ExamPoster> ssc;
    private ArrayList<ExamPoster> cat;
    private ArrayList<ExamPoster> gre;
    private ArrayList<ExamPoster> gmat;
    private ArrayList<ExamPoster> ielts;
    private ArrayList<ExamPoster> toefl;

    public ArrayList<ExamPoster> getSat() {
        return sat;
    }

    public void setSat(ArrayList<ExamPoster> sat) {
        this.sat = sat;
    }

    public ArrayList<ExamPoster> getSsc() {
        return ssc;
    }

    public void setSsc(ArrayList<ExamPoster> ssc) {
        this.ssc = ssc;
    }

    public ArrayList<ExamPoster> getCat() {
        return cat;
    }

    public void setCat(ArrayList<ExamPoster> cat) {
        this.cat = cat;
    }

    public ArrayList<ExamPoster> getGre() {
        return gre;
    }

    public void setGre(ArrayList<ExamPoster> gre) {
        this.gre = gre;
    }

    public ArrayList<ExamPoster> getGmat() {
        return gmat;
    }

    public void setGmat(ArrayList<ExamPoster> gmat) {
        this.gmat = gmat;
    }

    public ArrayList<ExamPoster> getIelts() {
        return ielts;
    }

    public void setIelts(ArrayList<ExamPoster> ielts) {
        this.ielts = ielts;
    }

    public ArrayList<ExamPoster> getToefl() {
        return toefl;
    }

    public void setToefl(ArrayList<ExamPoster> toefl) {
        this.toefl = toefl;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
