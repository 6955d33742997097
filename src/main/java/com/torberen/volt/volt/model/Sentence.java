/*
 * Serializable sentence record with an int id and three strings, hindi, hindiInEnglish and
 * english, each with a getter and setter; Lesson keeps a list of these.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class Sentence implements Serializable {

    /**
     * id defaults to 0, so a sentence built without calling setId has id 0.
     */
    private int id;
    private String hindi;
    private String hindiInEnglish;
    private String english;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHindi() {
        return hindi;
    }

    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    public String getHindiInEnglish() {
        return hindiInEnglish;
    }

    public void setHindiInEnglish(String hindiInEnglish) {
        this.hindiInEnglish = hindiInEnglish;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
