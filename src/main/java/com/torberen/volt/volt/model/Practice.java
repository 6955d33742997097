/*
 * Serializable category name with a list of Conversation items, which are Serializable too; the
 * list getter returns the stored reference.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Practice implements Serializable {

    private String category;
    private ArrayList<Conversation> conversations;

    public String getCategory() {
        return category;
    }

    public ArrayList<Conversation> getConversations() {
        return conversations;
    }
}
