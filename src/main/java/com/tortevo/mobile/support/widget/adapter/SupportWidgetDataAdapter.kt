/*
 * Builds the support widget's view model from its arguments: FAQ availability comes from the FAQ
 * URL, remote icon URLs from the feedback feature, and drawables are fixed.
 */
package com.tortevo.mobile.support.widget.adapter

import android.content.Context
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.support.R
import com.tortevo.mobile.support.feature.IFeedbackFeature
import com.tortevo.mobile.support.widget.view.SupportWidgetView
import com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel

@ScreenScope
class SupportWidgetDataAdapter(
    private val context: Context,
	val view: SupportWidgetView,
    private val feedbackFeature: IFeedbackFeature?) :
		Adapter<SupportWidgetDataAdapterArguments, SupportWidgetViewModel>(view) {

    override fun getViewModel(data: SupportWidgetDataAdapterArguments): SupportWidgetViewModel {
        // A null faqUrl and an empty one both disable the FAQ entry.
        val isFaqEnabled = !data.faqUrl.isNullOrEmpty()
        // Requires a non-null feedbackFeature; the !! throws otherwise.
        val iconUrl= TortevoUrl.getIconUrl(context, feedbackFeature!!.fAQIconUrl)
        val appSupportIconUrl = TortevoUrl.getIconUrl(context, feedbackFeature.appSupportIconUrl)
        val iconResFAQ = R.drawable.ic_support_outlined
        val iconResSupport = R.drawable.ic_chat_outlined

		// The arguments are positional, so they must follow the constructor order, with the
		// support icon before the FAQ icon.
		return SupportWidgetViewModel(isFaqEnabled, appSupportIconUrl, iconUrl, iconResSupport, iconResFAQ)
	}
}
