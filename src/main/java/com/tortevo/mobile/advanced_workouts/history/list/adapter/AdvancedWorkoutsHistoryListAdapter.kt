/*
 * Turns a list of workout history records into dated sections for an expandable list and renders
 * and swipe-deletes their rows. transformData groups records by their formatted completion date,
 * sums each day's calories and activity points into a HistoryListSection, and emits either a
 * single exercise row or a GroupedWorkout row per record, with daily-routine exercises first. The
 * three subadapters, keyed by row class, build the matching view and view model for exercise rows,
 * grouped-workout rows and section headers. Swipe handling asks the actions listener to remove the
 * exercises behind a row and then drops that row locally. One UTC Calendar and the preloaded icon
 * drawables are shared by every call.
 */
package com.tortevo.mobile.advanced_workouts.history.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.history.list.model.isAnyExercisesContainActivityPoints
import com.tortevo.mobile.advanced_workouts.history.list.model.isAnyExercisesContainCalories
import com.tortevo.mobile.advanced_workouts.history.list.view.HistoryListItemWorkoutView
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.HistoryListItemWorkoutViewModel
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.HistoryListSectionViewModel
import com.tortevo.mobile.advanced_workouts.list.extension.placeholderDrawableRes
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsHistoryListSectionView
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListItemView
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPExpandedAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.function.BiFunction
import java.util.function.Supplier

import javax.inject.Provider

/**
 * Adapter whose rows are section headers, single exercises and grouped workouts; listeners are
 * fetched from the provider at each use rather than held.
 */
class AdvancedWorkoutsHistoryListAdapter(
    val actionsListenerProvider: Provider<IAdvancedWorkoutsHistoryListActionsListener>,
    private val context: Context,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val localisationUseCase: ILocalisationUseCase,
    private val featureRepository: IFeaturesRepository
) : MVPExpandedAdapter<HistoryListSection, HistoryListSectionViewModel>(), IAdvancedWorkoutsHistoryListAdapter,
    SwipeDragItemTouchHelperAdapter {

    /**
     * Read only when a section header view is created, so it must be set before headers are built;
     * views that already exist keep the value they were given.
     */
    var isActivityLevelsHistory: Boolean = false

    /**
     * Loaded once at construction; the not-null assertion makes construction throw if getDrawable
     * returns null, and the same instance is handed to every exercise row.
     */
    private val normalDrawable: Drawable = context.getDrawable(R.drawable.bg_exercise_icon)!!
    private val nightDrawable: Drawable = context.getDrawable(R.drawable.ic_egym_night_workout)!!
    private val morningDrawable: Drawable = context.getDrawable(R.drawable.ic_egym_morning_workout)!!
    private val afternoonDrawable: Drawable = context.getDrawable(R.drawable.ic_egym_afternoon_workout)!!
    private val eveningDrawable: Drawable = context.getDrawable(R.drawable.ic_egym_evening_workout)!!

    /**
     * Starts as true and changes only through setExpandItemsByDefault.
     */
    private var expandItemsByDefault = true

    /**
     * Evaluated on the first row bind and cached for the adapter's lifetime, so later feature
     * changes are not seen.
     */
    private val isActivityFeatureEnabled by lazy { featureRepository.isFeatureEnabled("activity") }

    private val utcTz = TimeZone.getTimeZone("UTC")
    /**
     * Reused and overwritten by every getWorkoutDaytimeType call instead of creating a new
     * Calendar each time.
     */
    private val calendar = Calendar.getInstance(utcTz)
    // offsets from midnight at which the night, morning, afternoon and evening periods start
    private val nightStart = TimeUnit.MINUTES.toMillis(1L)
    /**
     * Worked values: nightStart is 60,000 ms (00:01), morningStart 18,060,000 ms (05:01),
     * afternoonStart 43,260,000 ms (12:01).
     */
    private val morningStart = nightStart + TimeUnit.HOURS.toMillis(5L)
    private val afternoonStart = morningStart + TimeUnit.HOURS.toMillis(7L)
    /**
     * eveningStart is 61,260,000 ms (17:01); evening has no upper bound, and the first minute
     * after midnight (0 to 59,999 ms) also falls to the else branch as EVENING.
     */
    private val eveningStart = afternoonStart + TimeUnit.HOURS.toMillis(5L)

    /**
     * Works in two passes, grouping records by date label and then building each section with its
     * row list; a non-list argument makes the unchecked cast throw.
     */
    override fun transformData(data: Any?): Map<HistoryListSection, List<Any>> {
        val historyList = data as List<HistoryWithExercises>
        val sortedHistoryList = LinkedHashMap<HistoryListSection, List<Any>>()
        // Insertion-ordered, so sections keep the order in which their date first appears in the
        // input; records share a section exactly when their formatted labels are equal.
        val sectionsData = LinkedHashMap<String, ArrayList<Any>>()

        for (history in historyList) {
            val calendarDate = ISO8601DateFormatter.parse(history.history.completedAtWithOffset)
            // The label is the parsed completion time formatted in UTC with the user's locale.
            val date = dateTimeUseCase.formatDate(
                calendarDate, utcTz, DateTimeUseCase.FormattingType.WEEKDAY_MONTH_DAY_MEDIUM, localisationUseCase.locale
            )

            // Gets the day's list or creates and registers an empty one.
            val sectionData = sectionsData[date] ?: ArrayList<Any>().also {
                sectionsData[date] = it
            }

            sectionData.add(history)
        }

        for (entry in sectionsData.entries) {

            val workouts = ArrayList<Any>()
            val dailyRoutine = ArrayList<Any>()

            // Totals are summed over every record of the day; each flag turns true as soon as any
            // record reports that value.
            var totalCalories = 0
            var hasAtLeastOneExerciseWithCalories = false

            var activityPoints = 0
            var hasAtLeastOneExercisesWithActivityPoints = false

            (entry.value as List<HistoryWithExercises>).forEach { exercises ->
                if (exercises.completedExercises.size > 1) {
                    workouts.add(GroupedWorkout(getWorkoutDaytimeType(exercises.history.completedAtWithOffset), exercises))
                } else {
                    // The cast throws ClassCastException if the single exercise is not an
                    // AdvancedWorkoutsExerciseDatabase.
                    val exercise = exercises.completedExercises[0] as AdvancedWorkoutsExerciseDatabase
                    if (exercise.isDailyRoutine()) dailyRoutine.add(exercises.completedExercises[0])
                    else workouts.add(exercises.completedExercises[0])
                }

                // Added for every record, whatever kind of row it produced.
                totalCalories += exercises.totalCalories
                activityPoints += exercises.totalActivityPoints
                if (exercises.isAnyExercisesContainCalories()) hasAtLeastOneExerciseWithCalories = true
                if (exercises.isAnyExercisesContainActivityPoints()) hasAtLeastOneExercisesWithActivityPoints = true
            }
            // show daily routine exercise first
            workouts.addAll(0, dailyRoutine)

            // Example: a day with records A (3 exercises), B (1 daily routine) and C (1 plain
            // exercise) yields rows [B's exercise, GroupedWorkout(A), C's exercise].
            val section = HistoryListSection(
                entry.key, totalCalories, hasAtLeastOneExerciseWithCalories, activityPoints, hasAtLeastOneExercisesWithActivityPoints
            )
            sortedHistoryList[section] = workouts
        }

        return sortedHistoryList
    }

    override fun isExpandItemsByDefault(): Boolean = expandItemsByDefault

    override fun setExpandItemsByDefault(isExpandItemsByDefault: Boolean) {
        expandItemsByDefault = isExpandItemsByDefault
    }

    /**
     * The item index passed to each mapping function is ignored; section headers show an up
     * chevron when isSectionExpand reports them open and a down chevron otherwise.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = arrayListOf(
        Subadapter.create(
            Key.of(AdvancedWorkoutsExerciseDatabase::class.java),
            Transformator.Functional(
                Supplier { AdvancedWorkoutsListItemView() },
                BiFunction<AdvancedWorkoutsExerciseDatabase, Int, AdvancedWorkoutsListItemViewModel> { item, _ ->
                    val showActivityLevels = item.activityPoints > 0 && isActivityFeatureEnabled

                    // Activity levels show only for positive points with the activity feature on,
                    // and dropMore is true when the exercise has non-empty notes.
                    AdvancedWorkoutsListItemViewModel(
                        SpannableString(item.label),
                        item.firstIconOrEmpty(),
                        item.placeholderDrawableRes,
                        item.attributesText,
                        normalDrawable,
                        null,
                        categoryId = item.categoryLabel,
                        sourceTextName = getSourceName(item),
                        false,
                        pointText = getActivityPointsText(item.activityPoints),
                        showActivityLevels = showActivityLevels,
                        dropMore = !(item.notes.isNullOrEmpty())
                    )
                },
                exerciseDatabaseAdapterBinding()
            )
        ),
        Subadapter.create(
            Key.of(GroupedWorkout::class.java),
            Transformator.Functional(
                Supplier { HistoryListItemWorkoutView() },
                BiFunction<GroupedWorkout, Int, HistoryListItemWorkoutViewModel> { item, _ ->
                    val (iconRes, textRes) = when (item.workoutType) {
                        // The when covers every DaytimeWorkoutType, so each daytime picks its own
                        // icon and title string.
                        DaytimeWorkoutType.NIGHT -> nightDrawable to R.string.night_workout
                        DaytimeWorkoutType.MORNING -> morningDrawable to R.string.morning_workout
                        DaytimeWorkoutType.AFTERNOON -> afternoonDrawable to R.string.afternoon_workout
                        DaytimeWorkoutType.EVENING -> eveningDrawable to R.string.evening_workout
                    }

                    with(item.history) {
                        // Exercise count, calories and activity points come from the grouped
                        // record's own totals, not from the day section.
                        HistoryListItemWorkoutViewModel(
                            iconRes,
                            context.getString(textRes),
                            getExercisesText(completedExercises.size),
                            getCaloriesText(totalCalories),
                            isAnyExercisesContainCalories(),
                            getActivityPointsText(totalActivityPoints),
                            isAnyExercisesContainActivityPoints() && isActivityFeatureEnabled
                        )
                    }
                },
                groupedWorkoutAdapterBinding()
            )
        ),
        Subadapter.create(
            Key.of(HistoryListSection::class.java),
            Transformator.Functional(
                Supplier<BaseDataView2<out HistoryListSectionViewModel, in OnSelectedListener>> {
                    // Captures isActivityLevelsHistory as it is when this header view is created.
                    AdvancedWorkoutsHistoryListSectionView(isActivityLevelsHistory)
                },
                BiFunction<HistoryListSection, Int, HistoryListSectionViewModel> { section, _ ->
                    HistoryListSectionViewModel(
                        section.date,
                        getCaloriesText(section.calories),
                        section.shouldShowCalories,
                        getActivityPointsText(section.activityPoints),
                        section.shouldShowActivityPoints,
                        if (isSectionExpand(section)) R.drawable.ic_egym_chevron_up
                        else R.drawable.ic_egym_chevron_down
                    )
                },
                sectionAdapterBinding()
            )
        )
    )

    /**
     * Scrolls only when the section is the last key of sectionMap and has a position; on an empty
     * sectionMap, last() throws NoSuchElementException.
     */
    internal fun scrollToItemsIfNeed(section: HistoryListSection) {
        val position = positionOf(section)
        if (sectionMap.keys.last() == section && position != -1) {
            actionsListenerProvider.get().scrollToPosition(position)
        }
    }

    /**
     * Exercises whose source code is "manual" show an empty source name.
     */
    private fun getSourceName(item: AdvancedWorkoutsExerciseDatabase) =
        if (item.exerciseSourceCode == "manual") "" else item.source

    /**
     * Example: 250 calories formats as "250 " followed by the localized calories abbreviation.
     */
    private fun getCaloriesText(calories: Int) =
        "%d %s".format(calories, context.getString(R.string.calories_abbreviation))

    /**
     * The plural form is chosen by the count, and the same count is inserted into the text.
     */
    private fun getActivityPointsText(activityPoints: Int) =
        context.resources.getQuantityString(R.plurals.D_activity_points, activityPoints, activityPoints)

    private fun getExercisesText(exercisesQuantity: Int) =
        context.resources.getQuantityString(R.plurals.exercises_D, exercisesQuantity, exercisesQuantity)

    /**
     * Example: a completion at 14:30 UTC is 52,200,000 ms past midnight, at least 43,260,000 and
     * below 61,260,000, so AFTERNOON.
     */
    private fun getWorkoutDaytimeType(localTimeString: String): DaytimeWorkoutType {
        val completedAtTimestamp = ISO8601DateFormatter.parse(localTimeString).time

        // Truncating the shared UTC calendar to midnight gives the day start, so the time of day
        // is read in UTC regardless of any offset in the string.
        calendar.run {
            timeInMillis = completedAtTimestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val completedDayStartTimestamp = calendar.timeInMillis

        val millisFromDayStart = completedAtTimestamp - completedDayStartTimestamp

        return when (millisFromDayStart) {
            in nightStart until morningStart -> DaytimeWorkoutType.NIGHT
            in morningStart until afternoonStart -> DaytimeWorkoutType.MORNING
            in afternoonStart until eveningStart -> DaytimeWorkoutType.AFTERNOON
            else -> DaytimeWorkoutType.EVENING
        }
    }

    /**
     * Orders sections by comparing their date labels as text; a null first section compares as
     * equal, and a null second one is compared against an empty string.
     */
    override fun sectionComparator(): Comparator<HistoryListSection> = Comparator { o1, o2 ->
        o1?.date?.compareTo(o2?.date ?: "") ?: 0
    }

    /**
     * No-op, since getDragDirs allows no drag directions.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {}

    /**
     * The listener is told to remove the row's exercises before the row leaves items; header rows
     * trigger no listener call but are still removed.
     */
    override fun onItemSwipe(position: Int, direction: Int) {
        when (val item = items.getOrNull(position)) {
            is AdvancedWorkoutsExerciseDatabase -> actionsListenerProvider.get()?.onExercisesRemove(listOf(item))
            is GroupedWorkout -> actionsListenerProvider.get()?.onExercisesRemove(item.history.completedExercises)
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Null means no drag directions for any row.
     */
    override fun getDragDirs(position: Int): Int? = null

    /**
     * Only ItemTouchHelper.START swipes are allowed, for a single exercise that is editable and
     * deletable or a group whose every exercise is; other rows get ACTION_STATE_IDLE, which is 0
     * and so grants no direction.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int? {
        val swipeStartToEndDirs = ItemTouchHelper.START
        // If adapterPosition is -1 (no position), getOrNull yields null and the row gets no swipe
        // direction.
        val item = items.getOrNull(viewHolder.adapterPosition)
        return when {
            item is AdvancedWorkoutsExerciseDatabase && item.editable && item.deletable -> swipeStartToEndDirs
            item is GroupedWorkout && item.history.completedExercises.all { it.editable && it.deletable } -> swipeStartToEndDirs
            else -> ItemTouchHelper.ACTION_STATE_IDLE
        }
    }

    /**
     * Drag start and end need no handling because dragging is never enabled.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {}

    override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {}

    /**
     * Any drop target is accepted, though with no drag directions no drop occurs.
     */
    override fun canDropOver(currentPosition: Int, targetPosition: Int): Boolean = true
}
