/*
 * Builds the content model for a generic information screen, choosing one of ten fixed layouts
 * from the injected integer infoScreenType and filling it with localized strings read through the
 * Context. getViewModel takes no real input (Unit) and passes control to one private builder per
 * type. Each builder reads its strings and passes them to GenericInfoScreenViewModel in the same
 * positional order. Clickable spans pass taps to a GenericInfoScreenActionsListener, which is
 * taken from a Provider only when a tap happens. The class keeps no mutable state, so each call
 * builds new model and span objects.
 */
package com.tortevo.mobile.info_screen.adapter

import android.content.Context
import android.text.SpannableString

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.core.util.toSpannableString
import com.tortevo.mobile.info_screen.model.Benchmark
import com.tortevo.mobile.info_screen.presenter.GenericInfoScreenActionsListener
import com.tortevo.mobile.info_screen.view.GenericInfoScreenView
import com.tortevo.mobile.info_screen.viewmodel.GenericInfoScreenViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject
import javax.inject.Provider

/**
 * Only infoScreenType decides the content; context supplies every string, and
 * actionsListenerProvider is read only inside click handlers, so building a model never obtains a
 * listener instance.
 */
@ScreenScope
class GenericInfoScreenDataAdapter @Inject constructor(
    view: GenericInfoScreenView,
    private val context: Context,
    private val infoScreenType: Int,
    private val actionsListenerProvider: Provider<GenericInfoScreenActionsListener>
) : Adapter<Unit, GenericInfoScreenViewModel>(view), IGenericInfoScreenDataAdapter {

    /**
     * Values 0 through 9 each map to a builder and any other value yields null, so callers must
     * handle a missing model. Types 0 and 9 share one builder: for example infoScreenType 9 calls
     * analysisBioAgeViewModel(true), which selects the calculation text that mentions flexibility.
     */
    protected override fun getViewModel(data: Unit): GenericInfoScreenViewModel? {
        return when (infoScreenType) {
            0 -> analysisBioAgeViewModel(false)
            1 -> analysisCardioViewModel()
            2 -> analysisMusclesViewModel()
            3 -> analysisMethabolicViewModel()
            4 -> gymRankingViewModel()
            5 -> activityLevelsViewModel()
            6 -> activityLevelsAndGymRankingViewModel()
            7 -> analysisImbalanceViewModel()
            8 -> analysisFlexViewModel()
            9 -> analysisBioAgeViewModel(true)
            else -> null
        }
    }

    /**
     * This is the only builder whose calculation text has a clickable part; its single benchmark
     * has an empty title, so only the benchmark text is supplied.
     */
    private fun analysisBioAgeViewModel(shouldIncludeFlex: Boolean): GenericInfoScreenViewModel {
        val title = context.getString(R.string.bio_age)
        val description = context.getString(R.string.bio_age_description)
        val howCalculated = context.getString(R.string.how_it_is_calculated)
        // shouldIncludeFlex only chooses which template resource is used; both choices get the
        // same underlined, clickable profile part built in the block below.
        val calculation = context.spannableString(
            if (shouldIncludeFlex) R.string.bio_age_calculation_w_flex_description_S 
            else R.string.bio_age_calculation_description_S
        ) {
            stringPart(R.string.profile) {
                underline()
                onClick {
                    // The listener is resolved from the Provider on every tap rather than captured
                    // when the span is built.
                    actionsListenerProvider.get().onGoToMyProfile()
                }
            }
        }
        val benchmark = Benchmark(
            "",
            context.getString(R.string.bio_age_benchmark)
        )
        val recommendationsTitle = context.getString(R.string.recommendations)
        val recommendations = context.getString(R.string.bio_age_recommendations)
        val gotItButtonCaption = context.getString(R.string.got_it)

        // Argument order shared by every builder: title, description, how-it-is-calculated
        // heading, calculation text, benchmarks, button caption, recommendations heading,
        // recommendations text. Reordering here would swap which sections show which text.
        return GenericInfoScreenViewModel(
            title,
            description,
            howCalculated,
            calculation,
            listOf(benchmark),
            gotItButtonCaption,
            recommendationsTitle,
            recommendations)
    }

    /**
     * Produces three titled benchmarks in the fixed order resting heart rate, blood pressure,
     * VO2max; the list order is the order the benchmarks are passed to the model.
     */
    private fun analysisCardioViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.cardio_health)
        val intro = context.getString(R.string.cardio_age_description)
        val title2 = context.getString(R.string.how_it_is_calculated)
        val description2 = context.getString(R.string.cardio_age_calculation_description)
        val title01 = context.getString(R.string.resting_hr)
        val description01 = context.getString(R.string.resting_hr_benchmark)
        val title02 = context.getString(R.string.blood_pressure)
        val description02 = context.getString(R.string.blood_pressure_benchmark)
        val title03 = context.getString(R.string.vo2max)
        val description03 = context.getString(R.string.vo2max_benchmark)

        val item01 = Benchmark(title01, description01)
        val item02 = Benchmark(title02, description02)
        val item03 = Benchmark(title03, description03)

        val benchmarks = arrayListOf(item01, item02, item03)
        val factorsTitle = context.getString(R.string.recommendations)
        val gotItCaption = context.getString(R.string.got_it)
        val description3 = context.getString(R.string.cardio_age_recommendations)

        // The plain calculation string is converted to a span with no clickable parts so it fills
        // the same slot that the bio-age builder fills with a clickable span.
        return GenericInfoScreenViewModel(
            topic,
            intro,
            title2,
            description2.toSpannableString(),
            benchmarks,
            gotItCaption,
            factorsTitle,
            description3)
    }

    /**
     * Same layout as bio age but with a plain calculation text and one untitled benchmark.
     */
    private fun analysisMusclesViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.muscle_health)
        val intro = context.getString(R.string.muscles_age_description)
        val title2 = context.getString(R.string.how_it_is_calculated)
        val description2 = context.getString(R.string.muscles_age_calculation_description)
        val benchmark = context.getString(R.string.muscles_age_benchmark)

        val benchmarks = listOf(Benchmark("", benchmark))
        val factorsTitle = context.getString(R.string.recommendations)
        val gotItCaption = context.getString(R.string.got_it)
        val description3 = context.getString(R.string.muscles_age_recommendations)

        return GenericInfoScreenViewModel(
            topic,
            intro,
            title2,
            description2.toSpannableString(),
            benchmarks,
            gotItCaption,
            factorsTitle,
            description3)
    }

    /**
     * Same layout as the cardio builder, with body fat, BMI and waist-hip ratio as the three
     * titled benchmarks in that order.
     */
    private fun analysisMethabolicViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.metabolic_health)
        val intro = context.getString(R.string.metabolic_age_description)
        val title2 = context.getString(R.string.how_it_is_calculated)
        val description2 = context.getString(R.string.metabolic_age_calculation_description)
        val title01 = context.getString(R.string.body_fat)
        val description01 = context.getString(R.string.body_fat_benchmark)
        val title02 = context.getString(R.string.bmi)
        val description02 = context.getString(R.string.bmi_benchmark)
        val title03 = context.getString(R.string.waist_hip_ratio)
        val description03 = context.getString(R.string.waist_hip_benchmark)

        val item01 = Benchmark(title01, description01)
        val item02 = Benchmark(title02, description02)
        val item03 = Benchmark(title03, description03)

        val benchmarks = arrayListOf(item01, item02, item03)
        val factorsTitle = context.getString(R.string.recommendations)
        val gotItCaption = context.getString(R.string.got_it)
        val description3 = context.getString(R.string.metabolic_age_recommendations)

        return GenericInfoScreenViewModel(
            topic,
            intro,
            title2,
            description2.toSpannableString(),
            benchmarks,
            gotItCaption,
            factorsTitle,
            description3)
    }

    /**
     * Leaves out the calculation and recommendations sections by passing null for all four of
     * their slots; the single benchmark gets a third argument, the learn-more link span.
     */
    private fun gymRankingViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.gym_ranking)
        val intro = context.getString(R.string.gym_ranking_description)
        val title = context.getString(R.string.what_are_activity_points)
        val description = context.getString(R.string.activity_points_description)
        val spannableUrl = getActivityPointsLinkSpannableString()
        val benchmarks = listOf(Benchmark(title, description, spannableUrl))
        val gotItCaption = context.getString(R.string.got_it)

        return GenericInfoScreenViewModel(
            topic,
            intro,
            null,
            null,
            benchmarks,
            gotItCaption,
            null,
            null)
    }

    /**
     * Differs from gymRankingViewModel only in its topic and intro strings; the shared
     * activity-points benchmark and link come from the same resources and helper.
     */
    private fun activityLevelsViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.activity_levels)
        val intro = context.getString(R.string.activity_levels_description)
        val title = context.getString(R.string.what_are_activity_points)
        val description = context.getString(R.string.activity_points_description)
        val spannableUrl = getActivityPointsLinkSpannableString()
        val benchmarks = listOf(Benchmark(title, description, spannableUrl))
        val gotItCaption = context.getString(R.string.got_it)

        return GenericInfoScreenViewModel(
            topic,
            intro,
            null,
            null,
            benchmarks,
            gotItCaption,
            null,
            null)
    }

    /**
     * Combines the two activity layouts: the activity-points benchmark comes first, and the slots
     * that other builders use for recommendations carry the gym ranking heading and description
     * instead.
     */
    private fun activityLevelsAndGymRankingViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.your_activity)
        val intro = context.getString(R.string.activity_levels_description)
        val title = context.getString(R.string.what_are_activity_points)
        val description = context.getString(R.string.activity_points_description)
        val spannableUrl = getActivityPointsLinkSpannableString()
        val benchmarks = listOf(Benchmark(title, description, spannableUrl))
        val gotItCaption = context.getString(R.string.got_it)

        // Despite the name, factorsTitle holds the gym ranking heading here, not the
        // recommendations heading.
        val factorsTitle = context.getString(R.string.gym_ranking)
        val description3 = context.getString(R.string.gym_ranking_description)

        return GenericInfoScreenViewModel(
            topic,
            intro,
            null,
            null,
            benchmarks,
            gotItCaption,
            factorsTitle,
            description3)
    }

    /**
     * Recommendations are shown as the only benchmark entry, titled with the recommendations
     * heading, while the model's own recommendations slots are passed as null.
     */
    private fun analysisImbalanceViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.imbalance)
        val intro = context.getString(R.string.imbalance_info_description)
        val title = context.getString(R.string.recommendations)
        val description = context.getString(R.string.imbalance_recommendation_description)
        val benchmarks = listOf(Benchmark(title, description))
        val gotItCaption = context.getString(R.string.got_it)

        return GenericInfoScreenViewModel(
            topic,
            intro,
            null,
            null,
            benchmarks,
            gotItCaption,
            null,
            null)
    }

    /**
     * Passes null for benchmarks, not an empty list, so whatever renders the model has to accept a
     * missing benchmark list as well as the nullable section slots.
     */
    private fun analysisFlexViewModel(): GenericInfoScreenViewModel {
        val topic = context.getString(R.string.flexibility_health)
        val intro = context.getString(R.string.flex_age_desc)
        val title2 = context.getString(R.string.how_it_is_calculated)
        val description2 = context.getString(R.string.flex_age_calculation_desc)
        val factorsTitle = context.getString(R.string.recommendations)
        val gotItCaption = context.getString(R.string.got_it)
        val description3 = context.getString(R.string.flex_age_recommendations)

        return GenericInfoScreenViewModel(
            topic,
            intro,
            title2,
            description2.toSpannableString(),
            null,
            gotItCaption,
            factorsTitle,
            description3)
    }

    /**
     * Wraps a bare "%s" template around a single underlined learn-more part, so the resulting text
     * is only the link. Each call builds a new span, and each of the three activity builders calls
     * it once.
     */
    private fun getActivityPointsLinkSpannableString(): SpannableString =
        context.spannableString("%s") {
            stringPart(R.string.learn_more) {
                underline()
                onClick {
                    // As with the profile link, the listener comes from the Provider when the link
                    // is tapped, not when the span is built.
                    actionsListenerProvider.get().onActivityPointsLinkClicked()
                }
            }
        }
}
