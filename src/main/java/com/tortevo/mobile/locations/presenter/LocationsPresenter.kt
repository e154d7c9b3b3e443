/*
 * Keeps the loaded clubs, the current query and the selected ids across view attachments. setView
 * wires the row callback, seeds the selection from the use case once and sends the fixed screen
 * model. The first time the view becomes interactive, the clubs are loaded, sorted by the use
 * case's comparator and shown. Typing, clearing and tapping a club only refilter the stored list
 * through show; only a retry loads again.
 */
package com.tortevo.mobile.locations.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.Flow
import com.tortevo.mobile.locations.listener.ILocationsActionsListener
import com.tortevo.mobile.locations.navigation.ILocationsNavigation
import com.tortevo.mobile.locations.usecase.BaseLocationsUseCase
import com.tortevo.mobile.locations.view.LocationsView
import com.tortevo.mobile.locations.viewmodel.LocationsViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * Lists the clubs of the flow's use case in the flow's order, filtered by the search text. In the
 * find-class filter flow a tap selects or unselects a club, and "show locations" returns the choice;
 * elsewhere the list only informs.
 */
@ScreenScope
class LocationsPresenter @Inject constructor(
    private val useCase: BaseLocationsUseCase,
    private val flow: Flow,
    private val navigation: ILocationsNavigation,
    private val context: Context
) : BasePresenter<LocationsView>(), ILocationsActionsListener {

    private var clubs: List<Company> = emptyList()
    private var query = ""
    /**
     * Insertion-ordered, so finishWithSelection gets ids in the order they were added, with the
     * seeded ones first.
     */
    private val selectedIds = linkedSetOf<String>()
    /**
     * Stays false after an error, so a later onViewIsAvailableForInteraction tries the load again.
     */
    private var loaded = false

    private val isSelecting: Boolean
        get() = flow == Flow.LOCATIONS_FOR_FIND_CLASS_FILTER

    override fun setView(view: LocationsView?) {
        super.setView(view)
        view?.onClubSelected = { onClubSelected(it) }
        // Seeding only while the set is empty keeps the user's choices when a view is set again.
        if (isSelecting && selectedIds.isEmpty()) {
            selectedIds += useCase.getSelectedLocationIdList()
        }
        view?.displayData(LocationsViewModel().apply {
            setScreenTitle(context.getString(R.string.locations))
            setLocationSearchVisible(true)
            setShowLocationsButtonVisible(isSelecting)
            setShowLocationButtonLabel(context.getString(R.string.show_locations))
        })
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        if (!loaded) {
            load()
        }
    }

    private fun load() {
        view?.showProgress()
        useCase.getLocations(object : UseCaseObserver<List<Company>> {
            override fun onData(data: List<Company>) {
                loaded = true
                // The comparator comes from the use case for this flow, so each flow can order its
                // clubs in its own way.
                clubs = data.sortedWith(useCase.getLocationsComparator(flow, null))
                show()
            }

            override fun onError(error: Throwable) {
                view?.showError()
            }
        })
    }

    private fun show() {
        // Matching ignores case and checks the name or the city. For example, the query " Ber "
        // trims to "ber" and matches a club in Berlin, while a blank query shows every club.
        val words = query.trim().lowercase(Locale.getDefault())
        val shown = if (words.isEmpty()) clubs else clubs.filter {
            it.name.lowercase(Locale.getDefault()).contains(words) ||
                it.address.city.orEmpty().lowercase(Locale.getDefault()).contains(words)
        }
        view?.showClubs(shown, selectedIds)
    }

    private fun onClubSelected(club: Company) {
        if (!isSelecting) return
        // remove returns false when the id was not selected, so one tap toggles: a selected id is
        // removed, and any other is added.
        if (!selectedIds.remove(club.uuid)) {
            selectedIds += club.uuid
        }
        show()
    }

    override fun onQueryTextChanged(arg0: Any?) {
        query = arg0?.toString().orEmpty()
        show()
    }

    override fun onClearQuery() {
        onQueryTextChanged("")
    }

    override fun onSearchClicked() {
        show()
    }

    override fun onTryAgainClicked() {
        load()
    }

    override fun onBackPressed() {
        navigation.close()
    }

    override fun onShowLocationsClicked() {
        navigation.finishWithSelection(selectedIds.toList())
    }
}
