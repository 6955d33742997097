/*
 * Serializable chapter entry with an int id and boardId, a String classId, a name and an image
 * string, all with plain accessors and no validation.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class SchoolChapter implements Serializable {

    private int id;
    private int boardId;
    /**
     * classId is a String, unlike the int id of SchoolClass, so comparing the two requires
     * converting one side.
     */
    private String classId;
    private String name;
    private String image;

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
