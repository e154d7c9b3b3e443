/*
 * Wires the dashboard screen for Dagger. The provides methods build the view and the use case by
 * hand, and the nested Declarations interface binds the activity, view and presenter to the
 * interfaces the rest of the screen asks for. Screen-scoped bindings give one instance per screen
 * component, so the presenter that receives taps as IDashboard3ActionsListener is the same object
 * injected as Dashboard3Presenter.
 */
package com.tortevo.mobile.dashboard3.screen

import com.tortevo.mobile.dashboard3.screen.adapter.Dashboard3TabsPagerAdapter
import com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3Presenter
import com.tortevo.mobile.dashboard3.screen.usecase.Dashboard3UseCase
import com.tortevo.mobile.dashboard3.screen.usecase.IDashboard3UseCase
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.dashboard3.screen.view.IDashboard3View
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import android.content.Context
import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.MirrorPrivacyAccepted
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.dynamic_features.client.ConfigApi
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_localisations.usecase.IDynamicLocalisationsUseCase
import com.tortevo.mobile.record_workout.client.EgymApi
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.IEgymLinkingUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Binds methods must be abstract, so they live in the nested interface, which this module
 * includes.
 */
@Module(includes = [Dashboard3Module.Declarations::class])
class Dashboard3Module : BaseActivityFeatureModule<Dashboard3Activity>() {

    /**
     * The pager adapter is created here from the activity because FragmentStateAdapter needs a
     * FragmentActivity; each screen gets one view and one adapter.
     */
    @ScreenScope
    @Provides
    fun provideView(activity: Dashboard3Activity): Dashboard3View = Dashboard3View(Dashboard3TabsPagerAdapter(activity))

    /**
     * Arguments go to Dashboard3UseCase by position, so they must stay in the order of its
     * constructor. userCredentials and userProfile are injected as nullable and passed on as they
     * are.
     */
    @ScreenScope
    @Provides
    fun provideUseCase(
        configApi: ConfigApi,
        featuresRepository: FeaturesRepository,
        appShortcutUseCase: IAppShortcutUseCase,
        exerciserApi: ExerciserApi,
        membershipPreference: IPreference<Membership>,
        coroutineScope: CoroutineScope,
        userCredentials: UserCredentials?,
        configDAO: ConfigDAO,
        networkInfoUseCase: INetworkInfoUseCase,
        appProvider: Provider<TortevoApplication>,
        egymClient: EgymApi,
        privacyUseCase: IPrivacyUseCase,
        brandConfig: IBrandConfig,
        userProfile: UserProfile?,
        @MirrorPrivacyAccepted mirrorPrivacyPreference: IPreference<Boolean>,
        eGymLinkingUseCase: IEgymLinkingUseCase,
        linkingStatusPreference: IPreference<LinkingStatus>,
        dynamicLocalisationsUseCase: IDynamicLocalisationsUseCase,
        context: Context
    ): IDashboard3UseCase = Dashboard3UseCase(
        configApi, featuresRepository, appShortcutUseCase, exerciserApi, membershipPreference, coroutineScope,
        userCredentials, configDAO, networkInfoUseCase, appProvider, egymClient, privacyUseCase, brandConfig,
        userProfile, mirrorPrivacyPreference, eGymLinkingUseCase, linkingStatusPreference,
        dynamicLocalisationsUseCase, context
    )

    @Module
    interface Declarations {
        // The activity itself carries out the presenter's navigation calls.
        @Binds
        fun bindNavigation(activity: Dashboard3Activity): IDashboard3Navigation

        // This binding is unscoped, but Dashboard3View is provided screen-scoped above, so it
        // resolves to that one instance.
        @Binds
        fun bindView(view: Dashboard3View): IDashboard3View

        // Screen-scoped, so the view's taps reach the same presenter that loads the features.
        @ScreenScope
        @Binds
        fun bindActionsListener(presenter: Dashboard3Presenter): IDashboard3ActionsListener

    }
}
