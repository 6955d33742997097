package com.torberen.volt.volt.model;

public class DerivedWordModel {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
