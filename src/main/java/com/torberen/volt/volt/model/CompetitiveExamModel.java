/*
 * Mutable record that pairs the user, location, device and timestamp fields also found in
 * ChapterDataModel, SchoolDataModel and SpokenEnglishDataModel with eight double fields, cat
 * through general_vocabulary. Each field has a plain getter and setter. No setter validates or
 * bounds its value, and no method reads one field to derive another.
 */
package com.torberen.volt.volt.model;

public class CompetitiveExamModel {

    /**
     * id is an int and userId a String; they are independent fields and setting one leaves the
     * other unchanged.
     */
    private int id;
    private String userId;
    private String name;
    private String region;
    private String country;
    private String city;
    /**
     * pincode is a String, so leading zeros are kept exactly as given.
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
     * Each of the eight doubles starts at 0.0 and accepts any double, including negatives and NaN,
     * so an unset field reads the same as one set to zero.
     */
    private double cat;
    private double ssc;
    private double gre;
    private double gmat;
    private double sat;
    private double ielts;
    private double toefl;
    /**
     * general_vocabulary keeps its underscore in the field, getter and setter names, so any code
     * matching these by name must use it exactly.
     */
    private double general_vocabulary;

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

    public double getCat() {
        return cat;
    }

    public void setCat(double cat) {
        this.cat = cat;
    }

    public double getSsc() {
        return ssc;
    }

    public void setSsc(double ssc) {
        this.ssc = ssc;
    }

    public double getGre() {
        return gre;
    }

    public void setGre(double gre) {
        this.gre = gre;
    }

    public double getGmat() {
        return gmat;
    }

    public void setGmat(double gmat) {
        this.gmat = gmat;
    }

    public double getSat() {
        return sat;
    }

    public void setSat(double sat) {
        this.sat = sat;
    }

    public double getIelts() {
        return ielts;
    }

    public void setIelts(double ielts) {
        this.ielts = ielts;
    }

    public double getToefl() {
        return toefl;
    }

    public void setToefl(double toefl) {
        this.toefl = toefl;
    }

    public double getGeneral_vocabulary() {
        return general_vocabulary;
    }

    public void setGeneral_vocabulary(double general_vocabulary) {
        this.general_vocabulary = general_vocabulary;
    }
}
