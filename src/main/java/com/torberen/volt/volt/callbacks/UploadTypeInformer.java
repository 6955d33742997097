/*
 * Four argument-free callbacks: gallery or camera, each for image or video.
 */
package com.torberen.volt.volt.callbacks;

public interface UploadTypeInformer {
    void onGalleryImage();
    void onCameraImage();
    void onGalleryVideo();
    void onCameraVideo();
}
