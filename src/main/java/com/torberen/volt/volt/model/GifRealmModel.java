/*
 * Realm-persisted record of one word and its media: audio, GIF and MP4 locations, meanings,
 * pronunciation, ordering numbers, a deleted flag, a modification time and a credited flag. Every
 * member is a plain getter or setter over one field, so reads and writes go straight through to
 * the stored columns.
 */
package com.torberen.volt.volt.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GifRealmModel extends RealmObject {
    /**
     * Realm keeps id unique per row, so copyToRealm with an id that is already stored fails, while
     * copyToRealmOrUpdate overwrites the existing row.
     */
    @PrimaryKey
    private int id;
    private String audio_path, hindi_meaning, word, pronunciation,
            gif_url, meaning, mp4_url;
    private boolean deleted;
    private int serial;
    private long modified_time;
    /**
     * sequenceId and oderId are separate int columns that default to 0 when never set.
     */
    private int sequenceId, oderId;
    /**
     * Boxed Boolean that starts as false, so getCredited returns null only after
     * setCredited(null).
     */
    private Boolean isCredited = false;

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

    /**
     * Returns the boxed value, so unboxing it into a boolean throws if null was stored.
     */
    public Boolean getCredited() {
        return isCredited;
    }

    public void setCredited(Boolean credited) {
        isCredited = credited;
    }
}
