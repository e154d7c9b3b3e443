/*
 * Renders the overview head and hosts the layer-card list, forwarding taps on the age circle and
 * on message links to the action listener. initViewComponents must run before displayData, because
 * it sets the recycler's layout manager and adapter and the message's link handling. displayData
 * then fills the circle, toggles the assistant and rebuilds the clickable message. showProgress
 * and showContent swap the progress and content views, and initShareLayout builds a detached
 * square picture of the age for sharing.
 */
package com.tortevo.mobile.analysis.overview.view

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AnalysisAssistantMessageHandler
import com.tortevo.mobile.analysis.databinding.ViewAnalysisOverviewBinding
import com.tortevo.mobile.analysis.overview.adapter.RecyclerViewAnalysisOverviewAdapter
import com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener
import com.tortevo.mobile.analysis.overview.viewmodel.AnalysisBioAgeOverviewViewModel
import com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Provider

/** The overview: the total bio age in its circle, the assistant, and one card per layer. */
@ScreenScope
class AnalysisOverviewView @Inject constructor(
    private val layerCardsAdapter: Provider<RecyclerViewAnalysisOverviewAdapter>
) : DataBindingView<ViewAnalysisOverviewBinding, AnalysisBioAgeOverviewViewModel, IAnalysisOverviewActionListener>
    (R.layout.view_analysis_overview), IAnalysisOverviewView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(viewContext)
            recyclerView.adapter = layerCardsAdapter.get()
            bioAgeContainer.setOnClickListener { actionsListener.onBioAgeClick() }
            // Without LinkMovementMethod, the ClickableSpans set on the message would not react to
            // taps.
            assistant.assistantMessage.movementMethod = LinkMovementMethod()
        }
    }

    override fun displayData(data: AnalysisBioAgeOverviewViewModel?) {
        super.displayData(data)
        // Null data stops here after the base class has handled it, leaving the circle and the
        // assistant as they were.
        data ?: return
        binding.bioAgeContainer.setData(OverviewBioAgeCircle.Args(data.bioAgeText, data.bioAgeUnit, data.bioAgeDescription))
        // Visibility follows only whether a quote exists; shouldShowMessage is not read here.
        if (data.assistantViewModel.isAssistantVisible) binding.assistant.assistantRoot.setVisible()
        else binding.assistant.assistantRoot.setGone()
        // Runs on every display, so the message's link spans are set again each time; the action
        // string of each tapped link goes to onLinkClick.
        AnalysisAssistantMessageHandler.createClickableSpannable(binding.assistant.assistantMessage) {
            actionsListener.onLinkClick(it)
        }
    }

    override fun showProgress() {
        binding.progress.setVisible()
        binding.content.setGone()
    }

    override fun showContent() {
        binding.content.setVisible()
        binding.progress.setGone()
    }

    override fun initShareLayout(bioAge: Int): ViewGroup {
        // Inflated with no parent, so it is never attached to the window and must be measured and
        // laid out by hand below.
        val layout = LayoutInflater.from(viewContext).inflate(R.layout.bio_age_sharing, null) as ViewGroup
        layout.addView(TextView(viewContext).apply {
            text = bioAge.toString()
        })
        // EXACTLY forces 1080 by 1080 pixels whatever the layout asks for; layout() then places
        // the view at the origin so it can be drawn.
        val size = View.MeasureSpec.makeMeasureSpec(SHARE_SIZE, View.MeasureSpec.EXACTLY)
        layout.measure(size, size)
        layout.layout(0, 0, SHARE_SIZE, SHARE_SIZE)
        return layout
    }

    companion object {
        private const val SHARE_SIZE = 1080
    }
}
