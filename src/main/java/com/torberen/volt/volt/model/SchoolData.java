/*
 * Bundles an int version with four lists of SchoolBoard, SchoolChapter, SchoolClass and
 * SchoolWordModel entries. The lists are independent fields: nothing here links chapters to
 * classes or words to chapters. Each list is returned by reference and is null until set.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class SchoolData {
    /**
     * version is a primitive int and reads 0 when never set.
     */
    private int version;
    private ArrayList<SchoolBoard> boards;
    private ArrayList<SchoolChapter> chapters;
    private ArrayList<SchoolClass> classes;
    private ArrayList<SchoolWordModel> words;

    public ArrayList<SchoolWordModel> getWords() {
        return words;
    }

    public void setWords(ArrayList<SchoolWordModel> words) {
        this.words = words;
    }

    public ArrayList<SchoolClass> getClasses() {
        return classes;
    }

    public void setClasses(ArrayList<SchoolClass> classes) {
        this.classes = classes;
    }

    public ArrayList<SchoolChapter> getChapters() {
        return chapters;
    }

    public void setChapters(ArrayList<SchoolChapter> chapters) {
        this.chapters = chapters;
    }

    public ArrayList<SchoolBoard> getBoards() {
        return boards;
    }

    public void setBoards(ArrayList<SchoolBoard> boards) {
        this.boards = boards;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
