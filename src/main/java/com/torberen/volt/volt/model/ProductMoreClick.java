/*
 * Mutable record of a name, address and course together with a userId and a timeStamp, all set
 * through plain setters with no checks.
 */
package com.torberen.volt.volt.model;

public class ProductMoreClick {

    private String userId;
    private String name;
    private String address;
    private String course;
    /**
     * timeStamp is a long whose unit is chosen by the caller; it starts at 0 and is not filled in
     * on creation, so it must be set explicitly.
     */
    private long timeStamp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
