package com.tortevo.mobile.deals.widget

import android.os.Bundle
import com.tortevo.mobile.dashboard3.widget.DefaultWidget

/** The dashboard's deals tile (feature "deals" with a widget of its own): a full-width tile that opens the deals. */
class DealsDashboardWidget : DefaultWidget() {

    companion object {
        @JvmStatic
        fun newInstance(featureId: String): DealsDashboardWidget = DealsDashboardWidget().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FEATURE_ID, featureId)
                putInt(EXTRA_FEATURE_SPAN, 2)
                putString(EXTRA_WIDGET_TYPE, "primary")
            }
        }
    }
}
