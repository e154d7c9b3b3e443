package com.tortevo.mobile.findaclass2.list.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IFindAClass2ListActionsListener {
    void onFavoritesSelected();

    void onChangeFilterEmptyData();

    void onChangeFilters();
}
