/*
 * Animates ViewPager pages as they scroll, using one of four effects fixed at construction.
 * ViewPager calls transformPage for each attached page with its offset from the current page: 0 is
 * centred, -1 is one page left and 1 is one page right. The chosen branch turns that offset into
 * rotation, alpha, scale and horizontal translation. Outside their active range, the DEPTH, ZOOM
 * and SLIDE_OVER branches reset the page to alpha 1, scale 1 and no translation, so reused pages
 * drop old transforms.
 */
package com.torberen.volt.volt.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static float SET_Z = 1.0f;
    private static final float MIN_SCALE_ZOOM = 0.9f;
    private static final float MIN_ALPHA_ZOOM = 0.5f;
    private static final float MIN_SCALE = 0.75f;

    private static final float MIN_SCALE_DEPTH = 0.75f;
    private static final float SCALE_FACTOR_SLIDE = 0.85f;
    private static final float MIN_ALPHA_SLIDE = 0.35f;

    /**
     * Selects which branch of transformPage runs.
     */
    public enum TransformType {
        FLOW,
        DEPTH,
        ZOOM,
        SLIDE_OVER
    }

    private final TransformType mTransformType;

    public ZoomOutPageTransformer(TransformType transformType) {
        mTransformType = transformType;
    }

    @Override
    public void transformPage(View view, float position) {
        float scaleFactor;
        float rotation;
        float alphaFactor;
        float translationX;
        float scaleX;
        switch (mTransformType) {
            case FLOW:
                // Rotates about the vertical axis by 30 degrees per page of offset, so position 1
                // gives -30. Only rotation is set here, so alpha and scale stay as last set
                // elsewhere.
                rotation = (position * -30.0f);
                view.setRotationY(rotation);
                break;
            case DEPTH:
                alphaFactor = 1f;
                scaleFactor = 1f;
                translationX = 0f;
                // Only the page coming in from the right is shrunk, faded and shifted left so it
                // sits under the current page. For example, position 0.5 gives scale 0.875, alpha
                // 0.5 and a shift of half the width to the left.
                if (position > 0 && position < 1) {  // moving to the right
                    scaleFactor = MIN_SCALE_DEPTH
                            + (1 - MIN_SCALE_DEPTH) * (1 - Math.abs(position));
                    translationX = view.getWidth() * -position;
                    alphaFactor = 1 - position;
                }
                scaleX = scaleFactor;
                view.setAlpha(alphaFactor);
                view.setTranslationX(translationX);
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                break;
            case ZOOM:
                float vMargin;
                float hMargin;
                alphaFactor = 1f;
                scaleFactor = 1f;
                translationX = 0f;
                if (position >= -1 && position <= 1) {
                    // Scale falls linearly with offset but stops at 0.75, so position 0.2 gives
                    // 0.8.
                    scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    vMargin = view.getHeight() * (1 - scaleFactor) / 2;
                    hMargin = view.getWidth() * (1 - scaleFactor) / 2;
                    if (position < 0) {
                        // Pulls the shrunken page back toward the centre by its horizontal margin,
                        // less half its vertical margin.
                        translationX = (hMargin - vMargin / 2);
                    } else {
                        translationX = (-hMargin + vMargin / 2);
                    }
                    // Maps scale 0.75..1 onto alpha 0.5..1, so scale 0.8 gives alpha 0.7.
                    alphaFactor = MIN_ALPHA_ZOOM + (scaleFactor - MIN_SCALE)
                            / (1f - MIN_SCALE) * (1f - MIN_ALPHA_ZOOM);
                }
                scaleX = scaleFactor;
                view.setAlpha(alphaFactor);
                view.setTranslationX(translationX);
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                break;

            case SLIDE_OVER:
                alphaFactor = 1f;
                scaleFactor = 1f;
                translationX = 0f;
                // Only the page leaving to the left changes here. For example, position -0.5 gives
                // scale 0.925 and alpha 0.5.
                if (position < 0 && position > -1) {     // (-1,0)
                    scaleFactor = (SCALE_FACTOR_SLIDE
                            + Math.abs(Math.abs(position) - 1)
                            * (1.0f - SCALE_FACTOR_SLIDE));
                    alphaFactor = Math.max(MIN_ALPHA_SLIDE,
                            1 - Math.abs(position));
                    float pageWidth = -view.getWidth();
                    float translationGap = pageWidth * position;
                    // With a nonzero width and position in (-1,0), this test always passes. The
                    // translation then equals width times the offset's magnitude, which cancels
                    // the scroll and pins the page while the next one slides over it. For example,
                    // -0.5 gives a shift of half the width to the right.
                    if (translationGap > pageWidth) {
                        translationX = pageWidth * position;
                    }
                    SET_Z = -1;
                } else {
                    SET_Z = 1;
                }
                scaleX = scaleFactor;
                view.setAlpha(alphaFactor);
                view.setTranslationX(translationX);
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                break;

        }
    }
}
