/*
 * Dagger module of the generic info sheet fragment. It provides the sheet type from the fragment's
 * arguments and, through Declarations, binds the fragment as navigation and the concrete view,
 * data adapter and presenter to their interfaces.
 */
package com.tortevo.mobile.info_screen

import com.tortevo.mobile.info_screen.adapter.GenericInfoScreenDataAdapter
import com.tortevo.mobile.info_screen.adapter.IGenericInfoScreenDataAdapter
import com.tortevo.mobile.info_screen.navigation.IGenericInfoScreenNavigation
import com.tortevo.mobile.info_screen.presenter.GenericInfoScreenActionsListener
import com.tortevo.mobile.info_screen.presenter.GenericInfoScreenPresenter
import com.tortevo.mobile.info_screen.view.GenericInfoScreenView
import com.tortevo.mobile.info_screen.view.IGenericInfoScreenView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [GenericInfoScreenModule.Declarations::class])
class GenericInfoScreenModule : BaseFragmentFeatureModule<GenericInfoScreenFragment>() {

    /**
     * requireArguments throws if the fragment has no arguments, and a missing type key reads as 0,
     * Bundle.getInt's default. The Int is unqualified, so every plain Int in this graph is this
     * value.
     */
    @Provides
    fun provideInfoScreenType(fragment: GenericInfoScreenFragment): Int =
        fragment.requireArguments().getInt(GenericInfoScreenFragment.EXTRA_SCREEN_TYPE)

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(fragment: GenericInfoScreenFragment): IGenericInfoScreenNavigation

        // Screen-scoped: one view, adapter and presenter per sheet, shared by all that inject
        // them.
        @ScreenScope
        @Binds
        fun bindView(view: GenericInfoScreenView): IGenericInfoScreenView

        @ScreenScope
        @Binds
        fun bindDataAdapter(adapter: GenericInfoScreenDataAdapter): IGenericInfoScreenDataAdapter

        @ScreenScope
        @Binds
        fun bindActionsListener(presenter: GenericInfoScreenPresenter): GenericInfoScreenActionsListener
    }
}
