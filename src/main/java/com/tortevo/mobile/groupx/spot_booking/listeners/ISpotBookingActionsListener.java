package com.tortevo.mobile.groupx.spot_booking.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ISpotBookingActionsListener {
    void changeSpot();

    void showFullScreenMap();

    void book();
}
