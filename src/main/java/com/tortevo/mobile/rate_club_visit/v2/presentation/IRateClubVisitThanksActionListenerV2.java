package com.tortevo.mobile.rate_club_visit.v2.presentation;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class IRateClubVisitThanksActionListenerV2 {

    public void gotoYelp() {
    }

    public void goToFacebook() {
    }

    public void goToGoogleMaps() {
    }

    public void goToTrustPilot() {
    }

    public void requestClosing() {
    }
}
