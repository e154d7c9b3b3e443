/*
 * A callback for the membership banner's one action, providing membership info.
 */
package com.tortevo.mobile.membership_matching.banner.view.listeners;

public interface MembershipBannerActionsListener {
    void provideMembershipInfo();
}
