/*
 * Holds a single list of Idimos in the field idioms; the list is returned by reference and is null
 * until set.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class IdimosList {

    private ArrayList<Idimos> idioms;

    public ArrayList<Idimos> getIdioms() {
        return idioms;
    }

    public void setIdioms(ArrayList<Idimos> idioms) {
        this.idioms = idioms;
    }
}
