/*
 * Wires the policy update screen for Dagger. The activity serves as its navigation, the presenter
 * as its action listener, and PrivacyPolicyUpdateUseCase and NetworkingErrorView as its use case
 * and error view. provideAdapter builds the data adapter that the presenter fills, using the
 * updatePolicy feature, the brand's advanced privacy setting and the context.
 */
package com.tortevo.mobile.privacy.policy_update

import android.content.Context
import com.tortevo.mobile.core.model.features.PrivacyUpdateFeature
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.privacy.policy_update.adapter.PrivacyPolicyUpdateDataAdapter
import com.tortevo.mobile.privacy.policy_update.navigation.IPrivacyPolicyUpdateNavigation
import com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener
import com.tortevo.mobile.privacy.policy_update.presenter.PrivacyPolicyUpdatePresenter
import com.tortevo.mobile.privacy.policy_update.usecase.IPrivacyPolicyUpdateUseCase
import com.tortevo.mobile.privacy.policy_update.usecase.PrivacyPolicyUpdateUseCase
import com.tortevo.mobile.privacy.policy_update.view.PrivacyPolicyUpdateView
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The privacy/terms update prompt's bindings. The user must confirm unless the prompt only reports
 * a change (a brand without the advanced privacy flow lets the user close it).
 */
@Module
class PrivacyPolicyUpdateModule : BaseActivityFeatureModule<PrivacyPolicyUpdateActivity>() {

    @Provides
    fun provideNavigation(activity: PrivacyPolicyUpdateActivity): IPrivacyPolicyUpdateNavigation = activity

    @Provides
    fun provideActionListener(presenter: PrivacyPolicyUpdatePresenter): IPrivacyPolicyUpdateActionListener = presenter

    @Provides
    fun provideUseCase(useCase: PrivacyPolicyUpdateUseCase): IPrivacyPolicyUpdateUseCase = useCase

    @Provides
    fun provideErrorView(errorView: NetworkingErrorView): IErrorView = errorView

    /**
     * The listener comes as a Provider because it resolves to the presenter, which takes this
     * adapter in its constructor; asking for the listener directly would form a dependency cycle
     * that Dagger cannot build.
     */
    @Provides
    fun provideAdapter(
        view: PrivacyPolicyUpdateView,
        actionListenerProvider: Provider<IPrivacyPolicyUpdateActionListener>,
        featuresRepository: IFeaturesRepository,
        useCase: IPrivacyPolicyUpdateUseCase,
        brandConfig: IBrandConfig,
        context: Context
    ): IDataAdapter<Unit> {
        val advancedPrivacy = brandConfig.isAdvancedPrivacyEnabled
        // as? turns a missing feature, or one of another type, into null instead of a
        // ClassCastException; the agreement is passed as not skippable whatever the brand.
        return PrivacyPolicyUpdateDataAdapter(
            view, actionListenerProvider,
            featuresRepository.findFeatureById("updatePolicy") as? PrivacyUpdateFeature, useCase,
            canSkipAgreement = false, isAdvancedPrivacyFlow = advancedPrivacy, context = context
        )
    }
}
