/*
 * Holds an int id and a boardName string; SchoolClass and SchoolChapter each carry an int boardId
 * of the same type for matching against this id.
 */
package com.torberen.volt.volt.model;

public class SchoolBoard {

    private int id;
    private String boardName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }
}
