/*
 * Dagger module that binds the generic welcome screen's interfaces to their concrete classes: the
 * two use cases, the data adapter, the action listener, navigation, the view and the error view.
 * Each provider takes the instance Dagger builds and returns it typed as its interface, so the
 * presenter and view depend only on interfaces. The activity itself is bound as navigation, and
 * the presenter is bound as the action listener, so view actions reach the presenter that also
 * owns the data flow.
 */
package com.tortevo.mobile.container.generic_welcome.di

import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.container.generic_welcome.adapter.ContainerGenericWelcomeConvertAdapter
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeData
import com.tortevo.mobile.container.generic_welcome.navigation.IContainerGenericWelcomeNavigation
import com.tortevo.mobile.container.generic_welcome.presenter.ContainerGenericWelcomePresenter
import com.tortevo.mobile.container.generic_welcome.presenter.IContainerGenericWelcomeActionListener
import com.tortevo.mobile.container.generic_welcome.usecase.ContainerGenericWelcomeUseCase
import com.tortevo.mobile.container.generic_welcome.usecase.IContainerGenericWelcomeUseCase
import com.tortevo.mobile.container.generic_welcome.view.ContainerGenericWelcomeView
import com.tortevo.mobile.container.generic_welcome.view.IContainerGenericWelcomeView
import com.tortevo.mobile.container.usecase.ILoadBrandingConfigUseCase
import com.tortevo.mobile.container.usecase.LoadBrandingConfigUseCase
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

/**
 * Providers marked open can be overridden by a subclass to swap a binding; the others cannot.
 */
@Module
open class ContainerGenericWelcomeModule : BaseActivityFeatureModule<ContainerGenericWelcomeActivity>() {

    //region Presenter
    @Provides fun provideUseCase(useCase: ContainerGenericWelcomeUseCase): IContainerGenericWelcomeUseCase = useCase

    @Provides fun provideBrandingConfigUseCase(useCase: LoadBrandingConfigUseCase): ILoadBrandingConfigUseCase = useCase

    @Provides
    open fun provideConvertAdapter(adapter: ContainerGenericWelcomeConvertAdapter):IDataAdapter<ContainerWelcomeData> = adapter

    @Provides
    open fun provideActionListener(presenter: ContainerGenericWelcomePresenter): IContainerGenericWelcomeActionListener = presenter

    //endregion

    //region Navigation
    @Provides open fun providesNavigation(activity: ContainerGenericWelcomeActivity): IContainerGenericWelcomeNavigation = activity
    //endregion

    //region View
    @Provides open fun provideView(view: ContainerGenericWelcomeView): IContainerGenericWelcomeView = view

    /**
     * The presenter passes this error view to its branding observer, which uses it together with a
     * retry callback.
     */
    @Provides fun provideErrorView(errorView: NetworkingErrorView): IErrorView = errorView

    //endregion
}
