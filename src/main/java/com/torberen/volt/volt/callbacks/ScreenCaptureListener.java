/*
 * Passes a root View and word id, the pair GenerateShareImage takes.
 */
package com.torberen.volt.volt.callbacks;

import android.view.View;

public interface ScreenCaptureListener {
    void onScreenCapture(View rootView, int wordId);
}
