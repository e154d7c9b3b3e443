/*
 * Shows a prompt whose upload action opens the myProfile feature and closes the prompt.
 */
package com.tortevo.mobile.my_profile.avatar_upload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.databinding.ViewForceAvatarUploadBinding
import com.tortevo.mobile.my_profile.avatar_upload.presenters.IForceAvatarUploadActionsListener

/**
 * Asks the user for a profile photo; the button opens My Profile, where the photo is uploaded.
 */
class ForceAvatarUploadActivity : AppCompatActivity(), IForceAvatarUploadActionsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewForceAvatarUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hands this activity to the layout binding as its IForceAvatarUploadActionsListener.
        binding.listener = this
    }

    override fun onUploadClicked() {
        // A null intent starts nothing, and finish runs either way.
        FeatureIntentHelper.getIntentByFeatureTypeOrId(this, "myProfile")?.let { startActivity(it) }
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ForceAvatarUploadActivity::class.java)
    }
}
