package com.tortevo.mobile.dashboard3.widget.view

import android.view.View
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel

/**
 * The four default tile layouts (coloured or image, full or half width) share this view: they only
 * differ in layout and in where their lock icon is.
 */
abstract class BaseDefaultWidgetView<B : ViewDataBinding>(layoutRes: Int) :
    DataBindingView<B, DefaultWidgetViewModel, DefaultWidgetActionsListener>(layoutRes), IDefaultWidgetView {

    abstract fun getLockIcon(): View

    override fun showLockedState(isLocked: Boolean) {
        getLockIcon().visibility = if (isLocked) View.VISIBLE else View.GONE
    }
}
