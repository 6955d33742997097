/*
 * Serializable holder of a title and a list of Statement items, exposed read-only; the list getter
 * returns the stored reference itself.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Conversation implements Serializable {

    private String title;
    private ArrayList<Statement> statements;

    public String getTitle() {
        return title;
    }

    public ArrayList<Statement> getStatements() {
        return statements;
    }
}
