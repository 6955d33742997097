/*
 * Serializable record of one test attempt: its ids, name, type, score, date and time, and the list
 * of QuestionModel objects in it. Every scalar value, the score and date included, is kept as a
 * String, so nothing here parses, compares or validates them.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestStatModel implements Serializable {

    /**
     * testId and testScore have setters here but no getters, so this class only writes them.
     */
    private String testId;
    private String testName;
    private String testScore;
    private String attemptId;
    private String testType;
    private String date;
    private String testTime;
    /**
     * The setter stores the given list and the getter returns that same reference, so changes made
     * through it show in this model.
     */
    private ArrayList<QuestionModel> questionModelArrayList;

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }

    public String getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public ArrayList<QuestionModel> getQuestionModelArrayList() {
        return questionModelArrayList;
    }

    public void setQuestionModelArrayList(ArrayList<QuestionModel> questionModelArrayList) {
        this.questionModelArrayList = questionModelArrayList;
    }
}
