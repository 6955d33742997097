/*
 * Holds a book's id, name and image URL, set only through its single constructor.
 */
package com.torberen.volt.volt.model;

public class Book {

    private String id;
    private String name;
    private String imageUrl;

    public Book(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
