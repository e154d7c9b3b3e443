package com.tortevo.mobile.virtual_classes.search.presener

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** A page of found videos (after the duration filters) and the paging flag the search computed for it. */
data class VirtualClassesVideoPagingData(
    val items: List<VirtualClassesVideo>,
    val isMoreDataAvailable: Boolean
)
