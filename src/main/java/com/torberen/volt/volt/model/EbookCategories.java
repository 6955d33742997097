/*
 * Read-only titled group of Ebook entries; getEbooks returns the stored list itself, not a copy.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class EbookCategories {

    private String title;
    private ArrayList<Ebook> ebooks;

    public String getTitle() {
        return title;
    }

    public ArrayList<Ebook> getEbooks() {
        return ebooks;
    }
}
