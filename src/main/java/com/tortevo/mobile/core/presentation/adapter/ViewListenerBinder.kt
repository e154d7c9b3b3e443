package com.tortevo.mobile.core.presentation.adapter

import androidx.databinding.ViewDataBinding

/** Hangs a bound row's listeners on its binding once the row shows [item]. */
interface ViewListenerBinder<Domain> {
    fun bindViewListener(viewDataBinding: ViewDataBinding, item: Domain, position: Int)
}
