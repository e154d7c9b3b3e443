/*
 * Each of its five methods has an empty body, so a call does nothing unless overridden.
 */
package com.tortevo.mobile.rate_club_visit.v2.presentation;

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
