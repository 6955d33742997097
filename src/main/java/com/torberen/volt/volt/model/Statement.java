package com.torberen.volt.volt.model;

import java.io.Serializable;

public class Statement implements Serializable {

    private String name;
    private String statement;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }
}
