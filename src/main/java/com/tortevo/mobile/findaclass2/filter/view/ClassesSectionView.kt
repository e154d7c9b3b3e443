/*
 * Shows the filter screen's classes section as three fixed options (all, booked and live classes)
 * in ClassesListAdapter. initViewComponents builds the options and hands them to the adapter. Each
 * displayData call then copies the view model's three selection flags into it. Header and
 * selection-label clicks go to actionsListener.
 */
package com.tortevo.mobile.findaclass2.filter.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.findaclass2.filter.adapter.ClassesListAdapter
import com.tortevo.mobile.findaclass2.filter.listeners.ClassesSectionActionListener
import com.tortevo.mobile.findaclass2.filter.model.ClassesFilterCategory
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesSectionVM

class ClassesSectionView @javax.inject.Inject constructor(override val listAdapter: ClassesListAdapter)
    : BaseFilterSectionView<ClassesSectionVM, ClassesSectionActionListener>() {

    /**
     * Lazy, so the labels are read from viewContext on first use, not when the view is injected.
     */
    private val classesList by lazy {
        val allClassesStr = viewContext.getString(R.string.all_classes)
        val bookedClassesStr = viewContext.getString(R.string.booked_classes)
        val liveClassesStr = viewContext.getString(R.string.live_classes)
        return@lazy listOf(ClassesFilterCategory(allClassesStr, true),
                ClassesFilterCategory(bookedClassesStr, isBookedClasses = true),
                ClassesFilterCategory(liveClassesStr, isLiveClasses = true))
    }

    /**
     * A getter, so actionsListener is read on each access rather than once at construction.
     */
    override val selectionLabelClickListener: () -> Unit
        get() = actionsListener::onSelectionLabelClicked

    override val headerClickListener: () -> Unit
        get() = actionsListener::onHeaderClicked

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)

        listAdapter.setData(classesList)
    }

    override fun displayData(data: ClassesSectionVM) {
        super.displayData(data)

        listAdapter.isAllClassesSelected = data.isAllClassesSelected
        listAdapter.isBookedClassesSelected = data.isBookedClassesSelected
        listAdapter.isLiveClassesSelected = data.isLiveClassesSelected
    }
}
