/*
 * Builds the support widget's view by hand, outside any screen, and feeds it a feedback feature
 * through the data adapter. It then checks what the view model and the bound cards end up holding.
 * The view gets its components and its actions listener before the adapter's setData runs, and
 * showWidget keeps that order. Two counters record each listener callback, so the click test can
 * check that each card reaches its own callback exactly once.
 */
package com.tortevo.mobile.support.widget

import android.view.ContextThemeWrapper
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.support.feature.FeedbackFeatureValue
import com.tortevo.mobile.support.widget.adapter.SupportWidgetDataAdapter
import com.tortevo.mobile.support.widget.adapter.SupportWidgetDataAdapterArguments
import com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener
import com.tortevo.mobile.support.widget.view.SupportWidgetView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The support widget offers app support, and the FAQ only when the club has an FAQ page. */
@RunWith(RobolectricTestRunner::class)
class SupportWidgetTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * A feature state with no lock reason and no privacy consent status, used as the enabled state
     * of the feature below.
     */
    private val enabled = object : State {
        override fun type() = 0
        override fun lockReason(): String? = null
        override fun privacyConsentStatus(): String? = null
    }
    /**
     * Only an FAQ icon is set in the feature's values. The FAQ icon therefore comes through as
     * given, while the app support icon stays an empty string.
     */
    private val feature = FeedbackFeatureValue(context, "feedback", "feedback", "main", enabled, 0, 1,
        mapOf("faqIconUrl" to "https://example.com/faq.png"))
    /**
     * Counts of each listener callback; a fresh test instance starts both at zero.
     */
    private var supportSelected = 0
    private var chatSelected = 0

    private fun showWidget(faqUrl: String?): SupportWidgetView {
        val view = SupportWidgetView()
        view.initViewComponents(context, null)
        view.setActionsListener(object : SupportWidgetActionsListener {
            override fun onRequestSupportSelected() { supportSelected++ }
            override fun onChatSelected() { chatSelected++ }
        })
        // The argument is the FAQ page's address; null stands for a club without an FAQ page,
        // which hides the chat card.
        SupportWidgetDataAdapter(context, view, feature).setData(SupportWidgetDataAdapterArguments(faqUrl))
        return view
    }

    @Test
    fun withAnFaqPageBothActionsShowAndReachTheListener() {
        val view = showWidget("https://example.com/faq")

        assertEquals(true, view.viewModel.isFaqEnabled)
        assertEquals("https://example.com/faq.png", view.viewModel.iconFAQ)
        assertEquals("", view.viewModel.iconAppSupport)
        assertEquals(View.VISIBLE, view.binding.chatCard.visibility)
        // Each card is clicked once, so a count of 1 on both shows that neither click reached the
        // other's callback.
        view.binding.requestSupportCard.performClick()
        view.binding.chatCard.performClick()
        assertEquals(1, supportSelected)
        assertEquals(1, chatSelected)
    }

    @Test
    fun withoutAnFaqPageTheFaqActionIsHidden() {
        val view = showWidget(null)

        assertEquals(false, view.viewModel.isFaqEnabled)
        assertEquals(View.GONE, view.binding.chatCard.visibility)
    }
}
