/*
 * Supplies the find-a-class list view with its view model. The input data is Unit, so the result
 * depends only on the injected optional feature.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import android.content.Context
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.findaclass2.list.view.FindAClass2ListView
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2ListViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class FindAClass2ListDataAdapter @Inject constructor(
    view: FindAClass2ListView,
    private val context: Context,
    private val feature: @JvmSuppressWildcards IFindAClass2Feature?
) : Adapter<Unit, FindAClass2ListViewModel>(view), IFindAClass2ListDataAdapter {

    override fun getViewModel(data: Unit): FindAClass2ListViewModel {
        // The flag is true only when a feature is injected and is not in single-location view; a
        // null feature gives false.
        return FindAClass2ListViewModel(feature != null && !feature.isSingleLocationView)
    }
}
