package com.torberen.volt.volt.model;

/**
 * word can be set, but no getter reads it back.
 */
public class DerivedWordModel {

    private String word;

    public void setWord(String word) {
        this.word = word;
    }
}
