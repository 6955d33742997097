/*
 * Mutable record with the same user, location, device and timestamp fields as ChapterDataModel and
 * CompetitiveExamModel, plus two double fields, cbse_9th and cbse_10th. Each field has a plain
 * getter and setter with no validation, and no field is derived from another.
 */
package com.torberen.volt.volt.model;

public class SchoolDataModel {

    /**
     * The int id defaults to 0, so an unset id can't be told apart from a real id of 0.
     */
    private int id;
    private String userId;
    private String name;
    private String region;
    private String country;
    private String city;
    /**
     * pincode is a String, so leading zeros and non-digit characters are kept exactly as given.
     */
    private String pincode;
    private String deviceName;
    private String appVersion;
    private String os;
    /**
     * timestamp is a long with no unit fixed here; it reads 0 until setTimestamp is called.
     */
    private long timestamp;
    /**
     * Both doubles start at 0.0 and take any value without bounds, so an unset one reads as zero
     * and can't be told apart from a stored 0.0.
     */
    private double cbse_9th;
    private double cbse_10th;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getCbse_9th() {
        return cbse_9th;
    }

    public void setCbse_9th(double cbse_9th) {
        this.cbse_9th = cbse_9th;
    }

    public double getCbse_10th() {
        return cbse_10th;
    }

    public void setCbse_10th(double cbse_10th) {
        this.cbse_10th = cbse_10th;
    }
}
