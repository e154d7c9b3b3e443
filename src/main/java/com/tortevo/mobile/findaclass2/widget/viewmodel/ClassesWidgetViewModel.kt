package com.tortevo.mobile.findaclass2.widget.viewmodel

import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel

/**
 * The classes widget's state: its intro, loading, loading error, the club's schedule page (pdf content) or the
 * upcoming and booked classes tabs (no pdf content).
 */
class ClassesWidgetViewModel(
    val title: String,
    showIntroAvatar: Boolean,
    showProgress: Boolean,
    showLoadingError: Boolean,
    showNoContent: Boolean,
    showPdfContent: Boolean,
    pdfContent: DefaultWidgetViewModel?,
    introAvatarModel: Dashboard3WidgetIntroViewModel?
) {
    val isIntroVisible = showIntroAvatar
    val isProgressVisible = showProgress
    val isErrorVisible = showLoadingError
    val isCanonicalContentVisible = showNoContent
    val isPdfUrlContentVisible = showPdfContent
    val pdfUrlContentViewModel = pdfContent
    val introViewModel = introAvatarModel
}
