/*
 * Wires the welcome screen for dependency injection. The data adapter is built here from the view,
 * a context and the virtual classes feature. The nested Declarations interface maps the navigation
 * and use-case interfaces to the fragment and to the concrete use case.
 */
package com.tortevo.mobile.virtual_classes.welcome

import android.content.Context
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.welcome.adapter.VirtualClassesWelcomeDataAdapter
import com.tortevo.mobile.virtual_classes.welcome.view.VirtualClassesWelcomeView
import com.tortevo.mobile.virtual_classes.welcome.navigation.IVirtualClassesNavigation
import com.tortevo.mobile.virtual_classes.welcome.usecase.IVirtualClassesWelcomeUseCase
import com.tortevo.mobile.virtual_classes.welcome.usecase.VirtualClassesWelcomeUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The welcome screen's graph: the fragment navigates, the newsletter use case. */
@Module(includes = [VirtualClassesWelcomeModule.Declarations::class])
class VirtualClassesWelcomeModule : BaseFragmentFeatureModule<VirtualClassesWelcomeFragment>() {

    @Provides
    fun provideDataAdapter(view: VirtualClassesWelcomeView, context: Context, feature: IVirtualClassesFeature) =
        VirtualClassesWelcomeDataAdapter(view, context, feature)

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(instance: VirtualClassesWelcomeFragment): IVirtualClassesNavigation

        @Binds
        fun bindUseCase(instance: VirtualClassesWelcomeUseCase): IVirtualClassesWelcomeUseCase
    }
}
