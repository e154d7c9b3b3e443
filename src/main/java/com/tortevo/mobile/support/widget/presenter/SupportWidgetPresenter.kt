/*
 * Presenter of the support tile. When the view becomes available, it hands the brand's FAQ URL to
 * the data adapter. It turns card clicks into navigation calls on the widget. The FAQ URL is read
 * again from BrandFeatureConfigs each time it is needed.
 */
package com.tortevo.mobile.support.widget.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.support.widget.ISupportWidgetNavigation
import com.tortevo.mobile.support.widget.adapter.SupportWidgetDataAdapter
import com.tortevo.mobile.support.widget.adapter.SupportWidgetDataAdapterArguments
import com.tortevo.mobile.support.widget.view.SupportWidgetView
import javax.inject.Inject

/**
 * Shows the support tile: the support card opens the support screen; the FAQ card, shown when the brand has an FAQ
 * page, opens that page.
 */
@ScreenScope
class SupportWidgetPresenter @Inject constructor(
    private val dataAdapter: SupportWidgetDataAdapter,
    private val brandFeatureConfigs: BrandFeatureConfigs,
    private val navigation: ISupportWidgetNavigation
) : BasePresenter<SupportWidgetView>(), SupportWidgetActionsListener {

    /**
     * This getter is recomputed on every access, so a click sees the current config even if it
     * changed after setData.
     */
    private val faqUrl: String?
        get() = brandFeatureConfigs.faqUrlConfig?.url()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The adapter gets the raw value, so it must handle both null and empty URLs itself.
        dataAdapter.setData(SupportWidgetDataAdapterArguments(faqUrl))
    }

    override fun onRequestSupportSelected() {
        navigation.openAppSupport()
    }

    override fun onChatSelected() {
        // onChatSelected opens the FAQ page, and a null or empty URL makes the click do nothing.
        faqUrl?.takeIf { it.isNotEmpty() }?.let { navigation.openFaq(it) }
    }
}
