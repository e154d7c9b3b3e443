package com.tortevo.mobile.locations.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ILocationsActionsListener {
    void onTryAgainClicked();

    void onClearQuery();

    void onBackPressed();

    void onSearchClicked();

    void onShowLocationsClicked();

    void onQueryTextChanged(Object arg0);
}
