/*
 * Serializable holder for one word string, which only a setter exposes.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class DerivedWordModel implements Serializable {

    private String word;

    public void setWord(String word) {
        this.word = word;
    }
}
