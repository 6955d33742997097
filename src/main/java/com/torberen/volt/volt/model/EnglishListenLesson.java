/*
 * Read-only lesson holding dialog strings and EnglishListenLessonQuestion items; both getters hand
 * out the stored lists, so callers share them.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class EnglishListenLesson {

    private ArrayList<String> dialogs;
    private ArrayList<EnglishListenLessonQuestion> questions;

    public ArrayList<String> getDialogs() {
        return dialogs;
    }

    public ArrayList<EnglishListenLessonQuestion> getQuestions() {
        return questions;
    }
}
