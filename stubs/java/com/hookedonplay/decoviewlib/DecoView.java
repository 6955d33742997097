// Stand-in for DecoView (com.hookedonplay.decoviewlib, not served by any registry): a small ring
// chart. Each series is an arc drawn from the start angle over its share of the sweep, later series
// over earlier ones; the series labels are listed in the centre in their colours.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;

public class DecoView extends View {

    private final ArrayList<SeriesItem> series = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int totalAngle = 360;
    private int rotateAngle = 0;

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** totalAngle: degrees the chart sweeps; rotateAngle: where it starts, clockwise from the top. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    /** Returns the index that events use to move this series. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    /**
     * After the delay the series jumps to its new position with no animation, while DecoView
     * animates the move.
     */
    public void addEvent(final DecoEvent event) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                series.get(event.getIndex()).setPosition(event.getPosition());
                invalidate();
            }
        }, event.getDelay());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float widest = 0;
        for (SeriesItem item : series) {
            widest = Math.max(widest, item.getLineWidth());
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + widest / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + widest / 2;
        bounds.set(left, top, left + size - widest, top + size - widest);
        int labels = 0;
        for (SeriesItem item : series) {
            arcPaint.setColor(item.getColor());
            arcPaint.setStrokeWidth(item.getLineWidth());
            canvas.drawArc(bounds, rotateAngle - 90, totalAngle * item.getFraction(), false, arcPaint);
            if (item.getSeriesLabel() != null) {
                labels++;
            }
        }
        float line = textPaint.getTextSize() * 1.3f;
        float y = bounds.centerY() - line * (labels - 1) / 2 + textPaint.getTextSize() / 3;
        for (SeriesItem item : series) {
            if (item.getSeriesLabel() != null) {
                textPaint.setColor(darker(item.getColor()));
                canvas.drawText(item.getSeriesLabel().getText(), bounds.centerX(), y, textPaint);
                y += line;
            }
        }
    }

    /** Label colour: the series colour darkened so light arc colours stay readable on white. */
    private static int darker(int color) {
        return android.graphics.Color.rgb(android.graphics.Color.red(color) / 2,
                android.graphics.Color.green(color) / 2, android.graphics.Color.blue(color) / 2);
    }
}
