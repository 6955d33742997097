package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Practice implements Serializable {

    private String category;
    private ArrayList<Conversation> conversations;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<Conversation> getConversations() {
        return conversations;
    }

    public void setConversations(ArrayList<Conversation> conversations) {
        this.conversations = conversations;
    }
}
