/*
 * Read-only question with its text, a list of answer strings and one answer string; nothing here
 * checks that answer appears in answers.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class EnglishListenLessonQuestion {

    private String question;
    private ArrayList<String> answers;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public String getAnswer() {
        return answer;
    }
}
