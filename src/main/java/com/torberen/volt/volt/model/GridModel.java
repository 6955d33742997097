/*
 * Pairs an int type with a WordModel; both fields are package-private, so classes in this package
 * can reach them without the accessors.
 */
package com.torberen.volt.volt.model;

public class GridModel {
    int type;
    WordModel wordModel;

    public WordModel getWordModel() {
        return wordModel;
    }

    public void setWordModel(WordModel wordModel) {
        this.wordModel = wordModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
