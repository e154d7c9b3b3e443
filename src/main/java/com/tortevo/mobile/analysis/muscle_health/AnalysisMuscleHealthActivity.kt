/*
 * Loads the member's muscle imbalances through the analysis API with a fixed cache key and lists
 * them as text rows above the test-list fragment. It also sends ranking-privacy changes from a
 * switch. Both network calls run in a coroutine scope built lazily from this activity, through
 * runAsyncAwait with the network-info use case. Cancellation is rethrown and any other failure is
 * handled on the screen. onCreate assigns rankingSwitch and its listener before any callback can
 * reach it.
 */
package com.tortevo.mobile.analysis.muscle_health

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.muscle_imbalance.model.AnalysisMuscleImbalance
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.analysis.test_list.AnalysisTestListFragment
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import dagger.android.AndroidInjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Muscle health: the muscle imbalances of the body regions, whether the member shows in the strength ranking,
 * and the way to a new strength test (the extra says whether the history tab opens first).
 */
class AnalysisMuscleHealthActivity : ActivityBase2() {

    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: AnalysisApi

    @Inject
    lateinit var networkInfoUseCase: INetworkInfoUseCase

    /**
     * Created on first use, which is the launch in loadImbalances during onCreate.
     */
    private val scope by lazy { LifecycleCoroutineScope(this) }

    /**
     * Assigned in onCreate; the failure path of updateRankingPrivacy flips it back.
     */
    private lateinit var rankingSwitch: CompoundButton

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analysis_muscle_health_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rankingSwitch = findViewById(R.id.ranking_privacy_switch)
        // Any checked change reaches the server while this listener is attached, which is why the
        // failure path detaches it before reverting.
        rankingSwitch.setOnCheckedChangeListener { _, isPublic -> updateRankingPrivacy(isPublic) }
        findViewById<TextView>(R.id.take_strength_test).setOnClickListener {
            startActivity(AnalysisSelectExerciseListActivity.createIntent(this, null))
        }
        // Loading runs on every onCreate, recreation included, while the fragment is added only on
        // first creation.
        loadImbalances()
        // After recreation the fragment manager restores the fragment itself, and replacing again
        // would swap it for a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.test_list_container, AnalysisTestListFragment.newInstance()).commit()
        }
    }

    private fun loadImbalances() {
        scope.launch {
            // Any exception other than cancellation becomes null, so the single null check below
            // handles every failure. CancellationException is rethrown so the coroutine still ends
            // when its scope is cancelled.
            val imbalances = try {
                runAsyncAwait(networkInfoUseCase, CacheStrategy(MUSCLE_IMBALANCES_KEY)) { api.getMuscleImbalance(null) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (imbalances != null) {
                showImbalances(imbalances)
            } else {
                // On failure the empty-state text is hidden and the test list is still shown. A
                // general error is then reported through a new NetworkingErrorView.
                findViewById<TextView>(R.id.imbalance_empty).visibility = android.view.View.GONE
                findViewById<android.view.View>(R.id.test_list_container).visibility = android.view.View.VISIBLE
                NetworkingErrorView(this@AnalysisMuscleHealthActivity).showGeneralError(null)
            }
        }
    }

    /**
     * Fills the list with one text row per imbalance, in the order received, and shows the test
     * list.
     */
    private fun showImbalances(imbalances: List<AnalysisMuscleImbalance>) {
        val list = findViewById<LinearLayout>(R.id.imbalance_list)
        // Rows are rebuilt from scratch, so loading again does not duplicate them.
        list.removeAllViews()
        imbalances.forEach { imbalance ->
            list.addView(TextView(this).apply {
                tag = imbalance.bodyRegion
                // Only the exact state "BALANCED" picks the balanced text; any other state, an
                // unknown one included, gets the imbalanced text. Both texts take the label and
                // the ratio as a string, e.g. 1.25f gives "1.25".
                text = getString(if (imbalance.state == "BALANCED") R.string.analysis_imbalance_balanced_S_S
                    else R.string.analysis_imbalance_imbalanced_S_S, imbalance.label, imbalance.ratio.toString())
            })
        }
        // The empty text shows only when the call succeeded with no imbalances.
        findViewById<TextView>(R.id.imbalance_empty).visibility =
            if (imbalances.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        // the test list below shows (and measures its tooltip's row) once the imbalances above it are laid out
        findViewById<android.view.View>(R.id.test_list_container).visibility = android.view.View.VISIBLE
    }

    /** Sends the member's choice; when the server does not take it the switch goes back. */
    private fun updateRankingPrivacy(isPublic: Boolean) {
        // Success needs no UI change, since the switch already shows the new state.
        scope.launch {
            try {
                runAsyncAwait(networkInfoUseCase) { api.updateRankigPrivacy(isPublic) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Detaching first keeps the revert from firing the listener and sending the
                // opposite value to the server.
                rankingSwitch.setOnCheckedChangeListener(null)
                // !isPublic is the state before the tap.
                rankingSwitch.isChecked = !isPublic
                // Reattaches a listener that behaves like the one set in onCreate.
                rankingSwitch.setOnCheckedChangeListener { _, checked -> updateRankingPrivacy(checked) }
            }
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        /**
         * Key under which createIntent stores the Boolean extra.
         */
        const val EXTRA_OPEN_HISTORY_TAB = "EXTRA_OPEN_HISTORY_TAB"
        /** The conduct-test screen clears this cache after a new test. */
        private const val MUSCLE_IMBALANCES_KEY = "muscle_imbalances_key"

        fun createIntent(context: Context, openHistoryTab: Boolean): Intent =
            Intent(context, AnalysisMuscleHealthActivity::class.java).putExtra(EXTRA_OPEN_HISTORY_TAB, openHistoryTab)
    }
}
