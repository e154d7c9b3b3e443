/*
 * Presenter of a joined course's Units page. Setting a view subscribes to the course's units and
 * shows each list delivered. Each time the view becomes available for interaction, it asks the use
 * case to refresh the units, and results reach the view through that same subscription. A tap
 * opens an unlocked unit or explains when locked units open. Unbinding ends the subscription.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter

import android.app.Activity
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view.UnitsListView
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.viewmodel.UnitsListViewModel
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.usecase.LoadUnitsUseCase
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The joined course's units: the kept ones, refreshed from the server each time the page shows; an open unit opens. */
@ScreenScope
class UnitsListPresenter @Inject constructor(
    private val args: Args,
    private val useCase: LoadUnitsUseCase,
    private val activity: Activity
) : BasePresenter<UnitsListView>(), UnitsListActionsListener {

    /**
     * Starts empty, so unbinding before setView still has something to end.
     */
    private var unitsSubscription: Subscription = EmptySubscription()

    override fun setView(view: UnitsListView?) {
        super.setView(view)
        unitsSubscription = useCase.subscribeOnUnits(args.courseId, object : BaseObserver<List<UnitExt>>() {
            override fun onData(data: List<UnitExt>) {
                // getView() is null once the view is gone, and the list is then dropped.
                getView()?.displayData(UnitsListViewModel(data))
            }
        })
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Runs on every return to the page, not only the first.
        useCase.refreshUnitsList(args.courseId)
    }

    override fun unbindView() {
        super.unbindView()
        unitsSubscription.unsubscribe()
    }

    override fun onUnitClicked(unit: UnitExt) {
        val progress = unit.progress
        // unlocksAt must be an ISO-8601 instant, as Instant.parse throws on other text; no unlock
        // time gives null.
        val unlocksAt = progress?.unlocksAt?.let { Instant.parse(it).toEpochMilli() }
        when {
            // Any status other than LOCKED opens the unit, whatever unlocksAt says.
            progress != null && progress.status != ProgressStatus.LOCKED ->
                activity.startActivity(UnitDetailsActivity.createIntent(activity, unit.unit.courseId, unit.unit.id))
            // A locked unit, or one without progress, with no unlock time.
            unlocksAt == null -> view?.showUnitAvailabilityImmediateMsg()
            // At most one day away gives the daily message. Example: 20 hours left is daily and 3
            // days is weekly; a time already past also counts as daily.
            unlocksAt - System.currentTimeMillis() <= TimeUnit.DAYS.toMillis(1) -> view?.showUnitAvailabilityEachDayMsg()
            else -> view?.showUnitAvailabilityEachWeekMsg()
        }
    }

    /**
     * The course id whose units are shown, taken from the fragment's arguments by the module.
     */
    data class Args(val courseId: String)
}
