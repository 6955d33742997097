/*
 * Stores one word entry with its media locations, meanings, pronunciation, ordering numbers and
 * flags, each field read and written through its own accessor with no logic in between. The class
 * implements Serializable, so instances can be written with Java object serialization. No
 * serialVersionUID is declared, so adding, removing or retyping a field changes the derived one,
 * and older serialized data then stops reading back.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

public class GifModel implements Serializable {

    /**
     * oderId, id, sequenceId and serial are four separate int fields; none is derived from
     * another, and each reads 0 until set.
     */
    private int oderId;
    private String word;

    private int id;
    /**
     * gif_url, mp4_url and audio_path are plain Strings; nothing here checks their format or
     * whether they point anywhere.
     */
    private String gif_url;
    private int sequenceId;
    /**
     * isCredited is read through getCredited and written through setCredited, and it defaults to
     * false.
     */
    private boolean isCredited;
    private String meaning;
    private String mp4_url;


    private String pronunciation;
    private String hindi_meaning;
    private int serial;
    /**
     * deleted and modified_time are only stored; this class never filters on the flag or compares
     * times.
     */
    private boolean deleted;
    private long modified_time;
    private String audio_path;

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getHindi_meaning() {
        return hindi_meaning;
    }

    public void setHindi_meaning(String hindi_meaning) {
        this.hindi_meaning = hindi_meaning;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getModified_time() {
        return modified_time;
    }

    public void setModified_time(long modified_time) {
        this.modified_time = modified_time;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getMp4_url() {
        return mp4_url;
    }

    public void setMp4_url(String mp4_url) {
        this.mp4_url = mp4_url;
    }

    public int getOderId() {
        return oderId;
    }

    public void setOderId(int oderId) {
        this.oderId = oderId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGif_url() {
        return gif_url;
    }

    public void setGif_url(String gif_url) {
        this.gif_url = gif_url;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public boolean getCredited() {
        return isCredited;
    }

    public void setCredited(boolean credited) {
        isCredited = credited;
    }
}
