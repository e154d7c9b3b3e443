/*
 * Runs the join onboarding as a queue of steps. The queue is built from the intent's boolean
 * extras, always in the order privacy, profile, apps. The head step is shown. Each onStepPassed,
 * from a step fragment or from a RESULT_OK on the connect request, drops the head and shows the
 * next. An empty queue ends the screen with RESULT_OK; if no extra is set, that happens right in
 * onCreate. On recreation the queue is rebuilt from the same extras, and the number of steps
 * already passed is dropped from its front.
 */
package com.tortevo.mobile.challenges2.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.PrivacyPolicyFragment
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyFragment
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * What a member settles before joining a challenge, one step after the other: the privacy consent, a public profile
 * (or a nickname), and a fitness app whose results count. Ends with RESULT_OK once every step is passed.
 */
class ChallengesOnboardingActivity : ActivityBase2(), OnboardingStepListener {

    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    /**
     * The head is the step on screen; the extras fix the order and the saved state fixes how many
     * are already gone.
     */
    private val steps = mutableListOf<Step>()

    enum class Step { PRIVACY_POLICY, PROFILE_PRIVACY, CONNECTED_APPS }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenges2_onboarding)
        intent.run {
            if (getBooleanExtra(EXTRA_PRIVACY_POLICY, false)) steps.add(Step.PRIVACY_POLICY)
            if (getBooleanExtra(EXTRA_PROFILE_PRIVACY, false)) steps.add(Step.PROFILE_PRIVACY)
            if (getBooleanExtra(EXTRA_CONNECTED_APPS, false)) steps.add(Step.CONNECTED_APPS)
        }
        // Example: all three steps asked for, privacy already passed. The saved value is 3 - 2 =
        // 1, so the rebuilt [PRIVACY_POLICY, PROFILE_PRIVACY, CONNECTED_APPS] loses one from the
        // front and resumes at PROFILE_PRIVACY. With no saved state, 0 steps are dropped.
        val done = savedInstanceState?.getInt(STATE_DONE) ?: 0
        repeat(done) { steps.removeAt(0) }
        showStep()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Counts the steps asked for with the same extras onCreate reads, so requested minus
        // remaining equals the steps passed.
        outState.putInt(STATE_DONE, Step.values().count { intent.getBooleanExtra(it.extra, false) } - steps.size)
    }

    override fun onStepPassed() {
        steps.removeAt(0)
        showStep()
    }

    private fun showStep() {
        // firstOrNull gives null once every step has been passed.
        when (steps.firstOrNull()) {
            null -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            Step.PRIVACY_POLICY -> replace(PrivacyPolicyFragment())
            Step.PROFILE_PRIVACY -> replace(ProfilePrivacyFragment())
            Step.CONNECTED_APPS -> showConnectedApps()
        }
    }

    private fun replace(fragment: androidx.fragment.app.Fragment) {
        // commitNow applies the swap before returning, replacing whatever fragment holds
        // onboarding_root.
        supportFragmentManager.beginTransaction().replace(R.id.onboarding_root, fragment).commitNow()
    }

    private fun showConnectedApps() {
        // Removes every fragment, each committed at once, so only the views added below stay in
        // onboarding_root.
        supportFragmentManager.fragments.forEach { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        val root = findViewById<LinearLayout>(R.id.onboarding_root)
        root.addView(TextView(this).apply { setText(R.string.challenges_onboarding_apps) })
        root.addView(Button(this).apply {
            setText(R.string.challenges_onboarding_connect)
            setOnClickListener {
                // Read at tap time; a missing extra gives an empty filter rather than null.
                val apps = intent.getStringArrayListExtra(EXTRA_APPS).orEmpty()
                startActivityForResult(intentsFactory.connectedAppsIntent(FEATURE_ID, apps), REQUEST_CONNECT_APP)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the connect request passes the step; a cancel leaves the apps step
        // on screen to try again.
        if (requestCode == REQUEST_CONNECT_APP && resultCode == Activity.RESULT_OK) {
            onStepPassed()
        }
    }

    /**
     * The extra that asked for each step, so onSaveInstanceState can count the steps requested.
     */
    private val Step.extra
        get() = when (this) {
            Step.PRIVACY_POLICY -> EXTRA_PRIVACY_POLICY
            Step.PROFILE_PRIVACY -> EXTRA_PROFILE_PRIVACY
            Step.CONNECTED_APPS -> EXTRA_CONNECTED_APPS
        }

    companion object {
        private const val EXTRA_PRIVACY_POLICY = "show_privacy_policy"
        private const val EXTRA_PROFILE_PRIVACY = "show_profile_privacy"
        private const val EXTRA_CONNECTED_APPS = "show_connected_apps"
        private const val EXTRA_APPS = "apps_filter"
        private const val STATE_DONE = "steps_done"
        private const val REQUEST_CONNECT_APP = 1
        /**
         * Passed as the feature id to connectedAppsIntent.
         */
        const val FEATURE_ID = "advancedChallenges"

        /**
         * Puts one boolean extra per step; the filter is copied into an ArrayList because
         * putStringArrayListExtra takes only that type.
         */
        fun createIntent(
            context: Context,
            showPrivacyPolicy: Boolean,
            showProfilePrivacy: Boolean,
            showConnectedApps: Boolean,
            appsFilter: List<String>
        ): Intent = Intent(context, ChallengesOnboardingActivity::class.java)
            .putExtra(EXTRA_PRIVACY_POLICY, showPrivacyPolicy)
            .putExtra(EXTRA_PROFILE_PRIVACY, showProfilePrivacy)
            .putExtra(EXTRA_CONNECTED_APPS, showConnectedApps)
            .putStringArrayListExtra(EXTRA_APPS, ArrayList(appsFilter))
    }
}

/** The onboarding screen, told by each step when the member has passed it. */
interface OnboardingStepListener {
    /**
     * Each call passes exactly one step: the one at the head of the activity's queue.
     */
    fun onStepPassed()
}
