/*
 * onCreate reads the arguments extra, builds the form in code inside root_content and keeps the
 * three fields. The button's goToRegistration reads those fields back trimmed and opens
 * registration with them and an optional referrer id. createIntent packs the arguments under
 * EXTRA_ARGUMENTS, the key onCreate reads, and the other companion keys name the outgoing extras.
 */
package com.tortevo.mobile.guest_pass.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The guest pass for a user in guest mode: a guest has no account, so the pass starts with signing
 * up. The screen introduces the brand's guest pass, takes the guest's name and email (prefilled
 * from the arguments) and opens the registration with them.
 */
class SetupGuestPassActivity : ActivityBase2() {

    /**
     * lateinit, filled in injectMVPComponents; onCreate reads it for the heading's brand name.
     */
    @Inject
    lateinit var brandConfig: IBrandConfig

    private lateinit var arguments: SetupGuestPassActivityArguments
    private lateinit var firstName: EditText
    private lateinit var lastName: EditText
    private lateinit var email: EditText

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_guest_pass)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.guest_pass)
        // Without the extra the form opens empty, and no referrer extra is sent.
        arguments = intent.getParcelableExtra(EXTRA_ARGUMENTS)
            ?: SetupGuestPassActivityArguments("", "", "", null, "", false)

        // root_content's first child must be a LinearLayout or the cast throws; views appear in
        // the order they are added.
        val root = findViewById<ViewGroup>(R.id.root_content).getChildAt(0) as LinearLayout
        root.orientation = LinearLayout.VERTICAL
        // Truncated to whole pixels: density 2.0 gives 32 and 2.625 gives 42.
        val padding = (16 * resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        root.addView(TextView(this).apply {
            text = getString(R.string.experience_S_today, brandConfig.brandName())
            textSize = 22f
            gravity = Gravity.CENTER_HORIZONTAL
        })
        root.addView(TextView(this).apply {
            text = getString(R.string.discover_the_benefits_and_join_community)
            gravity = Gravity.CENTER_HORIZONTAL
        })
        firstName = field(root, R.string.first_name, arguments.firstName)
        lastName = field(root, R.string.last_name, arguments.lastName)
        email = field(root, R.string.email, arguments.email)
        root.addView(Button(this).apply {
            setText(R.string.get_guest_pass)
            setOnClickListener { goToRegistration() }
        })
    }

    /**
     * Adds a full-width EditText with the hint and prefilled value to the end of root, and returns
     * it for onCreate to keep.
     */
    private fun field(root: LinearLayout, hint: Int, value: String): EditText =
        EditText(this).apply {
            setHint(hint)
            setText(value)
            root.addView(this, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    private fun goToRegistration() {
        // Text is read at tap time and trimmed, so "  Ann " is sent as "Ann"; empty fields are
        // sent as empty strings.
        val intent = AuthenticationIntentUtils.createRegisterIntent(this, false)
            .putExtra(EXTRA_FIRST_NAME, firstName.text.toString().trim())
            .putExtra(EXTRA_LAST_NAME, lastName.text.toString().trim())
            .putExtra(EXTRA_EMAIL, email.text.toString().trim())
        // Added only when the arguments carry a referrer.
        arguments.referrerUuid?.let { intent.putExtra(EXTRA_REFERRER_UUID, it) }
        // Recorded on every tap, before the registration screen starts.
        analytics.trackFunnelEvent("Guest_Pass_Setup")
        startActivity(intent)
    }

    /**
     * The registration screen sees these values only if it reads them under the same key strings.
     */
    companion object {
        const val EXTRA_ARGUMENTS = "EXTRA_SETUP_GUEST_PASS_ARGUMENTS"
        const val EXTRA_FIRST_NAME = "EXTRA_FIRST_NAME"
        const val EXTRA_LAST_NAME = "EXTRA_LAST_NAME"
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
        const val EXTRA_REFERRER_UUID = "EXTRA_REFERRER_UUID"

        @JvmStatic
        fun createIntent(context: Context, arguments: SetupGuestPassActivityArguments): Intent =
            Intent(context, SetupGuestPassActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
