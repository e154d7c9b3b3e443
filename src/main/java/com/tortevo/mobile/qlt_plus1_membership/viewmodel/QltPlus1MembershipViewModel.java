/*
 * Holds the Plus1 membership screen's texts: the venue condition as plain text, and the
 * refer-company text as a CharSequence that can carry spans. Both are null until set.
 */
package com.tortevo.mobile.qlt_plus1_membership.viewmodel;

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
