package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.viewmodel;

import com.tortevo.mobile.preventioncourses.model.extended.UnitExt;

import java.util.List;

/** The units of a joined course, with their modules and the member's progress. */
public class UnitsListViewModel {
    private final List<UnitExt> units;

    public UnitsListViewModel(List<UnitExt> units) {
        this.units = units;
    }

    public List<UnitExt> getUnits() {
        return units;
    }
}
