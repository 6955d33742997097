/*
 * Holds one word entry: an int id plus eleven strings for the word, its pronunciation, meaning,
 * memoryKey, synonyms, antonyms, usages, image, audio, chapterId and hindi_meaning. Each field has
 * a plain getter and setter, and unset strings read as null.
 */
package com.torberen.volt.volt.model;

public class SchoolWordModel {

    private int id;
    private String word;
    private String pronunciation;
    private String meaning;
    private String memoryKey;
    /**
     * synonyms, antonyms and usages are each a single String, not a list, so splitting one into
     * separate items is left to the caller.
     */
    private String synonyms;
    private String antonyms;
    private String usages;
    /**
     * image and audio are stored exactly as given; this class neither loads nor checks what they
     * refer to.
     */
    private String image;
    private String audio;
    /**
     * chapterId is a String, while SchoolChapter.id is an int, so linking a word to its chapter
     * requires converting one side, and a non-numeric chapterId can never match.
     */
    private String chapterId;
    private String hindi_meaning;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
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

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getAntonyms() {
        return antonyms;
    }

    public void setAntonyms(String antonyms) {
        this.antonyms = antonyms;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getHindi_meaning() {
        return hindi_meaning;
    }

    public void setHindi_meaning(String hindi_meaning) {
        this.hindi_meaning = hindi_meaning;
    }
}
