/*
 * Turns the widget's loading flags into a ClassesWidgetViewModel. The intro avatar shows until the
 * intro is processed. After that, progress, a loading error, no content or PDF content is chosen
 * from the loading flags. The title comes from the feature when there is one, otherwise from a
 * string resource.
 */
package com.tortevo.mobile.findaclass2.widget.adapter

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class ClassesWidgetDataAdapter @Inject constructor(view: ClassesWidgetView,
                               private val introDataAdapterProvider: Provider<Dashboard3IntroAdapter>,
                               private val context: Context,
                               private val feature: @JvmSuppressWildcards IFindAClass2Feature?)
    : Adapter<IClassesWidgetDataAdapter.Args, ClassesWidgetViewModel>(view), IClassesWidgetDataAdapter {

    /**
     * Built on first use and then reused, so the title is read only once, at that moment.
     */
    private val defaultWidgetViewModel by lazy {
        DefaultWidgetViewModel(getTitle(), context.getString(R.string.view_schedule), true)
                .apply { imageBackgroundRes = R.drawable.bg_virtual_workouts }
    }

    override fun getViewModel(args: IClassesWidgetDataAdapter.Args): ClassesWidgetViewModel {
        // Content is decided only after the intro is done and loading is neither running nor
        // failed. For example, intro done, loading false, failed false and shouldShowPdfUrlContent
        // true gives showPdfContent true, with the default model as pdfContent.
        val shouldProcessData = args.introWasProcessed && !args.isDataLoading && !args.isDataLoadingFailed
        val showNoContent: Boolean = shouldProcessData && args.shouldShowPdfUrlContent == false
        val showPdfContent: Boolean = shouldProcessData && args.shouldShowPdfUrlContent == true
        // Progress and the error never show together, because the error also needs isDataLoading
        // to be false. The intro avatar model is fetched from the provider only while the intro is
        // unprocessed.
        return ClassesWidgetViewModel(
                title = getTitle(),
                showIntroAvatar = !args.introWasProcessed,
                showProgress = args.introWasProcessed && args.isDataLoading,
                showLoadingError = args.introWasProcessed && args.isDataLoadingFailed && !args.isDataLoading,
                showNoContent = showNoContent,
                showPdfContent = showPdfContent,
                pdfContent = if (showPdfContent) defaultWidgetViewModel else null,
                introAvatarModel = if (args.introWasProcessed) null else introDataAdapterProvider.get().getViewModel(context))
    }

    private fun getTitle(): String {
        return feature?.title() ?: context.getString(R.string.classes)
    }
}
