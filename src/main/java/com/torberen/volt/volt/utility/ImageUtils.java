package com.torberen.volt.volt.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a smaller JPEG copy of a picture before it is sent.
 */
public class ImageUtils {

    private static final float MAX_WIDTH = 816f;
    private static final float MAX_HEIGHT = 612f;
    private final Context context;

    public ImageUtils(Context context) {
        this.context = context;
    }

    /**
     * Scales the picture at imagePath down to fit 816 x 612 (keeping its shape), writes it as a
     * JPEG in the app's cache and returns the new file's path; the picture's own path if it can't
     * be read or written.
     */
    public String compressImage(String imagePath, String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This reads only the size; no pixels are decoded and no bitmap is returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // A file that is not a readable image gives no size, so the original path is returned.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return imagePath;
        }
        // Never above 1, so small pictures are not enlarged. For example, 3264 x 2448 gives
        // min(0.25, 0.25), which is 816 x 612.
        float scale = Math.min(1f, Math.min(MAX_WIDTH / options.outWidth, MAX_HEIGHT / options.outHeight));
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Halves while the result still covers the target. For 3264 x 2448 this stops at 4,
        // decoding about 816 x 612 and keeping memory use low.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(imagePath, options);
        if (decoded == null) {
            return imagePath;
        }
        // The sampled decode can still be larger than the target, so it is scaled to the exact
        // size here.
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        File dir = new File(context.getCacheDir(), "compressed");
        // If the folder cannot be made, opening the stream fails with an IOException and the
        // original path is returned.
        dir.mkdirs();
        // A file already there with the same name is overwritten. A null or empty name uses the
        // current time in milliseconds.
        File out = new File(dir, (name == null || name.isEmpty() ? String.valueOf(System.currentTimeMillis()) : name) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG at quality 80, out of 0 to 100.
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return imagePath;
        }
        return out.getAbsolutePath();
    }
}
