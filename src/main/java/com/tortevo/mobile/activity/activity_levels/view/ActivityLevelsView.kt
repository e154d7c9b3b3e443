/*
 * Binds the layout once in initViewComponents and wires the retry button, the immunity hint and
 * the ring's two icons to the action listener. Each call to displayData then fills the title,
 * quote, hint and ring from the view model. Three methods switch the page between progress,
 * content and the error group.
 */
package com.tortevo.mobile.activity.activity_levels.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel
import com.tortevo.mobile.activity.activity_levels.widget.ActivityLevelRing
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The activity levels page: the level's title, the ring with the points, the motivational quote, the hint
 * towards gold, then the workouts history; progress while loading and an error with retry.
 */
@ScreenScope
class ActivityLevelsView @Inject constructor() :
    BaseDataView2<ActivityLevelsViewModel, IActivityLevelsActionListener>(R.layout.view_activity_levels), IActivityLevelsView {

    /**
     * These are set in initViewComponents, which must run before any other method here, or reading
     * a lateinit field throws.
     */
    private lateinit var content: View
    private lateinit var progress: View
    private lateinit var errorGroup: View
    private lateinit var errorTitle: TextView
    private lateinit var ring: ActivityLevelRing
    private lateinit var levelTitle: TextView
    private lateinit var quote: TextView
    private lateinit var immunityHint: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        content = rootView.findViewById(R.id.content)
        progress = rootView.findViewById(R.id.progress)
        errorGroup = rootView.findViewById(R.id.error_group)
        errorTitle = rootView.findViewById(R.id.error_title)
        ring = rootView.findViewById(R.id.activity_level_ring)
        levelTitle = rootView.findViewById(R.id.current_level_title)
        quote = rootView.findViewById(R.id.tv_motivational_quote)
        immunityHint = rootView.findViewById(R.id.tv_immunity_hint)
        // Each listener calls through actionsListener?, so a click made while no listener is
        // attached is ignored.
        rootView.findViewById<View>(R.id.btn_retry_activity_level).setOnClickListener { actionsListener?.onRetryClicked() }
        immunityHint.setOnClickListener { actionsListener?.onHealthRecommendationsClicked() }
        ring.onLevelIndicatorIconClickListener = { actionsListener?.onLevelIconClicked() }
        ring.onLevelMaintainIconClickListener = { actionsListener?.onMaintainIconClicked() }
    }

    override fun displayData(data: ActivityLevelsViewModel) {
        super.displayData(data)
        levelTitle.text = data.levelTitle
        // A color of 0 leaves the text color as it is, so the title keeps whatever color an
        // earlier bind set.
        if (data.levelTitleColor != 0) {
            levelTitle.setTextColor(data.levelTitleColor)
        }
        quote.text = data.motivationalQuote
        immunityHint.text = data.immunityHint
        // GONE rather than INVISIBLE, so a hidden hint takes no space in the layout.
        immunityHint.visibility = if (data.isImmunityHintVisible) View.VISIBLE else View.GONE
        ring.setData(data.ringViewModel)
    }

    /**
     * Each of the three state methods sets all three groups, so the last call alone decides what
     * shows, whatever came before.
     */
    override fun showProgress() {
        progress.visibility = View.VISIBLE
        content.visibility = View.GONE
        errorGroup.visibility = View.GONE
    }

    override fun showContent() {
        progress.visibility = View.GONE
        errorGroup.visibility = View.GONE
        content.visibility = View.VISIBLE
    }

    override fun showError(noInternet: Boolean) {
        progress.visibility = View.GONE
        content.visibility = View.GONE
        // True picks the no-internet string and false the activity level error string; the title
        // is set before the group becomes visible.
        errorTitle.setText(if (noInternet) R.string.gym_ranking_no_internet else R.string.activity_level_error)
        errorGroup.visibility = View.VISIBLE
    }
}
