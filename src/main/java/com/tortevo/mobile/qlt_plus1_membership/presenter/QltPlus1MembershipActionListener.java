/*
 * One callback, fired to open the gym search.
 */
package com.tortevo.mobile.qlt_plus1_membership.presenter;

public interface QltPlus1MembershipActionListener {
    void onOpenGymSearch();
}
