/*
 * Describes one test: its name, type label, ids, question list, order number and locked and
 * credited flags, stored in plain fields behind accessors with no logic. It is Serializable with
 * no declared serialVersionUID. Writing an instance needs the question list's elements to be
 * serializable as well, and changing the fields breaks reading of older data.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestModel implements Serializable {

    private String testName;
    private String testTypeModel;
    /**
     * tesId and attemptId are separate Strings; nothing here links an attempt to its test.
     */
    private String tesId;
    private String attemptId;
    private ArrayList<QuestionModel> questionModelArrayList;

    /**
     * orderNo is declared after this accessor, which Java allows because a field's position in the
     * class body does not limit where methods can use it; it reads 0 until set.
     */
    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    private int orderNo;
    /**
     * isLocked is read through getIsLocked and written through setIsLocked, while isCredited uses
     * isCredited and setCredited, so bean tools see the properties isLocked and credited.
     */
    private boolean isLocked;
    private boolean isCredited;

    public String getTestTypeModel() {
        return testTypeModel;
    }

    public void setTestTypeModel(String testTypeModel) {
        this.testTypeModel = testTypeModel;
    }

    public boolean isCredited() {
        return isCredited;
    }

    public void setCredited(boolean credited) {
        isCredited = credited;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTesId() {
        return tesId;
    }

    public void setTesId(String tesId) {
        this.tesId = tesId;
    }

    public String getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }

    public ArrayList<QuestionModel> getQuestionModelArrayList() {
        return questionModelArrayList;
    }

    public void setQuestionModelArrayList(ArrayList<QuestionModel> questionModelArrayList) {
        this.questionModelArrayList = questionModelArrayList;
    }


    public boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }
}
