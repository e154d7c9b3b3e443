/*
 * Builds the advanced refer-a-friend screen at runtime. It reads the referral link from the
 * features repository and adds a text line and a Share button to the shared layout. Each tap
 * starts a chooser and reports the post through a newly built use case.
 */
package com.tortevo.mobile.referrals.ui.refer_friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.FeatureType
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.LifecycleCoroutineScope
import com.tortevo.mobile.referrals.IReferFriendAdvancedFeature
import com.tortevo.mobile.referrals.client.ReferralsApi
import com.tortevo.mobile.referrals.usecase.PostedToSocialNetworkUseCase

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * The refer-a-friend screen of the advanced referrals (Features "referAFriendAdvanced"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar and the member's referral link; Share hands the link to the app the member
 * picks and tells the server the link was posted.
 */
class ReferFriendActivity : ActivityBase2() {

    @Inject
    lateinit var featuresRepository: IFeaturesRepository

    @Inject
    lateinit var api: ReferralsApi

    @Inject
    lateinit var systemUtils: ISystemUtils

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.invite_friends)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        // The screen keeps only its title when the feature is missing, is not an
        // IReferFriendAdvancedFeature, or has no link; nothing is added and no error is shown.
        val link = (featuresRepository.findFeatureById(FeatureType.REFER_A_FRIEND_ADVANCED) as? IReferFriendAdvancedFeature)
            ?.referralLink() ?: return
        // feature_content is the container inside activity_account_feature, the layout both
        // refer-a-friend screens inflate; views are appended after anything it already holds.
        val content = findViewById<LinearLayout>(R.id.feature_content)
        content.addView(TextView(this).apply { text = link })
        content.addView(Button(this).apply {
            setText(R.string.refer_friend_share)
            setOnClickListener {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, link), getString(R.string.invite_friends)))
                // The report is sent as soon as the chooser starts, before the member picks an app
                // or cancels, and each tap sends another report.
                PostedToSocialNetworkUseCase(api, systemUtils, LifecycleCoroutineScope(this@ReferFriendActivity)).onReferralLinkPosted()
            }
        })
    }

    override fun getAnalyticsScreenName(): String = "Advanced Referrals"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ReferFriendActivity::class.java)
    }
}
