package com.tortevo.mobile.my_account2.my_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.R
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import timber.log.Timber

/**
 * The My Account membership screen (Features "myAccount2"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar, and loads and keeps the member's account info.
 */
class MyMembershipActivity : ActivityBase2() {

    @Inject
    lateinit var client: MyAccountClient

    @Inject
    lateinit var mapper: ObjectMapper

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AccountTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.my_account)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        val content = findViewById<LinearLayout>(R.id.feature_content)
        content.addView(Button(this).apply {
            id = R.id.my_account_expenses
            setText(R.string.my_expenses)
            setOnClickListener { startActivity(MyExpensesActivity.createIntent(this@MyMembershipActivity)) }
        })
        content.addView(Button(this).apply {
            id = R.id.my_account_sessions
            setText(R.string.my_sessions)
            setOnClickListener { startActivity(SessionsTabbedActivity.createIntent(this@MyMembershipActivity)) }
        })
        // the account info (the cards buying sessions offers) is kept where the purchase reads it
        val info = Preference(PreferenceUtils.getProfilePreferences(this), "PREF_MY_ACCOUNT_INFO",
            ObjectMapperAdapter(mapper, object : TypeReference<MyAccountInfo>() {}), null)
        Thread {
            try {
                info.set(client.myAccountInfo())
            } catch (e: Exception) {
                Timber.w(e, "Account info not loaded")
            }
        }.start()
    }

    override fun getAnalyticsScreenName(): String = "My Account Canonical"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyMembershipActivity::class.java)
    }
}
