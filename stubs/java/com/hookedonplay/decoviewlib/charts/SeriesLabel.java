// Stand-in for DecoView's SeriesLabel (com.hookedonplay.decoviewlib, not served by any registry):
// the text a series shows in the chart.
package com.hookedonplay.decoviewlib.charts;

public class SeriesLabel {

    private final String text;

    private SeriesLabel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public static class Builder {
        private final String text;

        public Builder(String text) {
            this.text = text;
        }

        public SeriesLabel build() {
            return new SeriesLabel(text);
        }
    }
}
