/*
 * Activity side of the locations screen: it is injected through AndroidInjection, exposes the
 * intent extras that LocationsModule turns into the flow, item id and filter arguments, and serves
 * as ILocationsNavigation for the presenter. The companion builds an intent for each flow, and the
 * filter flow can end with a result holding the selected club ids.
 */
package com.tortevo.mobile.locations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.locations.navigation.ILocationsNavigation
import com.tortevo.mobile.locations.presenter.LocationsPresenter
import com.tortevo.mobile.locations.view.LocationsView
import dagger.android.AndroidInjection

/**
 * A list of clubs: all of the chain's, those where a reward or earn rule can be used, those a guest pass
 * is valid at, or the clubs to pick for the classes filter (the choice is the screen's result).
 */
class LocationsActivity : MVPActivityBase2<LocationsView, LocationsPresenter>(), ILocationsNavigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
    }

    /**
     * A missing extra, or one that is not a Flow, falls back to ALL_LOCATIONS, so plain intents
     * get the all-locations list.
     */
    val flow: Flow
        get() = intent.getSerializableExtra(EXTRA_FLOW) as? Flow ?: Flow.ALL_LOCATIONS

    /**
     * Null unless the intent was built by createIntentForReward or createIntentForEarnRule.
     */
    val itemId: String?
        get() = intent.getStringExtra(EXTRA_ITEM_ID)

    val filterArgs: FindClassFilterArgs?
        get() = intent.getParcelableExtra(EXTRA_FILTER_ARGS)

    override fun close() {
        finish()
    }

    override fun finishWithSelection(selectedCompaniesIds: List<String>) {
        // The ids are copied into an ArrayList because putStringArrayListExtra accepts only that
        // type; callers read them back under RESULT_SELECTED_IDS.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(RESULT_SELECTED_IDS, ArrayList(selectedCompaniesIds)))
        finish()
    }

    override fun getAnalyticsScreenName(): String = "Locations"

    companion object {
        const val EXTRA_FLOW = "EXTRA_FLOW"
        const val EXTRA_ITEM_ID = "EXTRA_ITEM_ID"
        const val EXTRA_FILTER_ARGS = "EXTRA_FILTER_ARGS"
        const val RESULT_SELECTED_IDS = "RESULT_SELECTED_IDS"

        /**
         * The three other factories start from this one and each adds one more extra.
         */
        @JvmStatic
        fun createIntent(context: Context, flow: Flow): Intent =
            Intent(context, LocationsActivity::class.java).putExtra(EXTRA_FLOW, flow)

        @JvmStatic
        fun createIntentForReward(context: Context, rewardId: String): Intent =
            createIntent(context, Flow.LOCATIONS_FOR_REWARD).putExtra(EXTRA_ITEM_ID, rewardId)

        @JvmStatic
        fun createIntentForEarnRule(context: Context, ruleId: String): Intent =
            createIntent(context, Flow.LOCATIONS_FOR_EARN_RULE).putExtra(EXTRA_ITEM_ID, ruleId)

        @JvmStatic
        fun createIntentForFilter(context: Context, args: FindClassFilterArgs): Intent =
            createIntent(context, Flow.LOCATIONS_FOR_FIND_CLASS_FILTER).putExtra(EXTRA_FILTER_ARGS, args)
    }
}
