package com.tortevo.mobile.support.feedbacktopics

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * The support screen with the feedback topics (Features "feedback"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar and what the support tile offers: request support (an email to the
 * brand's support address) and, when the brand has an FAQ page, the FAQ.
 */
class SupportActivity : ActivityBase2() {

    @Inject
    lateinit var brandFeatureConfigs: BrandFeatureConfigs

    @Inject
    lateinit var configDAO: ConfigDAO

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.support)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        val content = findViewById<LinearLayout>(R.id.feature_content)
        content.addView(Button(this).apply {
            setText(R.string.support_widget_request_support)
            setOnClickListener { open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + configDAO.supportEmail))) }
        })
        brandFeatureConfigs.faqUrlConfig?.url()?.takeIf { it.isNotEmpty() }?.let { faq ->
            content.addView(Button(this).apply {
                setText(R.string.support_widget_faq)
                setOnClickListener { open(Intent(Intent.ACTION_VIEW, Uri.parse(faq))) }
            })
        }
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.page_not_available, Toast.LENGTH_LONG).show()
        }
    }

    override fun getAnalyticsScreenName(): String = "Support"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SupportActivity::class.java)
    }
}
