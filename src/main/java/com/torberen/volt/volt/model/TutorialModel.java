/*
 * Holds one tutorial page: a description string and the Drawable shown with it.
 */
package com.torberen.volt.volt.model;

import android.graphics.drawable.Drawable;

public class TutorialModel {

    private String description;
    /**
     * Keeps the loaded Drawable itself, not a resource id.
     */
    private Drawable imageDrawable;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }
}
