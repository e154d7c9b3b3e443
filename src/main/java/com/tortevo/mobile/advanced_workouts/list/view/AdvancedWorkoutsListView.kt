/*
 * Shows the exercise library screen and passes every user action to the actions listener, while
 * the presenter drives it back through IAdvancedWorkoutsListView. One of the list, progress,
 * empty-search and error views is visible at a time. The search field opens and closes with its
 * close button, and the date and time pickers report the chosen values through onDateChanged and
 * onTimeChanged. initViewComponents must run before any other method, since it binds every view
 * field.
 */
package com.tortevo.mobile.advanced_workouts.list.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.adapter.ExerciseListFilterAdapter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The exercise library: the workout's date and time, a search field, category filters and the exercises. */
@ScreenScope
class AdvancedWorkoutsListView(
    private val listAdapter: AdvancedWorkoutsListAdapter,
    private val filterAdapter: ExerciseListFilterAdapter
) : BaseDataView2<AdvancedWorkoutsListViewModel, IAdvancedWorkoutsListActionsListener>(R.layout.view_advanced_workouts_exercises),
    IAdvancedWorkoutsListView {

    private lateinit var dateTime: View
    private lateinit var date: TextView
    private lateinit var time: TextView
    private lateinit var search: EditText
    private lateinit var closeSearch: View
    private lateinit var list: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var empty: View
    private lateinit var error: View

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        dateTime = rootView.findViewById(R.id.exercises_date_time)
        date = rootView.findViewById(R.id.exercises_date)
        time = rootView.findViewById(R.id.exercises_time)
        search = rootView.findViewById(R.id.exercises_search)
        closeSearch = rootView.findViewById(R.id.exercises_close_search)
        list = rootView.findViewById(R.id.exercises_list)
        progress = rootView.findViewById(R.id.exercises_progress)
        empty = rootView.findViewById(R.id.exercises_empty)
        error = rootView.findViewById(R.id.exercises_error)
        // Exercises scroll vertically and category filters horizontally; the filter list is
        // configured here and not kept in a field.
        list.layoutManager = LinearLayoutManager(viewContext)
        list.adapter = listAdapter
        rootView.findViewById<RecyclerView>(R.id.exercises_filters).apply {
            layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }
        date.setOnClickListener { actionsListener.onDateSelected() }
        time.setOnClickListener { actionsListener.onTimeSelected() }
        error.setOnClickListener { actionsListener.onRefreshClicked() }
        closeSearch.setOnClickListener { actionsListener.onEndQuery() }
        // Only gaining focus reports a search start; losing focus reports nothing.
        search.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) actionsListener.onStartQuery() }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Fires on every edit, setText included, and reads a null text as an empty query.
            override fun afterTextChanged(s: Editable?) = actionsListener.onQueryTextChange(s?.toString().orEmpty())
        })
    }

    override fun displayData(data: AdvancedWorkoutsListViewModel) {
        super.displayData(data)
        // With showDateTime false the whole date and time row is hidden, though its texts are
        // still set.
        dateTime.visibility = if (data.showDateTime) View.VISIBLE else View.GONE
        date.text = data.date
        time.text = data.time
    }

    /**
     * Makes exactly one of the four content views visible: show(error) hides the list, progress
     * and empty views.
     */
    private fun show(shown: View) = listOf(list, progress, empty, error).forEach {
        it.visibility = if (it == shown) View.VISIBLE else View.GONE
    }

    override fun showProgressView() = show(progress)

    override fun showListView() = show(list)

    override fun showEmptySearchView() = show(empty)

    override fun showErrorView() = show(error)

    /**
     * Only the close button appears; the field itself stays as it is.
     */
    override fun showSearchView() {
        closeSearch.visibility = View.VISIBLE
    }

    /**
     * Clearing the text first fires onQueryTextChange with an empty string, so closing also resets
     * the query before the focus, button and keyboard go.
     */
    override fun closeSearchView() {
        search.setText("")
        search.clearFocus()
        closeSearch.visibility = View.GONE
        hideKeyboard()
    }

    /**
     * Scrolls the list back to its first item.
     */
    override fun updateStickyHeader() = list.scrollToPosition(0)

    override fun hideKeyboard() {
        (viewContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    /**
     * month is zero-based, as DatePickerDialog takes and returns it, and is passed on unchanged;
     * minDate and maxDate are in milliseconds and bound the days that can be picked.
     */
    override fun showDatePicker(minDate: Long, maxDate: Long, year: Int, month: Int, day: Int) {
        DatePickerDialog(viewContext, { _, y, m, d -> actionsListener.onDateChanged(y, m, d) }, year, month, day).apply {
            datePicker.minDate = minDate
            datePicker.maxDate = maxDate
        }.show()
    }

    override fun showTimePicker(is24HourFormat: Boolean, hours: Int, minutes: Int) {
        TimePickerDialog(viewContext, { _, h, m -> actionsListener.onTimeChanged(h, m) }, hours, minutes, is24HourFormat).show()
    }

    override fun onMeasureDateTimeTooltip() {
        // post defers the reading to a later pass on the UI thread, after pending layout, so the
        // size and position are set. The listener gets width, height, half the height and the
        // window x and y: a 600 by 120 row at (0, 300) gives 600, 120, 60, 0, 300.
        dateTime.post {
            val location = IntArray(2)
            dateTime.getLocationInWindow(location)
            actionsListener?.onDateTimeTooltipMeasured(dateTime.width.toFloat(), dateTime.height.toFloat(),
                dateTime.height / 2f, location[0].toFloat(), location[1].toFloat())
        }
    }

    override fun getTooltipHint(): String = getString(R.string.workouts_date_time_tooltip)
}
