package com.tortevo.mobile.qlt_plus1.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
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
