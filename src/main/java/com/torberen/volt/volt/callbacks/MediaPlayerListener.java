/*
 * Completion and error callbacks; DownloadSchoolDataFile and PlayAudioAsynctask pass only true.
 */
package com.torberen.volt.volt.callbacks;

public interface MediaPlayerListener {
    void onComplete(boolean isComplete);
    void onError(boolean error);
}
