package com.tortevo.mobile.dashboard3.side_menu.adapter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface SideMenuProfileHeaderActionsListener {
    void onChangePhotoClicked();
}
