/*
 * Hosts the user's list screen and opens detail screens from it. createIntent stores one boolean
 * extra. Both onCreate here (for the title) and the screen's module (for the presenter's
 * arguments) read it with the same false default, so an intent without it shows the classes. The
 * presenter reaches the two go-to methods through the navigation interface bound to this activity,
 * and each starts a details activity with the id and picture it was given.
 */
package com.tortevo.mobile.virtual_classes.my_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.list.view.VirtualClassesListView
import com.tortevo.mobile.virtual_classes.my_list.navigation.IVirtualClassesMyListNavigation
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListPresenter
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import dagger.android.AndroidInjection

/** The user's list: "my programs" or "my classes" (the videos), as the intent says. */
class VirtualClassesMyListActivity : MVPActivityBase2<VirtualClassesListView, VirtualClassesMyListPresenter>(),
    IVirtualClassesMyListNavigation {

    companion object {
        /**
         * Both this activity and the module read this key. If it is renamed on one side only, that
         * side falls back to false and shows the classes.
         */
        const val EXTRA_IS_PROGRAMS = "EXTRA_IS_PROGRAMS"

        fun createIntent(context: Context, isPrograms: Boolean) =
            Intent(context, VirtualClassesMyListActivity::class.java).putExtra(EXTRA_IS_PROGRAMS, isPrograms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        // The title is picked from the same extra and default as the presenter's list, so the
        // title and the rows shown agree.
        setTitle(if (intent.getBooleanExtra(EXTRA_IS_PROGRAMS, false)) R.string.virtual_classes_my_programs
                 else R.string.virtual_classes_my_classes)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToProgramDetails(programId: String, programIcon: String) {
        startActivity(VirtualClassesProgramDetailsActivity.createIntent(this, programId, programIcon))
    }

    override fun goToVideoDetails(videoId: String, iconUrl: String) {
        startActivity(VirtualClassVideoDetailsActivity.createIntent(this, videoId, iconUrl))
    }
}
