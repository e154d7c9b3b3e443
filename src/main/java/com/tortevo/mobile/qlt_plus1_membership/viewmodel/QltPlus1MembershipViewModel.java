package com.tortevo.mobile.qlt_plus1_membership.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class QltPlus1MembershipViewModel {
    private String venueConditionText;
    private CharSequence referCompanyText;


    public String getVenueConditionText() {
        return venueConditionText;
    }

    public void setVenueConditionText(String venueConditionText) {
        this.venueConditionText = venueConditionText;
    }

    public CharSequence getReferCompanyText() {
        return referCompanyText;
    }

    public void setReferCompanyText(CharSequence referCompanyText) {
        this.referCompanyText = referCompanyText;
    }
}
