package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class SideMenuProfileViewModel {
}
