/*
 * Holds one record about a word: the user (id and name), the location fields region, country, city
 * and pincode, the device name, app version and OS, a timestamp, the time spent, and the word with
 * its id, chapter, chapter id and board_class. Every field has a plain getter and setter, and none
 * is checked or derived here.
 */
package com.torberen.volt.volt.model;

public class WordDataModel {

    /**
     * id is an int while wordId and chapterId are Strings, so the numeric id and the word's own id
     * are separate values.
     */
    private int id;
    private String userId;
    private String name;
    private String region;
    private String country;
    private String city;
    private String deviceName;
    private String appVersion;
    private String os;
    /**
     * pincode is a String, so any leading zeros the caller sets are kept as they are.
     */
    private String pincode;
    /**
     * timestamp is a long and timeSpent a double; nothing here fixes a unit for either, so both
     * hold exactly what the caller sets.
     */
    private long timestamp;
    private String word;
    private double timeSpent;
    private String wordId;
    private String chapter;
    private String chapterId;
    /**
     * Its accessors keep the underscore: getBoard_class and setBoard_class.
     */
    private String board_class;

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

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public double getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(double timeSpent) {
        this.timeSpent = timeSpent;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getBoard_class() {
        return board_class;
    }

    public void setBoard_class(String board_class) {
        this.board_class = board_class;
    }
}
