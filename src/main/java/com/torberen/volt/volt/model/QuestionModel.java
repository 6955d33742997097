/*
 * Serializable multiple-choice question record. It holds an id, a type, the question text and an
 * image string, four options A to D each with its own image string, correctOption, myAnswer and a
 * word string. Five booleans pair with the question and the four options. Text, image strings and
 * booleans are independent fields, so every setter changes only its own value.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or renaming any of these fields changes the derived
 * one and breaks reading back copies serialized before.
 */
public class QuestionModel implements Serializable {

    private String id;
    private String type;
    /**
     * correctOption and myAnswer are plain strings. No method here compares them or checks that
     * either one names one of the four options, so both must use the same spelling for a match to
     * hold.
     */
    private String correctOption;
    private String word;
    /**
     * myAnswer starts null, so a question with no answer recorded can be recognized by a null
     * check.
     */
    private String myAnswer;
    private String question;
    /**
     * questionImage is a string and isQuestionImage a separate boolean; setting one never changes
     * the other, so callers must keep the pair consistent.
     */
    private String questionImage;
    private String optionA;
    private String optionAimage;
    private String optionB;
    private String optionBimage;
    private String optionC;
    private String optionCimage;
    private String optionD;
    private String optionDimage;
    /**
     * All five booleans default to false, and each becomes true only when its setis setter is
     * called with true.
     */
    private boolean isQuestionImage;
    private boolean isOptionAImage;
    private boolean isOptionBimage;
    private boolean isOptionCimage;
    private boolean isOptionDimage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCorrectOption() {
        return correctOption;
    }

    public void setCorrectOption(String correctOption) {
        this.correctOption = correctOption;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionAimage(String optionAimage) {
        this.optionAimage = optionAimage;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionBimage(String optionBimage) {
        this.optionBimage = optionBimage;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public void setOptionCimage(String optionCimage) {
        this.optionCimage = optionCimage;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setOptionDimage(String optionDimage) {
        this.optionDimage = optionDimage;
    }

    /**
     * isQuestionImage() returns the boolean flag, not the questionImage string; getQuestionImage()
     * returns the string.
     */
    public boolean isQuestionImage() {
        return isQuestionImage;
    }

    /**
     * The flag setters use the setis prefix, so calls must use these exact names.
     */
    public void setisQuestionImage(boolean isQuestionImage) {
        this.isQuestionImage = isQuestionImage;
    }

    public void setisOptionAImage(boolean isOptionAImage) {
        this.isOptionAImage = isOptionAImage;
    }

    public void setisOptionBimage(boolean isOptionBimage) {
        this.isOptionBimage = isOptionBimage;
    }

    public void setisOptionCimage(boolean isOptionCimage) {
        this.isOptionCimage = isOptionCimage;
    }

    public void setisOptionDimage(boolean isOptionDimage) {
        this.isOptionDimage = isOptionDimage;
    }
}
