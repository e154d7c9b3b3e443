/*
 * Turns the screen's raw state into the CategoryDetailsViewModel that the base Adapter hands to
 * the view. The input is the current age value, the metric list and two loading flags. The summary
 * header (title, age in years, person image, last-updated text) is chosen by the injected AgeType,
 * so one class serves both the flexibility and metabolic categories.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.view.CategoryDetailsView
import com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel
import com.tortevo.mobile.analysis.category_details.viewmodel.CategorySummaryViewModel
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.layers.view_module.getLayerLastUpdatedText
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CategoryDetailsDataAdapter @Inject constructor(
    view: CategoryDetailsView,
    private val context: Context,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val ageType: AgeType
) : Adapter<ICategoryDetailsDataAdapter.Args, CategoryDetailsViewModel>(view),
    ICategoryDetailsDataAdapter {

    /**
     * The third flag is true when values exist or when loading ended without failure (an empty
     * list after success still counts). The last flag is true only when nothing is shown and the
     * load failed. For example, cached values during a reload give true, true, false, while an
     * empty failed load gives false, false, true.
     */
    override fun getViewModel(data: ICategoryDetailsDataAdapter.Args): CategoryDetailsViewModel {
        return CategoryDetailsViewModel(
            getSummaryViewModel(data.currentAgeValue),
            data.metricValues,
            data.metricValues.isNotEmpty() ||
                (!data.isMetricsLoading && !data.isMetricsLoadFailed),
            data.isMetricsLoading,
            data.metricValues.isEmpty() && data.isMetricsLoadFailed
        )
    }

    /**
     * The age text parses valueAsString as an Int and uses it both to pick the plural form and as
     * the formatted number, so "42" becomes the plural for 42 years. A null value or a null string
     * falls back to dash_years.
     */
    private fun getSummaryViewModel(progressValue: IProgressValue?): CategorySummaryViewModel {
        return CategorySummaryViewModel(
            when (ageType) {
                AgeType.FLEX_AGE -> context.getString(R.string.flexibility_age)
                AgeType.METABOLIC_AGE -> context.getString(R.string.metabolic_age)
                else -> ""
            },
            progressValue?.valueAsString?.toDoubleOrNull()?.toInt()?.let {
                context.resources
                    .getQuantityString(
                        R.plurals.D_years,
                        it,
                        it
                    )
            } ?: context.getString(R.string.dash_years),
            getPersonDrawable(),
            getLayerLastUpdatedText(context, dateTimeUseCase, false, progressValue)
        )
    }

    /**
     * Each age type passes its own base image name to getMaleOrFemaleDrawable along with the user
     * profile repository; other types get no image.
     */
    private fun getPersonDrawable(): Drawable? = when (ageType) {
        AgeType.FLEX_AGE -> getMaleOrFemaleDrawable(context, userProfileRepo, "person_flex")
        AgeType.METABOLIC_AGE -> getMaleOrFemaleDrawable(context, userProfileRepo, "person_metabolic")
        else -> null
    }
}
