package com.tortevo.mobile.membership_matching.banner.view.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface MembershipBannerActionsListener {
    void provideMembershipInfo();
}
