/*
 * Holds one coupon string alongside a userId, a deviceId and a used flag, each with a plain getter
 * and setter.
 */
package com.torberen.volt.volt.model;

public class Coupon {

    private String coupon;
    private String userId;
    private String deviceId;
    /**
     * used starts false for a new instance, so a coupon reads as unused until setUsed(true) is
     * called.
     */
    private boolean used;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
