/*
 * Screen-level user actions, which LocationsPresenter implements; query changes arrive as an
 * untyped object.
 */
package com.tortevo.mobile.locations.listener;

public interface ILocationsActionsListener {
    void onTryAgainClicked();

    void onClearQuery();

    void onBackPressed();

    void onSearchClicked();

    void onShowLocationsClicked();

    void onQueryTextChanged(Object arg0);
}
