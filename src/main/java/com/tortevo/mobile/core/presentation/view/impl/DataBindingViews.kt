@file:JvmName("DataBindingViews")

package com.tortevo.mobile.core.presentation.view.impl

import androidx.databinding.ViewDataBinding

/**
 * A bound row that shows no data of its own (a header, a progress row): the binding, view model and
 * listener types are left open, which a call without type arguments can't infer by itself.
 */
@Suppress("FunctionName")
fun DataBindingView(layoutId: Int): DataBindingView<ViewDataBinding, Any?, Any?> =
    DataBindingView<ViewDataBinding, Any?, Any?>(layoutId)
