/*
 * Every action the filter screen reports to its presenter, one method per tap. It also answers
 * ClassesSectionActionListener: the classes section's header and selection label reach
 * onClassesHeaderSelected and clearClassesFilter through the default methods, so implementers only
 * write the named ones.
 */
package com.tortevo.mobile.findaclass2.filter.listeners;

import com.tortevo.mobile.findaclass2.filter.model.ActivityFilterCategory;
import com.tortevo.mobile.findaclass2.filter.model.InstructorFilterCategory;
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory;

/** What the filter's user does: open or clear a section, choose in it, clear all, apply. */
public interface IClassesFilterActionsListener extends ClassesSectionActionListener {
    void applyFilter();

    void clearFilter();

    void onClassesHeaderSelected();

    void clearClassesFilter();

    void onLocationHeaderSelected();

    void clearLocationHeader();

    void onLocationCategorySelected(LocationFilterCategory category);

    void onSearchByLocationClicked();

    void onActivityHeaderSelected();

    void clearActivityFilter();

    void onActivityCategorySelected(ActivityFilterCategory category);

    void onAllActivityCategorySelected();

    void onInstructorHeaderSelected();

    void clearInstructorFilter();

    void onInstructorCategorySelected(InstructorFilterCategory category);

    void onAllInstructorCategorySelected();

    /** The classes section's header. */
    @Override
    default void onHeaderClicked() {
        onClassesHeaderSelected();
    }

    @Override
    default void onSelectionLabelClicked() {
        // A tap on the classes section's selection label clears only that section's choice, not
        // the whole filter.
        clearClassesFilter();
    }
}
