/*
 * Callback handing over an Animatable and an int named animation.
 */
package com.torberen.volt.volt.callbacks;

import android.graphics.drawable.Animatable;

public interface AnimationListener {
    void onAnim(Animatable info, int animation);
}
