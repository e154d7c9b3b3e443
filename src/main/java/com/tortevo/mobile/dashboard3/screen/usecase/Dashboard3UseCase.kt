/*
 * Refreshes the dashboard's feature configuration and related account state, then hands the stored
 * feature list to the screen, and separately picks a random greeting string. loadDynamicFeatures
 * runs the steps in a fixed order. Remote feature lists are written into featuresRepository, and
 * the observer is then fed from that repository rather than from the network replies. Membership,
 * eGym linking and mirror privacy results are written to injected preferences as side effects.
 * getRandomGreetingMessage uses dynamic localisations first and falls back to bundled string
 * resources.
 */
package com.tortevo.mobile.dashboard3.screen.usecase

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.MirrorPrivacyAccepted
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.dynamic_features.client.ConfigApi
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask
import com.tortevo.mobile.dynamic_localisations.usecase.IDynamicLocalisationsUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.record_workout.client.EgymApi
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.IEgymLinkingUseCase

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

@ScreenScope
class Dashboard3UseCase(private val configApi: ConfigApi,
                        private val featuresRepository: FeaturesRepository,
                        private val appShortcutUseCase: IAppShortcutUseCase,
                        private val exerciserApi: ExerciserApi,
                        private val membershipPreference: IPreference<Membership>,
                        private val coroutineScope: CoroutineScope,
                        private val userCredentials: UserCredentials?,
                        private val configDAO: ConfigDAO,
                        private val networkInfoUseCase: INetworkInfoUseCase,
                        private val appProvider: Provider<TortevoApplication>,
                        private val egymClient: EgymApi,
                        private val privacyUseCase: IPrivacyUseCase,
                        private val brandConfig: IBrandConfig,
                        private val userProfile: UserProfile?,
                        @MirrorPrivacyAccepted private val mirrorPrivacyPreference: IPreference<Boolean>,
                        private val eGymLinkingUseCase: IEgymLinkingUseCase,
                        private val linkingStatusPreference: IPreference<LinkingStatus>,
                        private val dynamicLocalisationsUseCase: IDynamicLocalisationsUseCase,
                        private val context: Context) : IDashboard3UseCase {

    /**
     * Seven bundled fallback greetings, used only when no dynamic greeting string exists; the list
     * is built on first use.
     */
    private val defaultGreetingMessagesIds: List<Int> by lazy {
        listOf(
            R.string.dashboard_greeting_message_default_0,
            R.string.dashboard_greeting_message_default_1,
            R.string.dashboard_greeting_message_default_2,
            R.string.dashboard_greeting_message_default_3,
            R.string.dashboard_greeting_message_default_4,
            R.string.dashboard_greeting_message_default_5,
            R.string.dashboard_greeting_message_default_6
        )
    }

    /**
     * Each awaited refresh step finishes before the next starts. Failures in the first four steps
     * are only logged, so the observer still receives whatever featuresRepository holds, which may
     * be data stored by an earlier run.
     */
    override fun loadDynamicFeatures(observer: UseCaseObserver<List<Feature>>) {
        runWithCoroutine(coroutineScope, observer) {
            try {
                loadFeaturesConfigV2()
                updateMembershipTypeAsync().await()
                sendNewsletterArgeementToEgymIfNeededAsync().await()
                updateEgymLinkingAndMirrorPrivacyIfNeeded()
            } catch (e: Exception) {
                Timber.e(e, "Error during feature preferences loading")
            }
            // Data is delivered before the brand description and workout features load, so the
            // screen does not wait on those two calls.
            observer.onData(featuresRepository.loadForDashboard())

            // The returned handle is not awaited, so the brand description task may still be
            // running when shortcuts are registered.
            updateBrandDescriptionAsync()
            // Awaited so registerDynamicShortcuts below runs after any workout features have been
            // added to the repository. This block has its own try/catch because it sits outside
            // the outer one.
            loadAdvancedWorkoutsLandingFeaturesAsync().await()
            appShortcutUseCase.registerDynamicShortcuts()
        }
    }

    private suspend fun loadFeaturesConfigV2() = runAsyncAwait(networkInfoUseCase, CacheStrategy("loadFeaturesConfigV2")) {
        configApi.getFeatures().apply {
            // An empty reply is not saved, so a previously stored feature list stays in place
            // instead of being replaced by nothing.
            if (isNotEmpty()) {
                featuresRepository.save(this)
            }
        }
    }

    private fun loadAdvancedWorkoutsLandingFeaturesAsync() =
        runAsync(coroutineScope, networkInfoUseCase, CacheStrategy("loadAdvancedWorkoutsLandingFeatures")) {
            try {
                configApi.advancedWorkoutsFeatures.run {
                    // As with the main feature list, an empty reply leaves the repository
                    // unchanged.
                    if (isNotEmpty()) {
                        featuresRepository.addWorkoutFeatures(this)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error during workouts feature preferences loading")
            }
        }

    private fun updateMembershipTypeAsync() = runAsync(coroutineScope, networkInfoUseCase, CacheStrategy("updateMembershipType")) {
        // The membership fetch runs only when all three checks pass. Null credentials make
        // isGuestUser evaluate to null, which is not false, so the fetch is skipped. The == false
        // check also lets the compiler treat userCredentials as non-null on the next line.
        if (brandConfig.isCanonicalMmsEnabled && configDAO.getMms().isNotEmpty() && userCredentials?.isGuestUser == false) {
            exerciserApi.getMembership(userCredentials.uuid).let {
                membershipPreference.set(it)
            }
        }
    }

    private fun updateBrandDescriptionAsync() =
        runAsync(coroutineScope, networkInfoUseCase) { BrandDynamicFeatureTask().execute(appProvider.get()) }

    private suspend fun updateEgymLinkingAndMirrorPrivacyIfNeeded() {
        // Brands that do not require the mirror skip both the linking and privacy calls, leaving
        // both preferences untouched.
        if (privacyUseCase.isMirrorRequiredByBrand) {
            runAsyncAwait(networkInfoUseCase, CacheStrategy("updateEgymLinkingStatus")) {
                val status = eGymLinkingUseCase.getLinkingStatus()

                // ACTIVE and ASYNC statuses are not written, so the preference keeps its earlier
                // value in those two cases. Every other status overwrites it.
                if (status !is LinkingStatus.ACTIVE && status !is LinkingStatus.ASYNC) {
                    linkingStatusPreference.set(status)
                }

                val privacyStatus = eGymLinkingUseCase.getPrivacyPolicyStatus()
                // A null privacy response or any status other than "active" stores false.
                mirrorPrivacyPreference.set(privacyStatus?.status == "active")
            }
        }
    }

    private fun sendNewsletterArgeementToEgymIfNeededAsync() =
        runAsync(coroutineScope, networkInfoUseCase, CacheStrategy("sendNewsletterArgeementToEgym")) {
            // The newsletter acceptance is sent only when the brand uses the eGym IDP and the
            // profile opts into system e-mails. A null profile or null e-mail preference gives
            // null, which is not true, so nothing is sent.
            if (brandConfig.isEgymIDPEnabled && userProfile?.emailPreference?.emailSystemMessage == true) {
                egymClient.acceptNewsletterReceival()
            }
        }

    override fun getRandomGreetingMessage(observer: UseCaseObserver<String>) {
        runWithCoroutine(coroutineScope, observer){
            observer.onData(
                dynamicLocalisationsUseCase.getDynamicStringsByKeyPart("dashboard.greeting_message").let { list ->
                    if (list.isEmpty()) {
                        context.getString(defaultGreetingMessagesIds.random())
                    } else {
                        list.random().getLocalizedValue(context)
                    }
                }
            )
        }
    }

}
