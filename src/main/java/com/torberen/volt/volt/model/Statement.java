/*
 * Holds a name and its statement text, exposing getters only, with no setters or constructor
 * arguments.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class Statement implements Serializable {

    private String name;
    private String statement;

    public String getName() {
        return name;
    }

    public String getStatement() {
        return statement;
    }
}
