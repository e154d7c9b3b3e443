/*
 * Landing screen for virtual classes. It keeps its feature id in its arguments and copies that id
 * into the shared VirtualClassesFeatureModule.featureId on attach and on every resume. It
 * implements the navigation callbacks the presenter calls to open video details, program details,
 * the user's classes or programs, all programs, search, or the welcome screen. It also inflates
 * its own options menu and sends search taps to the presenter.
 */
package com.tortevo.mobile.virtual_classes.landing

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.VirtualClassesFeatureModule
import com.tortevo.mobile.virtual_classes.landing.navigation.IVirtualClassesLandingNavigation
import com.tortevo.mobile.virtual_classes.landing.presenter.VirtualClassesLandingPresenter
import com.tortevo.mobile.virtual_classes.landing.view.VirtualClassesLandingView
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.my_list.VirtualClassesMyListActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedActivity
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeFragment
import dagger.android.support.AndroidSupportInjection

class VirtualClassesLandingFragment: BaseFragment2<VirtualClassesLandingView, VirtualClassesLandingPresenter>(),
    IVirtualClassesLandingNavigation {

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * The canonical name can be null, which is why the type is nullable; the host activity
         * uses this same tag to detect an existing instance.
         */
        val FRAGMENT_TAG: String? = VirtualClassesLandingFragment::class.java.getCanonicalName()

        /**
         * Only this factory sets the arguments that onAttach and onResume read with !!; a fragment
         * built through the bare constructor throws on attach.
         */
        fun newInstance(featureId: String) = VirtualClassesLandingFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FEATURE_ID, featureId)
                }
            }
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, so anything the base class does during attach already
        // sees this fragment's id.
        VirtualClassesFeatureModule.featureId = arguments!!.getString(EXTRA_FEATURE_ID)!!
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.setTitle(requireContext().getString(R.string.virtual_workouts))
    }

    override fun onResume() {
        // The id lives in shared module state, so it is restored on each resume. If another screen
        // set a different id meanwhile, returning here puts this fragment's id back.
        VirtualClassesFeatureModule.featureId = arguments!!.getString(EXTRA_FEATURE_ID)!!
        super.onResume()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToVideoDetails(videoId: String, iconUrl: String) {
        startActivity(
            VirtualClassVideoDetailsActivity.createIntent(requireContext(), videoId, iconUrl)
        )
    }

    override fun goToProgramDetails(programId: String, programUrl: String) {
        startActivity(
            VirtualClassesProgramDetailsActivity.createIntent(requireContext(), programId, programUrl)
        )
    }

    /**
     * false selects the classes list; goToMyPrograms passes true for the programs list.
     */
    override fun goToMyClasses() {
        startActivity(
            VirtualClassesMyListActivity.createIntent(requireContext(), false)
        )
    }

    override fun goToMyPrograms() {
        startActivity(
            VirtualClassesMyListActivity.createIntent(requireContext(), true)
        )
    }

    override fun goToAllPrograms() {
        startActivity(
            VirtualClassesListActivity.createIntent(requireContext())
        )
    }

    override fun goToSearch() {
        startActivity(VirtualClassesTabbedActivity.createIntent(requireContext()))
    }

    /**
     * Replaces whatever sits in R.id.container. The safe calls mean nothing happens when
     * fragmentManager is null, for example when the fragment is not attached.
     */
    override fun goToWelcomeScreen() {
        val welcomeFragment = VirtualClassesWelcomeFragment.newInstance()
        fragmentManager?.beginTransaction()?.replace(
            R.id.container,
            welcomeFragment,
            VirtualClassesWelcomeFragment.FRAGMENT_TAG
        )?.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already in the menu, so only this fragment's menu remains
        // after inflation.
        menu.clear()
        inflater.inflate(R.menu.virtual_classes_langing_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for search to mark the tap handled; every other item goes to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.menu_search -> {
                presenter.onSearchClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
