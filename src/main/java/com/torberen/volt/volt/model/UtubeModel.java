/*
 * Describes one video entry: its index, a word name, the video URL, a meaning, a video type and
 * whether it is credited, all with plain getters and setters.
 */
package com.torberen.volt.volt.model;

public class UtubeModel {

    /**
     * index is a primitive int and reads 0 until set.
     */
    private int index;
    private String wordName;
    private String videoUrl;
    private String meaning;
    private String videotype;
    /**
     * Read through isCredited() and written through setCredited(); as a primitive boolean it is
     * false until set.
     */
    private boolean isCredited;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public boolean isCredited() {
        return isCredited;
    }

    public void setCredited(boolean isCredited) {
        this.isCredited = isCredited;
    }
}
