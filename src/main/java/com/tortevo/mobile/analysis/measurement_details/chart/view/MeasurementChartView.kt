/*
 * Shows measurements in a line chart without zoom, one period at a time, and turns the user's
 * horizontal drags into visible-range and drag-end callbacks to the actions listener.
 * initViewComponents styles the chart once; displayData then routes Init, UpdateData and
 * UpdatePeriodData states to methods that load data, set the window and y range, and update the
 * period label. visibleXRangeMax is set only by Init and is reused by later data updates and by
 * the gesture listener, so it stays 0 until an Init state arrives. The showProgress, showData,
 * showInitError and resetData methods switch visibility and turn dragging off while loading, then
 * back on once the chart is laid out again.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.view

import javax.inject.Inject
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.MeasurementChartViewBinding
import com.tortevo.mobile.analysis.measurement_details.chart.presenter.MeasurementChartActionsListener
import com.tortevo.mobile.analysis.measurement_details.chart.viewmodel.MeasurementChartVM
import com.tortevo.mobile.analysis.measurement_details.chart.widget.MeasurementDetailsMarkerView
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setInvisible
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.extensions.visibleWhen
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.core.widget.chart.OnChartGestureAdapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class MeasurementChartView @Inject constructor() : DataBindingView<MeasurementChartViewBinding, MeasurementChartVM, MeasurementChartActionsListener>(R.layout.measurement_chart_view), IMeasurementChartView {

    /**
     * Set by updatePeriodData and cleared by resetData. showData applies it again because
     * showProgress hides the no-data view.
     */
    private var shouldShowNoDataForPeriod = false

    /**
     * Width of the visible x window, in the same units as the x values. The drag listener adds it
     * to one edge of the window to work out the other edge.
     */
    private var visibleXRangeMax = 0f

    private val gestureListener = object : OnChartGestureAdapter() {

        // The last range reported to the listener. A translate event is reported only if both of
        // its edges differ from this range.
        private var lastLowestVisibleX = 0f

        private var lastHighestVisibleX = 0f

        // When dragging right (dX > 0) the range is worked out from the lowest visible x, and when
        // dragging left from the highest. For example, with lowestVisibleX 18000 and
        // visibleXRangeMax 30, the listener gets 18000..18030. When dX is 0, nothing is reported.
        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            if (dX > 0f) {
                val lowestVisibleX = binding.lineChart.lowestVisibleX
                val highestVisibleX = lowestVisibleX + visibleXRangeMax

                if (lowestVisibleX != lastLowestVisibleX && highestVisibleX != lastHighestVisibleX) {
                    lastLowestVisibleX = lowestVisibleX
                    lastHighestVisibleX = highestVisibleX
                    actionsListener?.onVisibleRangeChanged(lastLowestVisibleX.toLong(), lastHighestVisibleX.toLong())
                }
            } else if (dX < 0f) {
                val highestVisibleX = binding.lineChart.highestVisibleX
                val lowestVisibleX = highestVisibleX - visibleXRangeMax

                if (lowestVisibleX != lastLowestVisibleX && highestVisibleX != lastHighestVisibleX) {
                    lastLowestVisibleX = lowestVisibleX
                    lastHighestVisibleX = highestVisibleX
                    actionsListener?.onVisibleRangeChanged(lastLowestVisibleX.toLong(), lastHighestVisibleX.toLong())
                }
            }
        }

        // Only drags count. The chart's current left edge is passed on, cut down to a Long.
        override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            if (lastPerformedGesture != ChartTouchListener.ChartGesture.DRAG) return

            actionsListener?.onDragEnded(binding.lineChart.lowestVisibleX.toLong())
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // Light gray at alpha 128 of 255, about half opacity. The chart border and both axis lines
        // share it.
        val axisColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(viewContext, R.color.light_gray), 128)
        val labelColor = ContextCompat.getColor(viewContext, R.color.dark_gray_2)
        val labelFont = Typeface.create(viewContext.getString(R.string.font_roboto_regular), Typeface.NORMAL)

        with(binding.lineChart) {
            description.isEnabled = false
            legend.isEnabled = false

            setTouchEnabled(true)
            // Scaling is off, so the window width stays at visibleXRangeMax, which the range maths
            // in the gesture listener relies on. Drag deceleration is off, so the chart stops when
            // the finger lifts and onDragEnded reports where it rests.
            setScaleEnabled(false)
            isDragEnabled = true
            isDragDecelerationEnabled = false
            setOnChartGestureListener(gestureListener)

            setDrawBorders(true)
            setBorderColor(axisColor)
            borderWidth = 1f

            extraLeftOffset = 8f
            extraRightOffset = 16f

            with(xAxis) {
                enableGridDashedLine(8f, 4f, 0f)
                axisLineColor = axisColor
                axisLineWidth = 1f
                textColor = labelColor
                typeface = labelFont
                textSize = 12f
                position = XAxis.XAxisPosition.BOTTOM
            }

            // Only the right axis draws y labels, four of them, with a step of at least 1.
            axisLeft.isEnabled = false

            with (axisRight) {
                axisLineColor = axisColor
                textColor = labelColor
                typeface = labelFont
                textSize = 12f
                labelCount = 4
                granularity = 1f
            }

            marker = MeasurementDetailsMarkerView(viewContext)
        }

        with(binding.details) {
            // mutate() lets the tint change this copy without changing other users of the shared
            // drawable. setCompoundDrawablesRelative uses the drawable's own bounds, so they must
            // be set first (16dp square).
            val drawable = ContextCompat.getDrawable(viewContext, R.drawable.ic_egym_chevron_right)?.mutate()
            drawable?.run {
                setTint(labelColor)
                setBounds(0, 0, UIUtils.dpToPx(16), UIUtils.dpToPx(16))
            }

            setCompoundDrawablesRelative(null, null, drawable, null)
        }
    }

    /**
     * Yearly charts put labels at least 30 x units apart, 12 labels in all. Monthly charts use a
     * step of 1 and 6 labels. A new formatter is set so labels follow the mode, and rootView.tag
     * records which mode is active.
     */
    override fun setPeriodType(isYearly: Boolean) {
        with(binding.lineChart.xAxis) {
            granularity = if (isYearly) 30f else 1f
            labelCount = if (isYearly) 12 else 6
            valueFormatter = MeasurementDateValueFormatter(isYearly)
        }

        rootView.tag = if(isYearly) TAG_YEARLY else TAG_MONTHLY
    }

    /**
     * Each state is first passed to super. Only these three subtypes also change the chart, and
     * any other subtype does nothing more here.
     */
    override fun displayData(data: MeasurementChartVM) {
        super.displayData(data)

        if (data is MeasurementChartVM.Init) {
            fillDataFirstly(data)
        } else if (data is MeasurementChartVM.UpdateData) {
            updateData(data)
        } else if (data is MeasurementChartVM.UpdatePeriodData) {
            updatePeriodData(data)
        }
    }

    /**
     * visibleXRangeMax is stored before it is used to limit the window. moveViewToX(lastXValue)
     * scrolls to the newest point, then the y animation runs and the period's label and visibility
     * are applied.
     */
    private fun fillDataFirstly(data: MeasurementChartVM.Init) = with(binding) {
        visibleXRangeMax = data.maxXRange

        with(lineChart) {
            setData(data.lineData)
            notifyDataSetChanged()

            setVisibleXRangeMaximum(visibleXRangeMax)
            setYRange(data.minYValue, data.maxYValue)
            moveViewToX(data.lastXValue)

            animateY(1500, Easing.EaseOutQuart)
        }

        updatePeriodData(data.periodVM)
    }

    /**
     * The left edge is read before setData, so after the new data is loaded the view returns to
     * the same spot and does not jump.
     */
    private fun updateData(data: MeasurementChartVM.UpdateData) = with (binding.lineChart) {
        val lowestXValue = lowestVisibleX
        setData(data.lineData)
        notifyDataSetChanged()

        setVisibleXRangeMaximum(visibleXRangeMax)
        setYRange(data.minYValue, data.maxYValue)
        moveViewToX(lowestXValue)
    }

    /**
     * Hides the progress view and shows either the no-data view or the details link, never both.
     */
    private fun updatePeriodData(data: MeasurementChartVM.UpdatePeriodData) = with(binding) {
        shouldShowNoDataForPeriod = data.isNoDataForPeriodVisible

        chartPeriodLabel.text = data.label
        noDataForPeriodView.visibleWhen(shouldShowNoDataForPeriod)
        details.visibleWhen(!shouldShowNoDataForPeriod)
        progressView.animatedHide()
    }

    /**
     * Dragging is off during a load, so no range callbacks fire while the data is being replaced.
     */
    override fun showProgress() = with(binding) {
        progressView.animatedShow()
        errorGroup.setGone()
        noDataForPeriodView.setGone()
        lineChart.isDragEnabled = false
    }

    override fun showData() = with(binding) {
        progressView.animatedHide()
        errorGroup.setGone()
        with(lineChart) {
            setVisible()

            // Drag is enabled again only once the chart has been laid out
            val observer = viewTreeObserver
            // This is a one-shot listener. It turns dragging back on at the next layout pass and
            // then removes itself.
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    isDragEnabled = true

                    // If the observer captured earlier has died, the listener is removed from the
                    // chart's current observer instead.
                    if (observer.isAlive) {
                        observer.removeOnGlobalLayoutListener(this)
                    } else {
                        lineChart.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
        // The no-data and details visibility is applied again from the stored flag, because
        // showProgress hid the no-data view.
        noDataForPeriodView.visibleWhen(shouldShowNoDataForPeriod)
        details.visibleWhen(!shouldShowNoDataForPeriod)
    }

    /**
     * The chart and the no-data views are left as they are. Only the progress and error views
     * change.
     */
    override fun showInitError() = with(binding) {
        progressView.animatedHide()
        errorGroup.setVisible()
    }

    /**
     * clear() drops the data and fitScreen() resets the chart's viewport. The gesture listener's
     * stored range is not reset here.
     */
    override fun resetData() = with(binding) {
        shouldShowNoDataForPeriod = false
        lineChart.apply {
            setInvisible()
            clear()
            fitScreen()
            isDragEnabled = false
        }

        chartPeriodLabel.text = ""
        noDataForPeriodView.setGone()
        details.setGone()
        errorGroup.setGone()
    }

    /**
     * The values written to rootView.tag by setPeriodType.
     */
    companion object {
        const val TAG_MONTHLY = "monthly"
        const val TAG_YEARLY = "yearly"
    }
}
