/*
 * Data-binding view of the muscles screen. It wires the three region bubbles and the assistant's
 * links to the actions listener once. On each data update it shows or hides the assistant and
 * rebuilds its clickable text. showProgress and showContent show one of progress and content while
 * hiding the other.
 */
package com.tortevo.mobile.analysis.muscles.view

import android.text.method.LinkMovementMethod
import android.view.View
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AnalysisAssistantMessageHandler
import com.tortevo.mobile.analysis.databinding.AnalysisMusclesActivityBinding
import com.tortevo.mobile.analysis.muscles.presenter.IAnalysisMusclesActionsListener
import com.tortevo.mobile.analysis.muscles.viewmodel.AnalysisMuscleViewModel
import com.tortevo.mobile.analysis.overview.widget.setOnAddButtonClickListener
import com.tortevo.mobile.analysis.overview.widget.setOnBubbleClickListener
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AnalysisMusclesView @Inject constructor() : DataBindingView
<AnalysisMusclesActivityBinding, AnalysisMuscleViewModel, IAnalysisMusclesActionsListener>
    (R.layout.analysis_muscles_activity), IAnalysisMusclesView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding) {
            // Each bubble passes its own region constant, the strings the presenter matches in
            // onBodyRegionClick. A bubble tap and its add button differ only in which listener
            // method receives the region.
            listOf(upperBodyBubble to BODY_REGION_UPPER, coreBodyBubble to BODY_REGION_CORE, lowerBodyBubble to BODY_REGION_LOWER)
                .forEach { (bubble, region) ->
                    bubble.setOnBubbleClickListener { actionsListener.onBodyRegionClick(region) }
                    bubble.setOnAddButtonClickListener { actionsListener.onConductNewTestClick(region) }
                }
            // Without a LinkMovementMethod the clickable spans in the assistant message would not
            // receive taps.
            assistant.assistantMessage.movementMethod = LinkMovementMethod()
        }
    }

    override fun displayData(data: AnalysisMuscleViewModel?) {
        super.displayData(data)
        // The assistant shows only when the view model says so; a null view model hides it.
        if (data?.assistantViewModel?.isAssistantVisible == true)
            binding.assistant.assistantRoot.setVisible()
        else
            binding.assistant.assistantRoot.setGone()
        // Runs on every update so links in a new message become clickable too; each link passes
        // its action string on.
        AnalysisAssistantMessageHandler.createClickableSpannable(binding.assistant.assistantMessage) {
            actionsListener.onLinkClick(it)
        }
    }

    override fun showProgress() {
        with(binding) {
            progress.setVisible()
            content.setGone()
        }
    }

    override fun showContent() {
        with(binding) {
            content.setVisible()
            progress.setGone()
        }
    }

    companion object {
        const val BODY_REGION_UPPER = "UPPER"
        const val BODY_REGION_CORE = "CORE"
        const val BODY_REGION_LOWER = "LOWER"
    }
}
