/*
 * Holds one class entry: an int id, an int boardId of the same type as SchoolBoard's id, and a
 * className string. Nothing checks that boardId matches an existing board.
 */
package com.torberen.volt.volt.model;

public class SchoolClass {

    private int id;
    private int boardId;
    private String className;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
