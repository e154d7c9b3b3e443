package com.tortevo.mobile.virtual_classes.landing.view

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.virtual_classes.R

/** The last row of a list while its next page loads. */
class VirtualClassesLoadingMoreView : BaseDataView2<Any, Any>(R.layout.item_virtual_classes_loading_more)

/** The item standing for the loading row in a list's items. */
object LoadingMore
