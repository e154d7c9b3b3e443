/*
 * Handles selection of a filter chip: for a cancelable FilterItem, it resolves the list actions
 * listener through the owner's adapter Provider on each selection and calls the clear method
 * matching the item's FilterType. ALL_CLASSES falls through with no action.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import com.tortevo.mobile.core.listeners.OnSelectedListener

internal class FindAClass2FilterAdapterSubadaptersClosure3x1(
    private val owner: FindAClass2FilterAdapterSubadaptersClosure3,
    private val item: FilterItem
) : OnSelectedListener {

    override fun onSelect() {
        // Non-cancelable items, such as the all-classes chip, stop here.
        if (item.isCancelable) {
            when (item.filterType) {
                FilterType.LOCATION -> owner.adapter.findAClass2ListActionsListener.get().clearCustomLocationFilters()
                FilterType.ACTIVITY -> owner.adapter.findAClass2ListActionsListener.get().clearActivityFilters()
                FilterType.INSTRUCTOR -> owner.adapter.findAClass2ListActionsListener.get().clearInstructorFilters()
                FilterType.BOOKED_CLASSES -> owner.adapter.findAClass2ListActionsListener.get().clearBookedClassesFilter()
                FilterType.LIVE_CLASSES -> owner.adapter.findAClass2ListActionsListener.get().clearLiveClassesFilter()
                else -> {}
            }
        }
    }
}
