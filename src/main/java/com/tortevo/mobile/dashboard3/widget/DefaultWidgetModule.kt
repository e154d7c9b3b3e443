/*
 * Builds the tile's parts from the fragment's arguments. The bundle becomes
 * DefaultWidgetArguments, whose type picks one of four tile views. That single view instance
 * serves both as BaseDefaultWidgetView and as IDefaultWidgetView. The fragment acts as the
 * navigation and the presenter as the actions listener, so a tap flows from the view to the
 * presenter to the fragment.
 */
package com.tortevo.mobile.dashboard3.widget

import com.tortevo.mobile.dashboard3.widget.model.DefaultWidgetArguments
import com.tortevo.mobile.dashboard3.widget.navigation.IDefaultWidgetNavigation
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetPresenter
import com.tortevo.mobile.dashboard3.widget.view.BaseDefaultWidgetView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetColoredFullWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetColoredHalfWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetImageFullWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetImageHalfWidthView
import com.tortevo.mobile.dashboard3.widget.view.IDefaultWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Serves DefaultWidget and the widgets built on it (they keep the same arguments).
 */
@Module(includes = [DefaultWidgetModule.Declarations::class])
class DefaultWidgetModule : BaseFragmentFeatureModule<DefaultWidget>() {

    @Provides
    fun provideArguments(fragment: DefaultWidget): DefaultWidgetArguments {
        // This provider is unscoped, so the bundle is read again on each injection. A missing id
        // becomes an empty string, and a missing span becomes 0, which counts as full width.
        val args = fragment.requireArguments()
        return DefaultWidgetArguments(
            args.getString(DefaultWidget.EXTRA_FEATURE_ID).orEmpty(),
            DefaultWidgetType.from(
                args.getString(DefaultWidget.EXTRA_WIDGET_TYPE),
                args.getInt(DefaultWidget.EXTRA_FEATURE_SPAN),
                args.getString(DefaultWidget.EXTRA_WIDGET_BACKGROUND_COLOR)
            )
        )
    }

    /**
     * It is screen scoped, so every request within the screen gets the same view instance.
     */
    @ScreenScope
    @Provides
    fun provideView(args: DefaultWidgetArguments): BaseDefaultWidgetView<*> {
        val isImage = args.widgetType is DefaultWidgetType.Image
        // Example: type "primary" with span 1 gives PrimaryColored(1). That is not an image and
        // not full width, so the coloured half-width view is used.
        return when {
            isImage && args.widgetType.isFullWidth() -> DefaultWidgetImageFullWidthView()
            isImage -> DefaultWidgetImageHalfWidthView()
            args.widgetType.isFullWidth() -> DefaultWidgetColoredFullWidthView()
            else -> DefaultWidgetColoredHalfWidthView()
        }
    }

    /**
     * Returns the same scoped instance under the interface the presenter talks to.
     */
    @Provides
    fun provideWidgetView(view: BaseDefaultWidgetView<*>): IDefaultWidgetView = view

    @Module
    interface Declarations {
        /**
         * The fragment itself opens features on the presenter's behalf.
         */
        @Binds
        fun bindNavigation(fragment: DefaultWidget): IDefaultWidgetNavigation

        @ScreenScope
        @Binds
        fun bindActionsListener(presenter: DefaultWidgetPresenter): DefaultWidgetActionsListener
    }
}
