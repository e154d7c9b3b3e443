/*
 * Renders one classes widget tab as a data-bound layout. Its state comes from the presenter
 * through displayData, and its list is a recycler view fed by an MVPAdapter3. Each class row gets
 * a view model built in itemViewModel and an actions listener that forwards selection to the tab
 * presenter.
 */
package com.tortevo.mobile.findaclass2.widget.tab

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewClassesItemWidgetBinding
import com.tortevo.mobile.databinding.WidgetClassesTabBinding
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetSetupViewModel
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel
import com.tortevo.mobile.groupx.details.viewmodel.spotsLeftColor
import java.text.DateFormat
import java.util.Date

/** A tab of the classes widget: its state (loading, error, empty, classes) and up to [MAX_CLASSES] classes. */
class ClassesTabWidgetView(private val setup: ClassesTabWidgetSetupViewModel) :
    DataBindingView<WidgetClassesTabBinding, ClassesTabWidgetStateViewModel, IClassesTabWidgetActionsListener>(R.layout.widget_classes_tab) {

    /**
     * A single subadapter handles CanonicalClass items. It creates the row view, maps the item to
     * its view model and gives each row a listener bound to that row's item.
     */
    private val adapter = object : MVPAdapter3<CanonicalClass>() {
        override fun subadapters(): List<Subadapter<*, *, *, CanonicalClass>> = listOf(
            Subadapter.create(CanonicalClass::class.java,
                Transformator.Functional<CanonicalClass, ClassesWidgetItemViewModel, ClassItemActionsListener>(
                    { DataBindingView<ViewClassesItemWidgetBinding, ClassesWidgetItemViewModel, ClassItemActionsListener>(R.layout.view_classes_item_widget) },
                    { item, _ -> itemViewModel(item) },
                    { item -> object : ClassItemActionsListener {
                        // Selection reaches the presenter only when the actions listener is a
                        // ClassesTabWidgetPresenter; otherwise the tap does nothing.
                        override fun onSelect() {
                            (actionsListener as? ClassesTabWidgetPresenter)?.onClassSelected(item)
                        }

                        override fun onAddReminder() = Unit
                    } }))
        )
    }

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // The setup from the module carries the tab's empty-state texts and retry flag into the
        // binding.
        binding.setupViewModel = setup
        binding.classesList.layoutManager = LinearLayoutManager(viewContext)
        binding.classesList.adapter = adapter
    }

    fun showClasses(classes: List<CanonicalClass>) {
        // Classes are sorted by start time and cut to MAX_CLASSES: starts at 10:00, 8:00, 12:00
        // and 9:00 show as 8:00, 9:00 and 10:00.
        adapter.setData(classes.sortedBy { it.groupXClass.brief.startDateTime }.take(MAX_CLASSES))
    }

    private fun itemViewModel(item: CanonicalClass) = ClassesWidgetItemViewModel().apply {
        val brief = item.groupXClass.brief
        name = brief.name
        classStartTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(brief.startDateTime))
        instructorLabel = item.instructorName
        isLivestreamEnabled = brief.liveStreamClass
        isChildcareEnabled = brief.childCare
        val left = brief.spotsLeft
        // A class with no spots count shows its start time in the start-time colour. With, say, 2
        // left, it shows the spots-left text for 2 in the colour spotsLeftColor picks from 2 and
        // the capacity.
        shouldShowSpots = left != null
        spotsLeft = left ?: 0
        // A missing capacity counts as 0.
        totalSpots = brief.maxCapacity ?: 0
        startTimeOrSpotsLeft = left?.let { getString(R.string.class_details_spots_left, it) } ?: classStartTime
        startTimeColor = left?.let { spotsLeftColor(viewContext, it, totalSpots) }
            ?: ContextCompat.getColor(viewContext, R.color.classes44_start_time)
    }

    companion object {
        const val MAX_CLASSES = 3
    }
}
