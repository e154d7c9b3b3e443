/*
 * Shows the class list through the view and presenter that are injected by FindAClass2ListModule,
 * and carries out the presenter's navigation requests. The module binds this fragment as
 * IFindAClass2ListNavigation, so the presenter's calls to open locations, filters or schedule
 * details become startActivity calls here. Results for the location settings request are turned
 * into success or failure callbacks on the presenter. The presenter may be absent, in which case
 * those callbacks are skipped.
 */
package com.tortevo.mobile.findaclass2.list

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.ClassesFilterActivity
import com.tortevo.mobile.findaclass2.filter.ClassesFilterActivityArgs
import com.tortevo.mobile.findaclass2.list.navigation.IFindAClass2ListNavigation
import com.tortevo.mobile.findaclass2.list.presenters.FindAClass2ListPresenter
import com.tortevo.mobile.findaclass2.list.view.FindAClass2ListView
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.groupx.model.AllowedOptions
import com.tortevo.mobile.locations.Flow
import com.tortevo.mobile.locations.LocationsActivity
import dagger.android.support.AndroidSupportInjection

/**
 * Find a Class 2.0 fragment
 */

class FindAClass2ListFragment : BaseFragment2<FindAClass2ListView, FindAClass2ListPresenter>(), IFindAClass2ListNavigation {
    
    companion object {
        /**
         * The hosting activity uses this tag to find an already restored instance before it adds a
         * new one.
         */
        val FRAGMENT_TAG: String? = FindAClass2ListFragment::class.java.canonicalName

        @JvmStatic
        fun newInstance() : FindAClass2ListFragment {
            return FindAClass2ListFragment()
        }
    }

    var feature: IFindAClass2Feature? = null

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToFavoriteLocations() {
        // This opens the locations screen in the flow used for picking locations for the class
        // list.
        startActivity(LocationsActivity.createIntent(requireContext(), Flow.LOCATIONS_FOR_FIND_CLASS_LIST))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 17 is the location settings check request
        if (requestCode == 17) {
            // Any result other than RESULT_OK counts as a failure, so a cancelled dialog and an
            // error both reach onLocationSettingsUpdateFailed.
            if (resultCode == Activity.RESULT_OK) {
                presenter?.onLocationSettingsUpdateSucceed()
            } else {
                presenter?.onLocationSettingsUpdateFailed()
            }
        }
    }

    override fun goToFilters(startFilterTime: Long, endFilterTime: Long, allowedOptions: AllowedOptions?) {
        // The filter screen is given the presenter's current time window and allowed options;
        // allowedOptions may be null and is passed on as it is.
        val args = ClassesFilterActivityArgs(startFilterTime, endFilterTime, allowedOptions)
        startActivity(ClassesFilterActivity.createIntent(requireContext(), args))
    }

    override fun goToScheduleDetail(schedule: Schedule) {
        // Each call starts a new detail activity for the schedule that was passed in; no result is
        // awaited.
        val intent = FindAClass2ScheduleDetailActivity.createIntent(requireContext(), schedule)
        startActivity(intent)
    }
}
