/*
 * Renders a check-in history screen from one view model as three widgets: a divided list of
 * check-ins, a seven-column calendar grid and a bar chart. initViewComponents must run first,
 * because it sets the typeface and gray colors that chart setup and setDataToChart read, attaches
 * both adapters and styles the chart. displayData then either fills the list, chart and calendar
 * or clears all three. setPeriodType changes only the list adapter's period setting.
 */
package com.tortevo.mobile.checkin_history.tab_content.view

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.databinding.ViewCheckinHistoryBinding
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.tab_content.adapter.CheckInHistoryCalendarAdapter
import com.tortevo.mobile.checkin_history.tab_content.adapter.CheckInHistoryRecyclerAdapter
import com.tortevo.mobile.checkin_history.tab_content.presenter.CheckInHistoryActionListener
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CalendarViewModel
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.ChartViewModel
import com.tortevo.mobile.checkin_history.tab_content.viewmodel.CheckInHistoryViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
open class CheckInHistoryView @Inject constructor(private val recyclerAdapter: CheckInHistoryRecyclerAdapter,
                                       private val calendarAdapter: CheckInHistoryCalendarAdapter)
    : DataBindingView<ViewCheckinHistoryBinding, CheckInHistoryViewModel, CheckInHistoryActionListener>(
        R.layout.view_checkin_history), ICheckInHistoryView {

    /**
     * Length in milliseconds of the bars' vertical grow-in animation in setDataToChart.
     */
    private val yAnimDuration = 500

    private var textSize10Sp = 10f
    /**
     * Assigned in initViewComponents; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var typefaceCaption2: Typeface
    /**
     * Stays 0 until initViewComponents resolves the color resource.
     */
    private var textColorGray4: Int = 0
    private var textColorGray2: Int = 0

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // The font family name comes from a string resource and is requested in bold.
        typefaceCaption2 = Typeface.create(viewContext.getString(R.string.font_roboto_regular), Typeface.BOLD)
        textColorGray4 = ContextCompat.getColor(viewContext, R.color.gray4)
        textColorGray2 = ContextCompat.getColor(viewContext, R.color.gray2)

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = recyclerAdapter
            // Divider color is background_gray, and its height is the dimension in pixels,
            // truncated to an int.
            addItemDecoration(DividerItemDecoration(ContextCompat.getColor(viewContext, R.color.background_gray), viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()))
        }
        binding.calendar.apply {
            // Seven columns, so the calendar items wrap into rows of seven cells.
            layoutManager = GridLayoutManager(viewContext, 7)
            adapter = calendarAdapter
        }

        // Must follow the typeface and color assignments above, since the axis styling reads those
        // fields.
        initChart()
    }

    private fun initChart() {
        val chartSidePadding: Float = UIUtils.dpToPx(16).toFloat()
        val chartInternalPaddingBottom: Float = UIUtils.dpToPx(28).toFloat()
        val chart = binding.chart
        // Touch, double-tap zoom and pinch zoom are all off, so the chart is display-only.
        chart.setTouchEnabled(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.setPinchZoom(false)
        with(chart.legend) {
            isEnabled = false
        }
        with(chart.description) {
            isEnabled = false
        }
        // Offsets are left, top, right, bottom: 28dp on the left and bottom leaves room for the
        // axis labels, and 16dp on the top and right.
        chart.setViewPortOffsets(chartInternalPaddingBottom, chartSidePadding, chartSidePadding, chartInternalPaddingBottom)
        with(chart.axisLeft) {
            isEnabled = true
            setDrawLabels(true)
            // Asks for about five labels without forcing exactly five, so the chart may choose
            // rounder steps.
            setLabelCount(5, false)
            // Fixes the bottom of the value axis at zero, so bar heights are comparable.
            axisMinimum = 0f
            textColor = textColorGray4
            textSize = textSize10Sp
            typeface = typefaceCaption2

            setDrawAxisLine(false)
            axisLineColor = textColorGray2
            axisLineWidth = 1f

            setDrawGridLines(true)
            gridColor = textColorGray2
            gridLineWidth = 1f
            // Keeps label steps at whole numbers, so a maximum of 3 is not split into 0.5 steps.
            granularity = 1f
        }
        with(chart.axisRight) {
            isEnabled = false
        }
        with(chart.xAxis) {
            yOffset = 8f
            gridColor = Color.TRANSPARENT
            axisLineWidth = 1f
            axisLineColor = ContextCompat.getColor(viewContext, R.color.gray2)
            textColor = textColorGray4
            textSize = textSize10Sp
            typeface = typefaceCaption2
            position = XAxis.XAxisPosition.BOTTOM
            // At most twelve labels along the bottom axis.
            labelCount = 12
        }
    }

    override fun displayData(viewModel: CheckInHistoryViewModel) {
        super.displayData(viewModel)
        // When chartViewModel or calendarViewModel is null, that widget is left as it was and
        // keeps its earlier content.
        if (viewModel.isDataAvailable) {
            recyclerAdapter.setDataToDisplay(viewModel.checkIns)
            viewModel.chartViewModel?.let { setDataToChart(it) }
            viewModel.calendarViewModel?.let { setDataToCalendar(it) }
        } else {
            recyclerAdapter.clear()
            calendarAdapter.clear()
            binding.chart.clear()
        }
    }

    private fun setDataToChart(viewModel: ChartViewModel) {
        val chart = binding.chart

        with(chart.xAxis) {
            // Each bar's x value is used as an index into labels, so an entry at x = 2 is labelled
            // labels[2].
            valueFormatter = IndexAxisValueFormatter(viewModel.labels)
        }

        val values = viewModel.values
                .map { BarEntry(it.index, it.value) }
        // The data set has no label; the legend that would show it is disabled in initChart.
        val dataSet = BarDataSet(values, null)
        dataSet.color = BrandingColorFactory.getMainDynamicColor(viewContext)

        val lineData = BarData(dataSet).apply {
            setValueTextSize(textSize10Sp)
            setValueTextColor(textColorGray4)
            setValueTypeface(typefaceCaption2)
            setDrawValues(false)
        }
        chart.apply {
            data = lineData
            // Makes the chart recompute its axis ranges from the new data before the animation
            // redraws it.
            notifyDataSetChanged()
            animateY(yAnimDuration, Easing.EaseInOutExpo)
        }
    }

    private fun setDataToCalendar(data: CalendarViewModel) {
        calendarAdapter.setDataToDisplay(data)
    }

    /**
     * Only the list adapter receives the period type; the chart and calendar do not.
     */
    override fun setPeriodType(periodType: CheckInHistoryPeriodType) {
        recyclerAdapter.periodType = periodType
    }
}
