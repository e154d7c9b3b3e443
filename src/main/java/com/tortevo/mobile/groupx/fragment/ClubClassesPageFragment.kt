/*
 * Builds one page of a club's classes entirely in code. A ScrollView wraps a vertical
 * LinearLayout, which gets a heading TextView per group followed by one clickable TextView per
 * class. The data comes from the parent fragment, which has to implement GroupXDataHolder. The
 * grouping argument chooses both the heading key and what each line leaves out. The views are made
 * once per onCreateView, so new data appears only when the view is created again.
 */
package com.tortevo.mobile.groupx.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.groupx.model.GroupXDataHolder

/**
 * One page of a club's classes (GroupXFragment's data): the classes grouped by day, by instructor or by activity,
 * each under its group's heading; tapping a class opens its details.
 */
class ClubClassesPageFragment : Fragment() {

    companion object {
        const val BY_DATE = 0
        const val BY_INSTRUCTOR = 1
        private const val EXTRA_GROUPING = "EXTRA_GROUPING"

        /**
         * The grouping travels in the arguments bundle, so it survives the fragment being
         * recreated. Any int other than BY_DATE or BY_INSTRUCTOR groups by activity.
         */
        fun createInstance(grouping: Int) = ClubClassesPageFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_GROUPING, grouping) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Fails with an exception unless this page's parent fragment exists and implements
        // GroupXDataHolder.
        val holder = parentFragment as GroupXDataHolder
        val grouping = requireArguments().getInt(EXTRA_GROUPING)
        // groupBy keeps groups in the order in which each heading first appears in the timeline,
        // and classes in timeline order within a group. Classes with no instructor all share one
        // empty heading.
        holder.provideGroupXData().timeline.groupBy { heading(it, grouping) }.forEach { (heading, classes) ->
            list.addView(TextView(requireContext()).apply { text = heading; setPadding(24, 24, 24, 8) })
            classes.forEach { groupXClass ->
                list.addView(TextView(requireContext()).apply {
                    text = line(groupXClass, grouping)
                    setPadding(48, 8, 24, 8)
                    setOnClickListener {
                        // clubUuid is read when the tap happens, not when the view is built.
                        startActivity(ClassDetailsActivity.createIntent(requireContext(), holder.clubUuid, groupXClass.id))
                    }
                })
            }
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }

    private fun heading(groupXClass: GroupXClass, grouping: Int): String = when (grouping) {
        BY_DATE -> DateFormat.format("EEEE, d MMMM", groupXClass.brief.startDateTime).toString()
        // An instructor with no name and a missing instructor both give the empty heading.
        BY_INSTRUCTOR -> groupXClass.brief.instructor?.fullName ?: ""
        else -> groupXClass.brief.classActivity?.description ?: groupXClass.brief.name
    }

    private fun line(groupXClass: GroupXClass, grouping: Int): String {
        val time = DateFormat.format("HH:mm", groupXClass.brief.startDateTime)
        // The short day is added only when the headings are not days, so each line still shows its
        // date. The pattern's trailing space separates the day from the time.
        val day = if (grouping == BY_DATE) "" else DateFormat.format("EEE d MMM ", groupXClass.brief.startDateTime)
        // Dropped under instructor grouping because the heading already names them. Grouped by
        // date, a Yoga class at 18:30 with an instructor reads "18:30 Yoga" followed by the full
        // name in brackets.
        val instructor = groupXClass.brief.instructor?.fullName?.takeIf { grouping != BY_INSTRUCTOR }
        return "$day$time ${groupXClass.brief.name}" + (instructor?.let { " ($it)" } ?: "")
    }
}
