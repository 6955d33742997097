/*
 * Serializable poster entry pairing a posterUrl and a paymentUrl with a list of ProductModel
 * details, which are Serializable as well.
 */
package com.torberen.volt.volt.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductPosterModel implements Serializable {

    private String posterUrl;
    private String paymentUrl;
    private ArrayList<ProductModel> details;

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public ArrayList<ProductModel> getDetails() {
        return details;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getDetails.
     */
    public void setDetails(ArrayList<ProductModel> details) {
        this.details = details;
    }
}
