/*
 * Stores one poster entry: image and audio locations, word text, pronunciation, Hindi meaning,
 * ordering numbers, a modification time and two flags. All of these are plain fields with
 * accessors and no logic. It is Serializable with no declared serialVersionUID, so its serialized
 * form depends on the exact field set, and changing the fields breaks reading of older data.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class PosterModel implements Serializable {


    private String poster_img;
    private String word;
    private int id;

    /**
     * The fields are named isCredited and isDeleted, but their accessors are
     * isCredited/setCredited and isDeleted/setDeleted, so bean tools name the properties credited
     * and deleted.
     */
    private boolean isCredited;
    private String audio;
    /**
     * The accessors keep this exact spelling, getPronounciation and setPronounciation, and callers
     * must match it.
     */
    private String pronounciation;
    private String hindi_meaning;
    private boolean isDeleted;
    private int sequenceId;
    /**
     * modified_time is a long and sequenceId an int; both read 0 until set, which cannot be told
     * apart from a stored zero.
     */
    private long modified_time;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getPronounciation() {
        return pronounciation;
    }

    public void setPronounciation(String pronounciation) {
        this.pronounciation = pronounciation;
    }

    public String getHindi_meaning() {
        return hindi_meaning;
    }

    public void setHindi_meaning(String hindi_meaning) {
        this.hindi_meaning = hindi_meaning;
    }

    public long getModified_time() {
        return modified_time;
    }

    public void setModified_time(long modified_time) {
        this.modified_time = modified_time;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public boolean isCredited() {
        return isCredited;
    }

    public void setCredited(boolean credited) {
        isCredited = credited;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoster_img() {
        return poster_img;
    }

    public void setPoster_img(String poster_img) {
        this.poster_img = poster_img;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
