/*
 * Carries one credit record as plain fields with matching accessors. Nothing here computes or
 * checks values, so any relation between credit_points, initial_credits and final_credits holds
 * only if the code filling the record keeps it. Implementing Serializable lets a record be written
 * and read back with Java object serialization. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding, removing or retyping a field means data written
 * before the change no longer reads back.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class CreditsModel implements Serializable {

    /**
     * The date String is kept alongside the numeric timeStamp, and the class never converts
     * between them, so the two can disagree.
     */
    private String date;
    private long timeStamp;
    private long credit_points;
    private String status;
    private String credit_source;
    private int id;
    /**
     * id_list is a single String, not a collection, and any format inside it is whatever the
     * setter was given.
     */
    private String id_list;
    private long initial_credits;
    private long final_credits;
    /**
     * The boolean field is named isEarned, but its accessors are isEarned and setEarned, so
     * JavaBeans introspection sees the property as earned; it reads false until set.
     */
    private boolean isEarned;

    public boolean isEarned() {
        return isEarned;
    }

    public void setEarned(boolean earned) {
        isEarned = earned;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getInitial_credits() {
        return initial_credits;
    }

    public void setInitial_credits(long initial_credits) {
        this.initial_credits = initial_credits;
    }

    public long getFinal_credits() {
        return final_credits;
    }

    public void setFinal_credits(long final_credits) {
        this.final_credits = final_credits;
    }

    public String getId_list() {
        return id_list;
    }

    public void setId_list(String id_list) {
        this.id_list = id_list;
    }

    public long getCredit_points() {
        return credit_points;
    }

    public void setCredit_points(long credit_points) {
        this.credit_points = credit_points;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCredit_source() {
        return credit_source;
    }

    public void setCredit_source(String credit_source) {
        this.credit_source = credit_source;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
