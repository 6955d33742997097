/*
 * Serializable record of three strings, name, description and coupon_code, and eight int fields
 * from credit_points through final_price. Each field is set independently through its own setter.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or renaming fields changes it, and copies serialized before the change then fail to
 * read back.
 */
public class CreditPointsModel implements Serializable {

    private String name;
    private String description;
    private String coupon_code;
    /**
     * Every amount is an int, so only whole numbers are held, and none is derived from another.
     * For example, setting initial_price to 500 and discount to 100 leaves final_price at 0 until
     * setFinal_price is called.
     */
    private int credit_points;
    private int initial_price;
    private int package_id;
    private int display_price;
    /**
     * discount is stored exactly as given; nothing here fixes whether it is an amount or a
     * percentage, and no check keeps it below initial_price.
     */
    private int discount;
    private int vaildity;
    /**
     * total_amount and final_price are plain stored values, each defaulting to 0, with no
     * arithmetic linking them to the other price fields.
     */
    private int total_amount;
    private int final_price;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public int getCredit_points() {
        return credit_points;
    }

    public void setCredit_points(int credit_points) {
        this.credit_points = credit_points;
    }

    public int getInitial_price() {
        return initial_price;
    }

    public void setInitial_price(int initial_price) {
        this.initial_price = initial_price;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getDisplay_price() {
        return display_price;
    }

    public void setDisplay_price(int display_price) {
        this.display_price = display_price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getVaildity() {
        return vaildity;
    }

    public void setVaildity(int vaildity) {
        this.vaildity = vaildity;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public int getFinal_price() {
        return final_price;
    }

    public void setFinal_price(int final_price) {
        this.final_price = final_price;
    }
}
