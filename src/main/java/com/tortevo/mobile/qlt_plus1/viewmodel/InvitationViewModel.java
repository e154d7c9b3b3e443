/*
 * Mutable holder for the two texts of the Plus1 invitation: its price condition and its venues
 * condition, both null until set.
 */
package com.tortevo.mobile.qlt_plus1.viewmodel;

public class InvitationViewModel {
    private String priceConditionText;
    private String venuesConditionText;


    public String getPriceConditionText() {
        return priceConditionText;
    }

    public void setPriceConditionText(String priceConditionText) {
        this.priceConditionText = priceConditionText;
    }

    public String getVenuesConditionText() {
        return venuesConditionText;
    }

    public void setVenuesConditionText(String venuesConditionText) {
        this.venuesConditionText = venuesConditionText;
    }
}
