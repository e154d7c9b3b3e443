/*
 * One callback for the membership options action.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter;

public interface MembershipInsufficientActionsListener {
    void onMembershipOptionsClicked();
}
