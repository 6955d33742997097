// Stand-in for DecoView's DecoEvent (com.hookedonplay.decoviewlib, not served by any registry):
// moves one series to a position after a delay.
package com.hookedonplay.decoviewlib.events;

/**
 * Carries only position, series index and delay, without the library's event types, durations or
 * listeners.
 */
public class DecoEvent {

    private final float position;
    private final int index;
    private final long delay;

    private DecoEvent(Builder b) {
        position = b.position;
        index = b.index;
        delay = b.delay;
    }

    public float getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    public static class Builder {
        private final float position;
        private int index;
        private long delay;

        public Builder(float position) {
            this.position = position;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
