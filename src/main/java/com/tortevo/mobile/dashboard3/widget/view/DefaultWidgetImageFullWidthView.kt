/*
 * Image full-width tile view. Its lock icon is the layout's lockIcon, which BaseDefaultWidgetView
 * shows or hides from the presenter's locked state.
 */
package com.tortevo.mobile.dashboard3.widget.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class DefaultWidgetImageFullWidthView :
    BaseDefaultWidgetView<WidgetDefaultImageFullWidthViewBinding>(R.layout.widget_default_image_full_width_view) {

    override fun getLockIcon(): View = binding.lockIcon
}
