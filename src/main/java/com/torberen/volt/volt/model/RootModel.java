/*
 * Serializable record of one root word entry: ids and an index, word and meaning text, several
 * other text fields, two flags, a modification time and the list of words derived from it. Every
 * field has a plain getter and setter pair that stores or returns the value unchanged, so the
 * model enforces no rules of its own.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RootModel implements Serializable {

    /**
     * The int fields start at 0 until set, so a 0 id cannot tell an unset record from one whose id
     * really is 0.
     */
    private int id;
    private int root_sequece_id;
    private String m_word;
    private String m_meaning;
    private int index;
    private String dataType;
    private String pronunciation;
    private String memoryKey;
    private String synonyms;
    private String antonyms;
    private String usage;
    private String image;
    /**
     * fav and deleted are Boolean objects rather than boolean, so they start as null; code that
     * unboxes getFav() or getDeleted() into a boolean throws NullPointerException for a record
     * whose flag was never set.
     */
    private Boolean fav;
    /**
     * Long, not long, so an unset time is null instead of 0, and the same unboxing caution
     * applies.
     */
    private Long modified_time;
    private Boolean deleted;
    private String audio_url;
    private String word_type;
    private String single_root_words;
    /**
     * Serializing this model writes the list and its elements, which works because both ArrayList
     * and DerivedWordModel are Serializable; a null list is written as null.
     */
    private ArrayList<DerivedWordModel> derivedWordModels;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoot_sequece_id() {
        return root_sequece_id;
    }

    public void setRoot_sequece_id(int root_sequece_id) {
        this.root_sequece_id = root_sequece_id;
    }

    public String getM_word() {
        return m_word;
    }

    public void setM_word(String m_word) {
        this.m_word = m_word;
    }

    public String getM_meaning() {
        return m_meaning;
    }

    public void setM_meaning(String m_meaning) {
        this.m_meaning = m_meaning;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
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

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getFav() {
        return fav;
    }

    public void setFav(Boolean fav) {
        this.fav = fav;
    }

    public Long getModified_time() {
        return modified_time;
    }

    public void setModified_time(Long modified_time) {
        this.modified_time = modified_time;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getWord_type() {
        return word_type;
    }

    public void setWord_type(String word_type) {
        this.word_type = word_type;
    }

    public String getSingle_root_words() {
        return single_root_words;
    }

    public void setSingle_root_words(String single_root_words) {
        this.single_root_words = single_root_words;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this model's
     * contents.
     */
    public ArrayList<DerivedWordModel> getDerivedWordModels() {
        return derivedWordModels;
    }

    /**
     * Keeps the caller's list by reference without copying; later changes the caller makes to it
     * show up here.
     */
    public void setDerivedWordModels(ArrayList<DerivedWordModel> derivedWordModels) {
        this.derivedWordModels = derivedWordModels;
    }
}
