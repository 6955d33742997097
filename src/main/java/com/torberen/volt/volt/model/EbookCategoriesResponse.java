/*
 * Wraps one list of EbookCategories; the getter returns the stored list itself, and the list is
 * null until setCategories runs.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class EbookCategoriesResponse {

    private ArrayList<EbookCategories> categories;

    public ArrayList<EbookCategories> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<EbookCategories> categories) {
        this.categories = categories;
    }
}
