package com.tortevo.mobile.contacts;

/**
 * A screen showing a club's opening hours that can be pointed at another club.
 */
public interface IHoursManager {
    void updateHours(String clubUuid);
}
