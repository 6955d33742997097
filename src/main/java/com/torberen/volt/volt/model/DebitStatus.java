/*
 * Groups source, point and isEarned in public fields that callers can still overwrite; the
 * constructor takes them in the order source, isEarned, point.
 */
package com.torberen.volt.volt.model;

public class DebitStatus {

    public String source;
    public int point;
    public boolean isEarned;

    public DebitStatus(String source, boolean isEarned, int point) {
        this.source = source;
        this.isEarned = isEarned;
        this.point = point;
    }
}
