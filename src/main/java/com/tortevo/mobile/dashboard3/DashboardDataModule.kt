/*
 * Supplies the dashboard graph with the user profile, several use cases, the Egym API and the
 * mirror-privacy preference. Most methods expose an implementation class under its interface. The
 * rest read stored state when asked. None of the methods is scoped, so every injection calls them
 * again.
 */
package com.tortevo.mobile.dashboard3

import android.content.Context
import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutUseCase
import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutUseCase
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.preference.bridge_interfaces.MirrorPrivacyAccepted
import com.tortevo.mobile.core.storage.repository.UserProfileRepository
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.core.util.PrivacyUseCase
import com.tortevo.mobile.dynamic_localisations.usecase.DynamicLocalisationsUseCase
import com.tortevo.mobile.dynamic_localisations.usecase.IDynamicLocalisationsUseCase
import com.tortevo.mobile.record_workout.client.EgymApi
import com.tortevo.mobile.record_workout.client.EgymClient
import com.tortevo.mobile.record_workout.usecases.EgymLinkingUseCase
import com.tortevo.mobile.record_workout.usecases.IEgymLinkingUseCase
import dagger.Module
import dagger.Provides

/**
 * What the dashboard's screens take from the application, as DataModule, ApiModule and CommonUseCasesModule
 * give it (those stay out of the build for now).
 */
@Module
class DashboardDataModule {

    /**
     * Nullable. Whatever the repository holds at injection time is handed over, so a screen
     * created before the profile loads gets null.
     */
    @Provides
    fun provideUserProfile(repository: UserProfileRepository): UserProfile? = repository.profile

    @Provides
    fun providePrivacyUseCase(useCase: PrivacyUseCase): IPrivacyUseCase = useCase

    @Provides
    fun provideAppShortcutUseCase(useCase: AppShortcutUseCase): IAppShortcutUseCase = useCase

    @Provides
    fun provideDynamicStringsUseCase(useCase: DynamicLocalisationsUseCase): IDynamicLocalisationsUseCase = useCase

    /**
     * EgymClient is itself an EgymApi, so the client is returned as is.
     */
    @Provides
    fun provideEgymApi(client: EgymClient): EgymApi = client

    @Provides
    fun provideEgymLinkingUseCase(useCase: EgymLinkingUseCase): IEgymLinkingUseCase = useCase

    /**
     * The qualifier keeps this Boolean preference apart from any other IPreference<Boolean> in the
     * graph. The value is stored under "PREF_EGYM_MIRROR_PRIVACY" in the preferences for the
     * user's uuid and reads false until written. A new Preference object is built on each
     * injection.
     */
    @Provides
    @MirrorPrivacyAccepted
    fun provideMirrorPrivacyAcceptedPreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> =
        Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
            "PREF_EGYM_MIRROR_PRIVACY", BooleanMapperAdapter(), false
        )
}
