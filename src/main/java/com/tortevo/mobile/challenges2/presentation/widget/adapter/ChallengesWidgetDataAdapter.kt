/*
 * Supplies the widget's texts for each filter. For each Filter value the base Adapter asks about,
 * getViewModel builds a view model from three localized strings read through the injected context.
 */
package com.tortevo.mobile.challenges2.presentation.widget.adapter

import android.content.Context

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.widget.ChallengesWidget.Filter
import com.tortevo.mobile.challenges2.presentation.widget.view.ChallengesWidgetView
import com.tortevo.mobile.challenges2.presentation.widget.viewmodel.ChallengesWidgetViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ChallengesWidgetDataAdapter @Inject constructor(view: ChallengesWidgetView,
                                  private val context: Context) : Adapter<Filter, ChallengesWidgetViewModel>(view) {

    override fun getViewModel(filter: Filter): ChallengesWidgetViewModel {
        // The when is an expression over the enum with no else branch, so adding a Filter constant
        // breaks compilation until it gets a case here.
        return when (filter) {
            Filter.ALL -> ChallengesWidgetViewModel(context.getString(R.string.in_app_tour_title_challenges),
                    context.getString(R.string.no_challenges),
                    context.getString(R.string.no_challenges_to_participate))
            Filter.JOINED -> ChallengesWidgetViewModel(context.getString(R.string.in_app_tour_title_challenges),
                    context.getString(R.string.no_active_challenges),
                    context.getString(R.string.no_active_challenges_description))
            // Unlike the other filters, NEW uses the join string as its first text rather than the
            // challenges title.
            Filter.NEW -> ChallengesWidgetViewModel(context.getString(R.string.join),
                    context.getString(R.string.no_challenges),
                    context.getString(R.string.no_challenges_description))
        }
    }

}
