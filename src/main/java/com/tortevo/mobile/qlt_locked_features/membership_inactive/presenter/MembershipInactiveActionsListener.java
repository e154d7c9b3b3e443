/*
 * One callback for the FAQ action on the inactive-membership page.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter;

public interface MembershipInactiveActionsListener {
    void onFaqClicked();
}
