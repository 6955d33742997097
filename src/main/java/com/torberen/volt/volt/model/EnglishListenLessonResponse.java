/*
 * Wraps a single lessons list, handing back the same ArrayList reference it was given, or null if
 * it was never set.
 */
package com.torberen.volt.volt.model;

import java.util.ArrayList;

public class EnglishListenLessonResponse {

    private ArrayList<EnglishListenLesson> lessons;

    public ArrayList<EnglishListenLesson> getLessons() {
        return lessons;
    }

    public void setLessons(ArrayList<EnglishListenLesson> lessons) {
        this.lessons = lessons;
    }
}
