/*
 * Serializable titled list of Sentence items; because Sentence is also Serializable, the whole
 * lesson can be written out by Java serialization.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Lesson implements Serializable {

    private String title;
    private ArrayList<Sentence> statements;

    public String getTitle() {
        return title;
    }

    public ArrayList<Sentence> getStatements() {
        return statements;
    }
}
