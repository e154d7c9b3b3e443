/*
 * Turns a flat list of strength measurements into collapsible sections by body region for an
 * MVPExpandedAdapter. transformData sorts the measurements newest first, groups them by bodyRegion
 * and wraps each non-empty UPPER, CORE or LOWER group under a header; sectionComparator then
 * orders the sections by the header's order. subadapters maps measurement rows to view models
 * holding a formatted date, weight and progress arrow, and maps headers to themselves, where
 * selecting a header toggles its section. A canRequestFocus flag, seeded from the track-progress
 * tooltip preference, hands the focus request to at most one row.
 */
package com.tortevo.mobile.analysis.test_list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.di.ShouldShowTrackProgressTooltip
import com.tortevo.mobile.analysis.test_list.presenter.IAnalysisTestListActionsListener
import com.tortevo.mobile.analysis.test_list.view.AnalysisExerciseListItemView
import com.tortevo.mobile.analysis.test_list.view.AnalysisExerciseListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.MVPExpandedAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import java.util.TimeZone
import java.util.function.BiFunction
import javax.inject.Provider

@ScreenScope
class AnalysisTestListAdapter(
        private val actionsListenerProvider: Provider<IAnalysisTestListActionsListener?>,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val localisationUseCase: ILocalisationUseCase,
        private val measurementsUseCase: IMeasurementsUseCase,
        private val context: Context,
        @ShouldShowTrackProgressTooltip private val shouldShowTrackProgressTooltip: IPreference<Boolean>) :
        MVPExpandedAdapter<AnalysisStrengthMeasurementsHeader, AnalysisStrengthMeasurementsHeader>(), IAnalysisTestListAdapter {

    private var expandItemsByDefault = true
    override fun isExpandItemsByDefault() = expandItemsByDefault
    /**
     * The flag starts true and only changes through this setter.
     */
    override fun setExpandItemsByDefault(isExpandItemsByDefault: Boolean) { expandItemsByDefault = isExpandItemsByDefault }
    //this boolean is used to decide whether or not should the adapter request focus on view.
    private var canRequestFocus: Boolean = shouldShowTrackProgressTooltip.get() == true

    /**
     * Two subadapters with disjoint type checks, one for measurement rows and one for headers. A
     * row requires exercise.icons to be non-empty and strength.valueAsString to parse as a Float.
     * The weight is converted to the user's unit and printed with no decimals, for example 72.6
     * shown as "73 kg". The date is parsed from ISO-8601 createdAt and shown in the measurement's
     * own timezone and the app locale. Rows take their listener from the provider at bind time.
     * Focus is granted only while canRequestFocus is true, which requires the preference to have
     * read true when the adapter was built.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
                Subadapter.create(
                    { item: Any -> item is StrengthMeasurements },
                    Transformator.Functional(
                        { AnalysisExerciseListItemView() },
                        BiFunction<StrengthMeasurements, Int, AnalysisExerciseListItemViewModel> { value, position ->
                            AnalysisExerciseListItemViewModel(
                                value.exercise.icons[0],
                                value.getPlaceHolderResId(),
                                value.exercise.label,
                                dateTimeUseCase.formatDate(ISO8601DateFormatter.parse(value.createdAt), TimeZone.getTimeZone(value.timezone),
                                        DateTimeUseCase.FormattingType.DATE_MEDIUM, localisationUseCase.locale),
                                ContextCompat.getColor(context, R.color.dark_gray_2),
                                "%.0f %s".format(measurementsUseCase.getWeightValue(value.strength.valueAsString.toFloat()), measurementsUseCase.weightUnit),
                                getProgressIcon(value.strength.progressValue),
                                value.shouldRequestFocus(position)
                            )
                        },
                        { actionsListenerProvider.get() })
                  ),
                Subadapter.create(
                    { item: Any -> item is AnalysisStrengthMeasurementsHeader },
                    Transformator.Functional(
                            { AnalysisStrengthMeasurementsHeaderView() },
                            { header: AnalysisStrengthMeasurementsHeader, _: Int -> header },
                            { header: AnalysisStrengthMeasurementsHeader -> OnSelectedListener { toggleHeader(header) } }
                    ))
                )
    }

    /**
     * The header's expanded flag is flipped before toggleSection runs, so the header object
     * already holds its new state during the toggle.
     */
    internal fun toggleHeader(header: AnalysisStrengthMeasurementsHeader) {
        header.expanded = !header.expanded
        toggleSection(header)
    }

    /**
     * The unchecked cast expects a List of StrengthMeasurements, and a null input throws. Sorting
     * on the createdAt strings is lexical. Sorting before grouping keeps each region's list newest
     * first, because grouping preserves input order.
     */
    override fun transformData(domainData: Any?): Map<AnalysisStrengthMeasurementsHeader, List<Any>> =
           getResultDataList(getStrengthMeasurementsByBodyRegionMap((domainData as List<StrengthMeasurements>).sortedByDescending { it.createdAt }))

    /**
     * Header orders are 1 for upper, 2 for core and 3 for lower, so the sections show in that
     * sequence whatever order the HashMap returns.
     */
    override fun sectionComparator(): Comparator<AnalysisStrengthMeasurementsHeader> {
        return object : Comparator<AnalysisStrengthMeasurementsHeader> {
            override fun compare(first: AnalysisStrengthMeasurementsHeader, second: AnalysisStrengthMeasurementsHeader): Int =
                    first.order.compareTo(second.order)
        }
    }

    /**
     * Only the UPPER, CORE and LOWER keys are read. Measurements under any other region, including
     * a null region grouped under "", are dropped. A region with no items gets no header at all.
     */
    private fun getResultDataList(strengthMeasurementsByBodyRegionsMap: HashMap<String, ArrayList<StrengthMeasurements>>): HashMap<AnalysisStrengthMeasurementsHeader, List<Any>> {
        val bodyRegionTitlesMap = getBodyRegionTitlesMap()

        val upperMeasurements = ArrayList<Any>()
        strengthMeasurementsByBodyRegionsMap["UPPER"]?.let { upperMeasurements.addAll(it) }
        val coreMeasurements = ArrayList<Any>()
        strengthMeasurementsByBodyRegionsMap["CORE"]?.let { coreMeasurements.addAll(it) }
        val lowerMeasurements = ArrayList<Any>()
        strengthMeasurementsByBodyRegionsMap["LOWER"]?.let { lowerMeasurements.addAll(it) }

        val map = HashMap<AnalysisStrengthMeasurementsHeader, List<Any>>()
        if (upperMeasurements.isNotEmpty()) {
            map[AnalysisStrengthMeasurementsHeader(bodyRegionTitlesMap["UPPER"] ?: "", 1)] = upperMeasurements
        }
        if (coreMeasurements.isNotEmpty()) {
            map[AnalysisStrengthMeasurementsHeader(bodyRegionTitlesMap["CORE"] ?: "", 2)] = coreMeasurements
        }
        if (lowerMeasurements.isNotEmpty()) {
            map[AnalysisStrengthMeasurementsHeader(bodyRegionTitlesMap["LOWER"] ?: "", 3)] = lowerMeasurements
        }
        return map
    }

    /**
     * We need a list per body region
     */
    private fun getStrengthMeasurementsByBodyRegionMap(domainData: List<StrengthMeasurements>): HashMap<String, ArrayList<StrengthMeasurements>> {
        // getOrElse does not insert into the map, so the list is written back after each add. For
        // example, [U1, C1, U2] becomes UPPER to [U1, U2] and CORE to [C1].
        val map = HashMap<String, ArrayList<StrengthMeasurements>>()

        for (item in domainData) {
            val bodyRegionMeasurements: ArrayList<StrengthMeasurements> = (map.getOrElse(item.bodyRegion ?: "",
                    { ArrayList<StrengthMeasurements>() }))
            bodyRegionMeasurements.add(item)
            map[item.bodyRegion ?: ""] = bodyRegionMeasurements
        }
        return map
    }

    /**
     * Titles are resolved from string resources through the injected context, so they follow that
     * context's locale.
     */
    private fun getBodyRegionTitlesMap(): HashMap<String, String> {
        val bodyRegionTitlesMap = HashMap<String, String>()
        bodyRegionTitlesMap["UPPER"] = context.getString(R.string.upper_body) //UPPER BODY
        bodyRegionTitlesMap["CORE"] = context.getString(R.string.core) //CORE
        bodyRegionTitlesMap["LOWER"] = context.getString(R.string.lower_body) //LOWER BODY
        return bodyRegionTitlesMap
    }

    /**
     * Any source other than "fitness_machine", including null, gets the outlined activity
     * placeholder.
     */
    private fun StrengthMeasurements.getPlaceHolderResId() = if (source == "fitness_machine") {
        R.drawable.ic_egym_treadmill
    } else {
        R.drawable.ic_egym_activity_outlined
    }

    /**
     * The arrow is loaded and tinted once, on first use, and the same Drawable is then handed to
     * every row. The !! throws if the resource cannot be loaded.
     */
    private val upArrow: Drawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_egym_arrow_up)!!.also {
            it.setTint(ContextCompat.getColor(context, R.color.success))
        }
    }
    private val downArrow: Drawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_egym_arrow_down)!!.also {
            it.setTint(ContextCompat.getColor(context, R.color.warning))
        }
    }

    /**
     * Only the exact strings "up" and "down" produce an arrow; null or any other value shows no
     * icon.
     */
    private fun getProgressIcon(progress: String?): Drawable? = when (progress) {
        "up" -> upArrow
        "down" -> downArrow
        else -> null
    }

    /**
     * This returns the current flag and clears it in the same step. As a result, only the first
     * row with up or down progress to be transformed gets true, and later rows or rebinds get
     * false for the life of the adapter.
     */
    private fun StrengthMeasurements.shouldRequestFocus(position: Int) = if ((strength.progressValue == "up") || (strength.progressValue == "down")) {
        canRequestFocus.also { canRequestFocus = false }
    } else {
        false
    }
}
