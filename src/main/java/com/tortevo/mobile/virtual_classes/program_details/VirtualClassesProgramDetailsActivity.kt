/*
 * Hosts a program's details screen. createIntent stores the program id and picture as two string
 * extras, which the screen's module reads to build the presenter's arguments. The id is required
 * there, while the picture falls back to an empty string. The presenter calls goToVideoDetails
 * through the navigation interface bound to this activity.
 */
package com.tortevo.mobile.virtual_classes.program_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.program_details.navigation.IVirtualClassesProgramDetailsNavigation
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenter
import com.tortevo.mobile.virtual_classes.program_details.view.VirtualClassesProgramDetailsView
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import dagger.android.AndroidInjection

/** A virtual classes program: its description and videos. */
class VirtualClassesProgramDetailsActivity :
    MVPActivityBase2<VirtualClassesProgramDetailsView, VirtualClassesProgramDetailsPresenter>(),
    IVirtualClassesProgramDetailsNavigation {

    companion object {
        /**
         * This extra must be present: the module reads it with !!, which throws when it is absent.
         */
        const val EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID"
        /**
         * This extra is optional: the module turns a missing value into an empty string.
         */
        const val EXTRA_PROGRAM_ICON = "EXTRA_PROGRAM_ICON"

        fun createIntent(context: Context, programId: String, programIcon: String) =
            Intent(context, VirtualClassesProgramDetailsActivity::class.java)
                .putExtra(EXTRA_PROGRAM_ID, programId)
                .putExtra(EXTRA_PROGRAM_ICON, programIcon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToVideoDetails(videoId: String, iconUrl: String) {
        // Called from the presenter when a video row is tapped, with that video's id and picture.
        startActivity(VirtualClassVideoDetailsActivity.createIntent(this, videoId, iconUrl))
    }
}
