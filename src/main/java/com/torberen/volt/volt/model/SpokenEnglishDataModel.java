/*
 * Mutable record with the same user, location, device and timestamp fields as SchoolDataModel,
 * plus six double fields: conversationPractice, dailyEnglishSentences, idioms, ebook, overall and
 * englishListeningLessons. Each field has a plain getter and setter with no validation. No method
 * reads one field to set another, so every value, including overall, holds exactly what was last
 * passed to its setter.
 */
package com.torberen.volt.volt.model;

public class SpokenEnglishDataModel {

    /**
     * id is an int and userId a String; they are separate fields and setting one leaves the other
     * unchanged.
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
     * timestamp is a long with no unit fixed here; it stays 0 until setTimestamp is called.
     */
    private long timestamp;
    /**
     * Each double starts at 0.0 and accepts any value, including negatives and NaN, so range
     * checks are left to callers.
     */
    private double conversationPractice;
    private double dailyEnglishSentences;
    private double idioms;
    private double ebook;
    /**
     * overall is stored like the other doubles and not computed from them. For example, calling
     * setIdioms(5.0) on a new instance leaves overall at 0.0 until setOverall is called.
     */
    private double overall;
    /**
     * englishListeningLessons is declared after overall but is stored and returned the same way as
     * the other doubles.
     */
    private double englishListeningLessons;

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

    public double getConversationPractice() {
        return conversationPractice;
    }

    public void setConversationPractice(double conversationPractice) {
        this.conversationPractice = conversationPractice;
    }

    public double getDailyEnglishSentences() {
        return dailyEnglishSentences;
    }

    public void setDailyEnglishSentences(double dailyEnglishSentences) {
        this.dailyEnglishSentences = dailyEnglishSentences;
    }

    public double getIdioms() {
        return idioms;
    }

    public void setIdioms(double idioms) {
        this.idioms = idioms;
    }

    public double getEbook() {
        return ebook;
    }

    public void setEbook(double ebook) {
        this.ebook = ebook;
    }

    public double getOverall() {
        return overall;
    }

    public void setOverall(double overall) {
        this.overall = overall;
    }

    public double getEnglishListeningLessons() {
        return englishListeningLessons;
    }

    public void setEnglishListeningLessons(double englishListeningLessons) {
        this.englishListeningLessons = englishListeningLessons;
    }
}
