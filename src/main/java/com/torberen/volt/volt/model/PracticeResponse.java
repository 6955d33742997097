/*
 * Wraps one list of Practice items, exposed read-only and returned as stored.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class PracticeResponse {

    private ArrayList<Practice> practices;

    public ArrayList<Practice> getPractices() {
        return practices;
    }
}
