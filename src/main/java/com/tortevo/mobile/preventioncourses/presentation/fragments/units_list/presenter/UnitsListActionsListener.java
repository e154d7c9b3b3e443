/*
 * Receives the unit tapped in a course's units list.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter;

import com.tortevo.mobile.preventioncourses.model.extended.UnitExt;

public interface UnitsListActionsListener {
    void onUnitClicked(UnitExt unit);
}
