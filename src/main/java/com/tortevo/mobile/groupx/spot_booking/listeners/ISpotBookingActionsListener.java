package com.tortevo.mobile.groupx.spot_booking.listeners;

public interface ISpotBookingActionsListener {
    void changeSpot();

    void showFullScreenMap();

    void book();
}
