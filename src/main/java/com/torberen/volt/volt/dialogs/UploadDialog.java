/*
 * Offers four upload sources as layout rows: camera image, camera video, gallery image and gallery
 * video. A tap on a row dismisses the dialog and then calls the matching UploadTypeInformer
 * method, so the caller starts the chosen capture or pick flow.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.UploadTypeInformer;

public class UploadDialog extends Dialog {

  private Context context;
  private UploadTypeInformer uploadTypeInformer;
  /**
   * Package-private row views, looked up in onCreate; they stay null until the dialog is first
   * created.
   */
  LinearLayout ll_cameraImage, ll_cameraVideo,ll_galleryImage,ll_galleryVideo;

  public UploadDialog(Context context, UploadTypeInformer uploadTypeInformer) {
    super(context, R.style.MyDialog);
    this.context = context;
    this.uploadTypeInformer = uploadTypeInformer;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to come before setContentView, because the window rejects feature
    // requests once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_upload);
    setCancelable(true);

    ll_cameraImage = (LinearLayout) findViewById(R.id.upload_camera_image);
    ll_cameraVideo = (LinearLayout) findViewById(R.id.upload_camera_video);
    ll_galleryImage = (LinearLayout) findViewById(R.id.upload_gallery_image);
    ll_galleryVideo = (LinearLayout) findViewById(R.id.upload_gallery_video);

    ll_cameraImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Each row dismisses the dialog before calling the informer, so the caller can open a
        // camera or picker without this dialog still showing.
        dismiss();
        uploadTypeInformer.onCameraImage();
      }
    });

    ll_galleryImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
        uploadTypeInformer.onGalleryImage();
      }
    });

    ll_galleryVideo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
        uploadTypeInformer.onGalleryVideo();
      }
    });

    ll_cameraVideo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
        uploadTypeInformer.onCameraVideo();
      }
    });
  }
}
