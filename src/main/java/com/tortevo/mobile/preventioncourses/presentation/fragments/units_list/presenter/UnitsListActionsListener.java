package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface UnitsListActionsListener {
}
