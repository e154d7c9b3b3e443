/*
 * Builds a short screen in code, a description and a button, inside the first child of
 * root_content. The button opens registration with the flag true and then closes this activity.
 */
package com.tortevo.mobile.guest_pass.account_update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import dagger.android.AndroidInjection

/**
 * For a guest pass user who has joined the club since: explains that the account can be linked to
 * the membership and opens the registration in its activation mode (an existing membership), then
 * closes.
 */
class UpdateAccountActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_account)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.update_account)

        // The first child of root_content must be a LinearLayout; anything else, or no child at
        // all, throws at this cast.
        val root = findViewById<ViewGroup>(R.id.root_content).getChildAt(0) as LinearLayout
        root.orientation = LinearLayout.VERTICAL
        // 16 dp in pixels, truncated: at density 2.625 it is 42 px, and at 1.33 it is 21.28, so
        // 21.
        val padding = (16 * resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        root.addView(TextView(this).apply { setText(R.string.update_account_description) })
        root.addView(Button(this).apply {
            setText(R.string.link_membership)
            setOnClickListener {
                // finish() follows startActivity, so this screen is not left below the
                // registration flow.
                startActivity(AuthenticationIntentUtils.createRegisterIntent(this@UpdateAccountActivity, true))
                finish()
            }
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, UpdateAccountActivity::class.java)
    }
}
