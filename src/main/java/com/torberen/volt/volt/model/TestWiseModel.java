/*
 * Pairs a test name with an int position, each with a getter and setter; position reads 0 until it
 * is set.
 */
package com.torberen.volt.volt.model;

public class TestWiseModel {

    private String testName;
    private int position;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
