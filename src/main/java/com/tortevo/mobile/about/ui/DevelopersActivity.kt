/*
 * Builds a read-only developer info screen in code, with no layout file. onCreate fills four
 * string resources with the version name, the package name and the two backend base addresses from
 * the application's component. It then stacks them as selectable text rows in a vertical list
 * inside a scroll view. The up arrow finishes the activity, and createIntent builds the explicit
 * intent that opens it.
 */
package com.tortevo.mobile.about.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication

/**
 * For the app's developers (opened by tapping the about screen's logo many times): the app's version and
 * identity, and the backend addresses it calls.
 */
class DevelopersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.developers)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val component = TortevoApplication.getComponent()
        val lines = listOf(
            getString(R.string.developers_version_S, TortevoApplication.getInstance().appVersionName),
            getString(R.string.developers_application_id_S, packageName),
            getString(R.string.developers_server_S, component.tortevoUrlUseCase().getUrlBase()),
            getString(R.string.developers_mobile_api_S, component.mobileApiUrlUseCase().getMobileApiUrl())
        )
        // Sixteen density-independent units converted to pixels: on a density of 3.0 this gives 48
        // px, and toInt drops any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // Selectable text lets each line, such as an address, be copied.
        lines.forEach { line -> list.addView(TextView(this).apply { text = line; setTextIsSelectable(true) }) }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id the up arrow reports; returning true marks the tap as
        // handled instead of passing it to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, DevelopersActivity::class.java)
    }
}
