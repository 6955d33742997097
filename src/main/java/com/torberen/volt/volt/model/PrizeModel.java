/*
 * Holds one prize entry: an int id, an imagePath string, an int price, int points and a
 * description string, each with plain accessors and no validation.
 */
package com.torberen.volt.volt.model;

public class PrizeModel {

    private int id;
    private String imagePath;
    /**
     * price and points are separate ints with no link enforced between them; both default to 0
     * until set, and setting one leaves the other unchanged.
     */
    private int price;
    private int points;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
