/*
 * Receives the retry click of the club news screen.
 */
package com.tortevo.mobile.club_news.presenter;

public interface ClubNewsActionsListener {
    void onRetryClick();
}
