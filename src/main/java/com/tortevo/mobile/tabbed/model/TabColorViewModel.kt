package com.tortevo.mobile.tabbed.model

import android.content.Context
import androidx.annotation.ColorInt
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/** The colours of a tab bar: its text, the selected tab's text, the indicator and the background. */
data class TabColorViewModel(
    @ColorInt val textColor: Int,
    @ColorInt val selectedTextColor: Int,
    @ColorInt val indicatorColor: Int,
    @ColorInt val backgroundColor: Int
) {
    companion object {
        /** Tabs on the branded action bar colour, the selected one underlined in the action bar's text colour. */
        @JvmStatic
        fun defaultColorViewModel(context: Context): TabColorViewModel {
            val text = BrandingColorFactory.getActionbarTextDynamicColor(context)
            return TabColorViewModel(
                textColor = (text and 0x00FFFFFF) or (0xB3 shl 24),
                selectedTextColor = text,
                indicatorColor = text,
                backgroundColor = BrandingColorFactory.getActionBarBackgroundDynamicColor(context)
            )
        }
    }
}
