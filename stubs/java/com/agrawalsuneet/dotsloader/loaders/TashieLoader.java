// Stand-in for the dotsloader library's TashieLoader (not served by any registry): a row of dots
// that light up one after another while the view is shown.
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TashieLoader extends View {

    private static final int DOTS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lit;

    public TashieLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 3f;
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i <= lit ? Color.rgb(21, 101, 192) : Color.LTGRAY);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
        if (isShown()) {
            lit = (lit + 1) % DOTS;
            postInvalidateDelayed(200);
        }
    }
}
