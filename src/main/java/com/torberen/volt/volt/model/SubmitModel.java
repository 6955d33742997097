/*
 * Carries one submitted test attempt: identifiers and names, a long date, two QuestionModel lists,
 * separate current and best counts, badge labels, a String total score and a total time. It only
 * stores and returns values. No method compares current with best, picks a badge or totals
 * anything, so these fields stay consistent only if the code filling them keeps them so.
 * Serializing an instance also writes both lists and their QuestionModel elements, and it fails
 * with NotSerializableException if those elements are not serializable.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubmitModel implements Serializable {

    private String testName;
    private String userName;
    /**
     * testid and attemptId are separate Strings; nothing in this class ties an attempt to its
     * test.
     */
    private String testid;
    private String attemptId;
    /**
     * date is a long here, while CreditsModel keeps its date as a String; nothing converts between
     * the two.
     */
    private long date;

    /**
     * The two lists are separate references, so setting one leaves the other alone, but passing
     * the same list to both setters makes them share it.
     */
    private ArrayList<QuestionModel> my_questionModelArrayList;
    private ArrayList<QuestionModel> best_questionModelArrayList;

    /**
     * score and the current counts are independent ints that default to 0; score is not computed
     * from currentScore or bestScore here.
     */
    private int score;
    private int currentScore;
    private int currentWrong;
    private int currentSkipped;
    /**
     * currentLock is a primitive boolean read through isCurrentLock, so it is false until set.
     */
    private boolean currentLock;

    public String getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }

    public boolean isCurrentLock() {
        return currentLock;
    }

    public void setCurrentLock(boolean currentLock) {
        this.currentLock = currentLock;
    }

    /**
     * total_score, previousBadge and currentBadge are used here before they are declared further
     * down; Java allows this because the position of a field in the class body does not limit
     * where methods can use it.
     */
    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getPreviousBadge() {
        return previousBadge;
    }

    public void setPreviousBadge(String previousBadge) {
        this.previousBadge = previousBadge;
    }

    public String getCurrentBadge() {
        return currentBadge;
    }

    public void setCurrentBadge(String currentBadge) {
        this.currentBadge = currentBadge;
    }

    private String previousBadge;
    private String currentBadge;
    /**
     * total_score is a String while the other score fields are ints, so any arithmetic on it needs
     * parsing first.
     */
    private String total_score;
    private String testType;

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    /**
     * bestScore, bestWrong and bestSkipped match the current counts in shape but are set
     * separately; setting a current value never changes a best one.
     */
    private int bestScore;
    private int bestWrong;
    private int bestSkipped;

    public int getBestScore() {
        return bestScore;
    }

    public void setBestScore(int bestScore) {
        this.bestScore = bestScore;
    }

    public int getBestWrong() {
        return bestWrong;
    }

    public void setBestWrong(int bestWrong) {
        this.bestWrong = bestWrong;
    }

    public int getBestSkipped() {
        return bestSkipped;
    }

    public void setBestSkipped(int bestSkipped) {
        this.bestSkipped = bestSkipped;
    }

    public int getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(int currentScore) {
        this.currentScore = currentScore;
    }

    public int getCurrentWrong() {
        return currentWrong;
    }

    public void setCurrentWrong(int currentWrong) {
        this.currentWrong = currentWrong;
    }

    public int getCurrentSkipped() {
        return currentSkipped;
    }

    public void setCurrentSkipped(int currentSkipped) {
        this.currentSkipped = currentSkipped;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * totalTimeTaken is an int whose unit is whatever the setter was given, and it defaults to 0.
     */
    private int totalTimeTaken;

    public int getTotalTimeTaken() {
        return totalTimeTaken;
    }

    public void setTotalTimeTaken(int totalTimeTaken) {
        this.totalTimeTaken = totalTimeTaken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTestid() {
        return testid;
    }

    public void setTestid(String testid) {
        this.testid = testid;
    }

    public ArrayList<QuestionModel> getMy_questionModelArrayList() {
        return my_questionModelArrayList;
    }

    public void setMy_questionModelArrayList(ArrayList<QuestionModel> my_questionModelArrayList) {
        this.my_questionModelArrayList = my_questionModelArrayList;
    }

    public ArrayList<QuestionModel> getBest_questionModelArrayList() {
        return best_questionModelArrayList;
    }

    public void setBest_questionModelArrayList(ArrayList<QuestionModel> best_questionModelArrayList) {
        this.best_questionModelArrayList = best_questionModelArrayList;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
