/*
 * Serializable data holder for one vocabulary word, as returned in lists by the word DAO used in
 * LogoutReceiver. It carries the word's text, meaning, Hindi meaning, antonyms, synonyms, usages,
 * memory key, pronunciation, image and audio strings, plus a serial number, an id, a nullable
 * modified stamp and boolean flags for deleted, favourite, credited, false and cat-word states.
 * Every field is private and read or written only through its getter and setter. Only getAudio
 * changes a value on the way out. Callers such as LogoutReceiver read just the word text through
 * getWord.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class WordModel implements Serializable {

    private int serial_num;

    private int id;

    private String word;

    private String meaning;

    private String antonyms;

    private String synonyms;

    private String image;

    private String memoryKey;

    private String usages;

    /**
     * Boxed Long rather than long, so an unset or unknown stamp stays null instead of reading as
     * 0.
     */
    private Long modified;

    private boolean deleted;

    private boolean fav;

    private boolean isCredited;

    private boolean isFalse;

    private String audio;

    private String pronunciation;

    private String hindi_meaning;

    public boolean getCatWord() {
        return isCatWord;
    }

    public void setCatWord(boolean catWord) {
        isCatWord = catWord;
    }

    private boolean isCatWord;

    /**
     * Returns the same isFalse field as getisFalse below, so either name can be used to read it.
     */
    public boolean getFalse(){
        return isFalse;
    }

    public String getHindi_meaning() {
        return hindi_meaning;
    }

    public void setHindi_meaning(String meaning_hindi) {
        this.hindi_meaning = meaning_hindi;
    }

    /**
     * Leaves every field at its Java default: the ints at 0, the booleans false, and the strings
     * and modified null until setters fill them.
     */
    public WordModel(){

    }

    public int getSerial_num() {
        return serial_num;
    }

    public void setSerial_num(int serial_num) {
        this.serial_num = serial_num;
    }

    public boolean getFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public boolean getisFalse() {
        return isFalse;
    }

    public void setFalse(boolean aFalse) {
        isFalse = aFalse;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAntonyms() {
        return antonyms;
    }

    public void setAntonyms(String antonyms) {
        this.antonyms = antonyms;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getMemoryKey() {
        return memoryKey;
    }

    public void setMemoryKey(String memoryKey) {
        this.memoryKey = memoryKey;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Long getModified() {
        return modified;
    }

    public void setModified(Long modified) {
        this.modified = modified;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getAudio() {
        // Trims leading and trailing whitespace on every read and passes null through unchanged;
        // setAudio stores the raw value, so the field itself may still hold padded text.
        return audio == null ? null : audio.trim();
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public boolean getCredited() {
        return isCredited;
    }

    public void setCredited(boolean credited) {
        isCredited = credited;
    }
}
