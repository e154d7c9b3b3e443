/*
 * Screen that lists all programs. On creation it sets an up button and a title, it gets its view
 * and presenter injected, and it serves as the navigation that opens a program's details.
 */
package com.tortevo.mobile.virtual_classes.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.list.navigation.IVirtualClassesListNavigation
import com.tortevo.mobile.virtual_classes.list.presenter.VirtualClassesListPresenter
import com.tortevo.mobile.virtual_classes.list.view.VirtualClassesListView
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import dagger.android.AndroidInjection

/** All programs of the virtual classes' content provider ("see all" on the landing). */
class VirtualClassesListActivity : MVPActivityBase2<VirtualClassesListView, VirtualClassesListPresenter>(),
    IVirtualClassesListNavigation {

    companion object {
        /**
         * Starts this screen; the intent carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, VirtualClassesListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.virtual_classes_all_programs)
    }

    override fun injectMVPComponents() {
        // Dagger fills the injected members from the activity's graph, where
        // VirtualClassesListModule binds this activity as the navigation.
        AndroidInjection.inject(this)
    }

    override fun goToProgramDetails(programId: String, programIcon: String) {
        // Passes the program's id and picture on to the details screen.
        startActivity(VirtualClassesProgramDetailsActivity.createIntent(this, programId, programIcon))
    }
}
