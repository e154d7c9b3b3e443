/*
 * Holds the inactive page's message as a CharSequence, so styled spans are kept; the no-argument
 * constructor leaves it null.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel;

public class MembershipInactiveViewModel {
    private CharSequence message;

    public MembershipInactiveViewModel() {
    }

    public MembershipInactiveViewModel(CharSequence message) {
        this.message = message;
    }


    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }
}
