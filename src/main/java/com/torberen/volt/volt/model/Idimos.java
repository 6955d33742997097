package com.torberen.volt.volt.model;

import java.io.Serializable;

public class Idimos implements Serializable {

    private String title;
    private String meaning;
    private String example;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
