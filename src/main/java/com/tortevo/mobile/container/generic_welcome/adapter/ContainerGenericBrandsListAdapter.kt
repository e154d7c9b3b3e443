/*
 * Feeds the list of gym chains on the container welcome screen, one row per
 * ContainerGenericLocation, through a single MVPAdapter3 subadapter. Each location becomes a
 * ContainerGenericLocationViewModel with its chain name, first address line and city; null address
 * fields become empty strings. A data-bound view_container_generic_location layout renders each
 * row. Selecting a row passes that location's brandInfo to the screen's action listener.
 */
package com.tortevo.mobile.container.generic_welcome.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.container.generic_welcome.model.ContainerGenericLocation
import com.tortevo.mobile.container.generic_welcome.presenter.IContainerGenericWelcomeActionListener
import com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericLocationViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewContainerGenericLocationBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * One instance exists per screen scope. The action listener comes through a Provider, so it is
 * resolved when a row is selected and not when the adapter is built.
 */
@ScreenScope
class ContainerGenericBrandsListAdapter @Inject constructor(
    private val context: Context,
    internal val actionsListenerProvider: Provider<IContainerGenericWelcomeActionListener>
) : MVPAdapter3<ContainerGenericLocation>() {

    override fun subadapters(): List<Subadapter<*, *, *, ContainerGenericLocation>> {
        val subadapters = ArrayList<Subadapter<*, *, *, ContainerGenericLocation>>()
        // The predicate accepts every ContainerGenericLocation, so all items go through this one
        // subadapter. Its three functions create the view, build the view model and create the
        // selection listener.
        subadapters.add(
            Subadapter.create({ it is ContainerGenericLocation },
                Transformator.Functional<ContainerGenericLocation, ContainerGenericLocationViewModel, OnSelectedListener>(
                    { DataBindingView<ViewContainerGenericLocationBinding, ContainerGenericLocationViewModel, OnSelectedListener>(R.layout.view_container_generic_location) },
                    { location, _ ->
                        ContainerGenericLocationViewModel(
                            name = location.gymChainName,
                            address = location.address.addressLine1 ?: "",
                            city = location.address.city ?: ""
                        )
                    },
                    { location ->
                        object: OnSelectedListener {
                            // Each tap calls get() again and forwards the brandInfo of the
                            // location bound to this row.
                            override fun onSelect() {
                                actionsListenerProvider.get().onBrandInfoObtained(brandInfo = location.brandInfo)
                            }
                        }
                    }
                )
            )
        )
        return subadapters
    }
}
