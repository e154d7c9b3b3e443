/*
 * Shows the title of the feature carried in the launching intent and closes when the back button
 * is pressed.
 */
package com.tortevo.mobile.guest_mode.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.databinding.ViewLockedFeaturesBinding

/**
 * A feature the user's membership doesn't unlock: its title, and back to where the user came from.
 */
class LockedFeaturesActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LockedFeaturesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewLockedFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // featureFrom may give null, and then the title text is null; createIntent adds no feature
        // to the intent, so a title shows only if the caller adds one.
        binding.title.text = FeatureIntentHelper.featureFrom(intent)?.title()
        binding.backButton.setOnClickListener { finish() }
    }
}
