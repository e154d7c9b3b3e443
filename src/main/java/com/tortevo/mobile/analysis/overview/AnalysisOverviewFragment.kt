/*
 * Hosts the analysis overview screen and carries out the navigation calls its presenter makes. It
 * opens detail screens, routes assistant actions, shares the bio age and shows the info and intro
 * screens. Info and share clicks, and profile updates, go back to the presenter. The share item
 * starts hidden. The presenter reveals it by calling showShareIcon, which sets a flag and has the
 * menu re-prepared so onPrepareOptionsMenu can apply it.
 */
package com.tortevo.mobile.analysis.overview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AssistantActionsRouter
import com.tortevo.mobile.analysis.cardio.AnalysisCardioActivity
import com.tortevo.mobile.analysis.category_details.CategoryDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenFragment
import com.tortevo.mobile.analysis.metabolic.AnalysisMetabolicActivity
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesActivity
import com.tortevo.mobile.analysis.overview.navigation.IAnalysisOverviewNavigation
import com.tortevo.mobile.analysis.overview.presenter.AnalysisOverviewPresenter
import com.tortevo.mobile.analysis.overview.view.AnalysisOverviewView
import com.tortevo.mobile.analysis.profile_update_request.listener.OnProfileUpdatedListened
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.dashboard.navigation.IDashboard3Screen
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AnalysisOverviewFragment : BaseFragment2<AnalysisOverviewView, AnalysisOverviewPresenter>(),
    IAnalysisOverviewNavigation, OnProfileUpdatedListened {

    /**
     * Filled by the injection in injectMVPComponents; as lateinit it throws if read before that
     * call.
     */
    @Inject
    lateinit var tortevoIntentsFactory: ITortevoIntentsFactory

    /**
     * Read only in onPrepareOptionsMenu; starts false, so the share item stays hidden until
     * showShareIcon runs.
     */
    private var shouldShowShareIcon: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected callbacks are
        // not invoked.
        setHasOptionsMenu(true)
    }

    companion object {
        /**
         * Class.canonicalName is nullable in Java, hence the String? type.
         */
        val FRAGMENT_TAG: String? = AnalysisOverviewFragment::class.java.canonicalName
        fun newInstance(): AnalysisOverviewFragment = AnalysisOverviewFragment()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * METABOLIC_2 and FLEX open the same CategoryDetailsActivity, differing only in the AgeType
     * passed. BIO_AGE passes the page type itself along with TOTAL_BIO_AGE and leaves the other
     * argument fields null.
     */
    override fun goToDetails(pageType: OverviewPageType) {
        when (pageType) {
            OverviewPageType.MUSCLES -> requireContext().let {
                startActivity(AnalysisMusclesActivity.createIntent(it))
            }
            OverviewPageType.CARDIO -> requireContext().let {
                startActivity(AnalysisCardioActivity.createInstance(it))
            }
            OverviewPageType.METABOLIC -> requireContext().let {
                startActivity(AnalysisMetabolicActivity.createIntent(it))
            }
            OverviewPageType.METABOLIC_2 -> requireContext().let {
                startActivity(CategoryDetailsActivity.createIntent(it, AgeType.METABOLIC_AGE))
            }
            OverviewPageType.FLEX -> requireContext().let {
                startActivity(CategoryDetailsActivity.createIntent(it, AgeType.FLEX_AGE))
            }
            OverviewPageType.BIO_AGE -> requireContext().let {
                startActivity(AnalysisDetailsActivity.createIntent(it, AnalysisDetailsArgument(pageType, null, null, AgeType.TOTAL_BIO_AGE, null)))
            }
        }
    }

    override fun goToScreenByAction(action: String) {
        AssistantActionsRouter.routeByAction(requireContext(), action)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before inflating, so items already in it are dropped. Inside an
        // IDashboard3Screen host the fragment adds no items of its own.
        if (activity !is IDashboard3Screen) {
            menu.clear()
            inflater.inflate(R.menu.analysis_info_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info and share items return true to consume the click; any other item falls through
        // to the default handling.
        return when (item.itemId) {
            R.id.menu_info -> {
                presenter.onInfoClick()
                true
            }

            R.id.menu_share -> {
                presenter.onShareClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showShareIcon() {
        shouldShowShareIcon = true
        // Invalidating makes the activity rebuild its options menu, which calls
        // onPrepareOptionsMenu again with the flag now true.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_share).apply {
            isVisible = shouldShowShareIcon
        }
    }

    override fun shareBioAge(contentUri: Uri, sharingText: String?) {
        val shareIntent = Intent().apply {
            // The wildcard MIME type leaves the choice of receiving apps open to any target that
            // accepts a stream.
            type = "*/*"
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // The text extra is added only when text exists, so a null sharingText sends the
            // stream alone.
            sharingText?.let {
                putExtra(Intent.EXTRA_TEXT, it)
            }
        }
        // A null chooser title lets the system show its default prompt.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    override fun goToBioAgeInfoScreen(shouldIncludeFlex: Boolean) {
        // Passes 9 when the flex flag is set and 0 otherwise. The result is shown through the
        // activity's support fragment manager under a fixed tag.
        tortevoIntentsFactory.genericInfoScreen(
            if (shouldIncludeFlex)
                9
            else 0)
            .show(requireActivity().supportFragmentManager, "GenericInfoScreenFragment")
    }

    override fun showIntroScreen() {
        // If fragmentManager is null the safe call skips the transaction, so no intro screen
        // appears. Otherwise the fragment in R.id.content is replaced.
        fragmentManager?.beginTransaction()?.run {
            replace(R.id.content,
                AnalysisIntroScreenFragment.newInstance(), AnalysisIntroScreenFragment.FRAGMENT_TAG)
            commit()
        }
    }

    /**
     * Profile changes are only forwarded; the presenter decides what to reload.
     */
    override fun onProfileUpdated() {
        presenter.onUserProfileUpdated()
    }


}
