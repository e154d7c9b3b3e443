/*
 * Supplies SideMenu3Adapter's row kinds as factories: a matcher decides which items a kind takes,
 * a supplier makes its view, and a listener function builds the taps for one item. Header items
 * are SideMenu3ProfileHeader and plain rows are Feature, so the two matchers never both match one
 * item.
 */
package com.tortevo.mobile.dashboard3.side_menu.adapter

import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.MyProfileFeature
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.dashboard3.side_menu.view.SideMenu3ItemView
import com.tortevo.mobile.dashboard3.side_menu.view.SideMenu3ProfileHeaderView
import com.tortevo.mobile.dashboard3.side_menu.viewmodel.SideMenu3DefaultItemViewModel
import com.tortevo.mobile.dashboard3.side_menu.viewmodel.SideMenu3ProfileHeaderViewModel
import java.util.function.Function
import java.util.function.Supplier

// The two kinds of rows of SideMenu3Adapter: which items they take, their views and their listeners.

internal fun profileHeaderMatcher(): Function<Any, Boolean> = Function { it is SideMenu3ProfileHeader }

internal fun profileHeaderFilter(): Supplier<BaseDataView2<SideMenu3ProfileHeaderViewModel, SideMenuProfileHeaderActionsListener>> =
    Supplier { SideMenu3ProfileHeaderView() }

/**
 * Both taps fetch the actions listener only when they happen. A header tap opens the feature the
 * header was built with, through onFeatureSelected.
 */
internal fun profileHeaderListener(adapter: SideMenu3Adapter): Function<SideMenu3ProfileHeader, SideMenuProfileHeaderActionsListener> =
    Function { header ->
        object : SideMenuProfileHeaderActionsListener {
            override fun onChangePhotoClicked() {
                adapter.actionsListenerProvider.get().onChangePhotoSelected()
            }

            override fun onHeaderClicked() {
                adapter.actionsListenerProvider.get().onFeatureSelected(header.profileFeature)
            }
        }
    }

/**
 * Any Feature matches, whatever its type.
 */
internal fun defaultItemMatcher(): Function<Any, Boolean> = Function { it is Feature }

internal fun defaultItemFilter(): Supplier<BaseDataView2<SideMenu3DefaultItemViewModel, OnSelectedListener>> =
    Supplier { SideMenu3ItemView() }

/**
 * Each row's listener opens the feature it was made for, resolving the presenter at tap time.
 */
internal fun defaultItemListener(adapter: SideMenu3Adapter): Function<Feature, OnSelectedListener> =
    Function { feature -> OnSelectedListener { adapter.actionsListenerProvider.get().onFeatureSelected(feature) } }

/**
 * The profile feature can hide the home club line of the header.
 */
internal fun checkHomeClubHidden(feature: MyProfileFeature?): Boolean = feature?.isHomeClubHidden() ?: false
