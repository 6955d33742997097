/*
 * Holds one item's cost, talktime, validity, benefits and plan heading, all as Strings, with plain
 * accessors and no logic.
 */
package com.torberen.volt.volt.model;

public class ProductItemModel {

    /**
     * cost_val, talktime_val and validity_val are Strings, not numbers, so nothing here parses,
     * sums or compares them; each value is kept exactly as it was set.
     */
    private String cost_val;
    private String talktime_val;
    private String validity_val;
    private String benefits;
    private String plan_heading;

    public String getCost_val() {
        return cost_val;
    }

    public void setCost_val(String cost_val) {
        this.cost_val = cost_val;
    }

    public String getTalktime_val() {
        return talktime_val;
    }

    public void setTalktime_val(String talktime_val) {
        this.talktime_val = talktime_val;
    }

    public String getValidity_val() {
        return validity_val;
    }

    public void setValidity_val(String validity_val) {
        this.validity_val = validity_val;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getPlan_heading() {
        return plan_heading;
    }

    public void setPlan_heading(String plan_heading) {
        this.plan_heading = plan_heading;
    }
}
