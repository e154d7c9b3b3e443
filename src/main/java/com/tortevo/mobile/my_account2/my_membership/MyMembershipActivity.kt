package com.tortevo.mobile.my_account2.my_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity

import dagger.android.AndroidInjection

/**
 * The My Account membership screen (Features "myAccount2"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
class MyMembershipActivity : ActivityBase2() {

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
    }

    override fun getAnalyticsScreenName(): String = "My Account Canonical"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyMembershipActivity::class.java)
    }
}
