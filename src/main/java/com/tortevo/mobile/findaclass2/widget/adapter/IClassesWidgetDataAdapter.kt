package com.tortevo.mobile.findaclass2.widget.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IClassesWidgetDataAdapter : IDataAdapter<IClassesWidgetDataAdapter.Args> {

    /** Where the widget stands: [shouldShowPdfUrlContent] is null until the club's schedule is known. */
    data class Args(
        val introWasProcessed: Boolean = true,
        val isDataLoading: Boolean = false,
        val isDataLoadingFailed: Boolean = false,
        val shouldShowPdfUrlContent: Boolean? = null
    )
}
