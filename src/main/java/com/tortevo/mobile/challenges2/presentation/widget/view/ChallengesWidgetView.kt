/*
 * The view attaches the shared pager adapter to the pager and wires the see-all and retry buttons
 * to the actions listener. It writes the title and empty texts from the view model and shows
 * exactly one of four panels at a time.
 */
package com.tortevo.mobile.challenges2.presentation.widget.view

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.widget.adapter.ChallengesWidgetPagerAdapter
import com.tortevo.mobile.challenges2.presentation.widget.presenter.ChallengesWidgetActionsListener
import com.tortevo.mobile.challenges2.presentation.widget.viewmodel.ChallengesWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The widget: title and "see all", then the pager of cards or one of the progress, empty and error states. */
@ScreenScope
class ChallengesWidgetView @Inject constructor(
    private val pagerAdapter: ChallengesWidgetPagerAdapter
) : BaseDataView2<ChallengesWidgetViewModel, ChallengesWidgetActionsListener>(R.layout.widget_challenges_2) {

    /**
     * Looked up on every access rather than stored, so it always reads from the current rootView.
     */
    private val pager get() = rootView.findViewById<ViewPager>(R.id.view_pager)

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // Puts an 8 dp gap between pages, converted to pixels.
        pager.pageMargin = UIUtils.dpToPx(8)
        pager.adapter = pagerAdapter
        // Clicks are ignored while no actions listener is attached.
        rootView.findViewById<View>(R.id.see_all).setOnClickListener { actionsListener?.onSeeAll() }
        rootView.findViewById<View>(R.id.retry).setOnClickListener { actionsListener?.onRetry() }
    }

    override fun displayData(data: ChallengesWidgetViewModel) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.title).text = data.title
        rootView.findViewById<TextView>(R.id.empty_title).text = data.emptyTitle
        rootView.findViewById<TextView>(R.id.empty_description).text = data.emptyDescription
    }

    fun showProgress() = show(R.id.progress)

    fun showContent() = show(R.id.view_pager)

    fun showEmpty() = show(R.id.empty_view)

    fun showError() = show(R.id.error_view)

    /**
     * Makes the given panel visible and sets the other three to GONE. For example,
     * show(R.id.empty_view) hides progress, pager and error. An id outside the list hides all
     * four.
     */
    private fun show(id: Int) {
        listOf(R.id.progress, R.id.view_pager, R.id.empty_view, R.id.error_view).forEach {
            rootView.findViewById<View>(it).visibility = if (it == id) View.VISIBLE else View.GONE
        }
    }
}
