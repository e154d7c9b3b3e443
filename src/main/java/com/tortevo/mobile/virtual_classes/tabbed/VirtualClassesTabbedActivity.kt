/*
 * Hosts the search screen and serves as its navigation. The module binds this activity to
 * IVirtualClassesTabbedNavigation, so the presenter's handling of a tap on a found program or
 * video starts the matching details activity. The view and presenter come from MVPActivityBase2,
 * and injectMVPComponents fills them through Dagger's AndroidInjection.
 */
package com.tortevo.mobile.virtual_classes.tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.tabbed.navigation.IVirtualClassesTabbedNavigation
import com.tortevo.mobile.virtual_classes.tabbed.presenter.VirtualClassesTabbedPresenter
import com.tortevo.mobile.virtual_classes.tabbed.view.VirtualClassesTabbedView
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import dagger.android.AndroidInjection

/** The virtual classes search, with a tab for programs and one for videos. */
class VirtualClassesTabbedActivity : MVPActivityBase2<VirtualClassesTabbedView, VirtualClassesTabbedPresenter>(),
    IVirtualClassesTabbedNavigation {

    companion object {
        /**
         * Opens the search without extras, so the presenter starts with an empty query and
         * searches nothing until the user submits text.
         */
        fun createIntent(context: Context) = Intent(context, VirtualClassesTabbedActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up button and the search title on the action bar.
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.virtual_classes_search)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToProgramDetails(programId: String, programIcon: String) {
        // The search activity is not finished, so it stays on the back stack beneath the details.
        startActivity(VirtualClassesProgramDetailsActivity.createIntent(this, programId, programIcon))
    }

    override fun goToVideoDetails(videoId: String, iconUrl: String) {
        // The video's id and icon url go into the intent's extras, and
        // VirtualClassVideoDetailsModule reads them back for the details presenter.
        startActivity(VirtualClassVideoDetailsActivity.createIntent(this, videoId, iconUrl))
    }
}
