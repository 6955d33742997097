// Stand-in for DecoView's SeriesItem (com.hookedonplay.decoviewlib, not served by any registry):
// one arc of the chart, its colour, range, width, label and current position.
package com.hookedonplay.decoviewlib.charts;

/**
 * The builder takes only colour, range, line width and label, fewer options than the library's
 * SeriesItem builder.
 */
public class SeriesItem {

    private final int color;
    private final float min;
    private final float max;
    private final float lineWidth;
    private final SeriesLabel label;
    private float position;

    private SeriesItem(Builder b) {
        color = b.color;
        min = b.min;
        max = b.max;
        position = b.initial;
        lineWidth = b.lineWidth;
        label = b.label;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public SeriesLabel getSeriesLabel() {
        return label;
    }

    /** Share of the range reached so far, 0 to 1. */
    public float getFraction() {
        return max == min ? 0f : Math.max(0f, Math.min(1f, (position - min) / (max - min)));
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public static class Builder {
        private final int color;
        private float min = 0f;
        private float max = 100f;
        private float initial = 0f;
        private float lineWidth = 30f;
        private SeriesLabel label;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setSeriesLabel(SeriesLabel label) {
            this.label = label;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
