/*
 * Pairs one SchoolBoard with a list of SchoolClass entries. The setter stores the list and the
 * getter returns that same reference, so changes made through either side are seen by the other.
 */
package com.torberen.volt.volt.model;

import java.util.List;

public class BoardWithClasses {

    private SchoolBoard schoolBoard;
    private List<SchoolClass> schoolClasses;

    public SchoolBoard getSchoolBoard() {
        return schoolBoard;
    }

    public void setSchoolBoard(SchoolBoard schoolBoard) {
        this.schoolBoard = schoolBoard;
    }

    public List<SchoolClass> getSchoolClasses() {
        return schoolClasses;
    }

    public void setSchoolClasses(List<SchoolClass> schoolClasses) {
        this.schoolClasses = schoolClasses;
    }
}
