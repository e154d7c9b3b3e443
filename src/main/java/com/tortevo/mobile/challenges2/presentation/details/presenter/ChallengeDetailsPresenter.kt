/*
 * Drives the challenge details screen through a mutable challenge field that both the load path
 * and the join path read. setView pushes the current state to the adapter, then loads the
 * challenge by id. The load observer stores each new challenge and re-renders. On join, the
 * presenter works out which onboarding steps the user still needs. If any are needed it launches
 * onboarding for a result, and otherwise it joins at once. The onboarding result is collected when
 * the view becomes interactive, and a successful join navigates to the joined challenge details.
 */
package com.tortevo.mobile.challenges2.presentation.details.presenter

import com.tortevo.mobile.challenges2.feature.Challenges2Feature
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedAppStatus
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener
import com.tortevo.mobile.challenges2.presentation.details.adapter.ChallengeDetailsDataAdapter
import com.tortevo.mobile.challenges2.presentation.details.navigation.ChallengeDetailsNavigation
import com.tortevo.mobile.challenges2.presentation.details.view.IChallengeDetailsHolder
import com.tortevo.mobile.challenges2.presentation.details.view.IChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class ChallengeDetailsPresenter @Inject internal constructor(
        private var challenge: Challenge?,
        private val challengeId: Long,
        private val challengesFeatureProvider: Provider<Challenges2Feature>,
        private val dataAdapter: ChallengeDetailsDataAdapter,
        private val navigation: ChallengeDetailsNavigation,
        private val challengeUpdateListener: ChallengeUpdateListener,
        private val challengeDetailsHolder: IChallengeDetailsHolder,
        private val loadChallengesUseCase: ILoadChallengesUseCase,
        private val leaveJoinChallengeUseCase: ILeaveJoinChallengeUseCase,
        private val userProfileModularizedRepository: IUserProfileModularizedRepository,
        private val connectedAppsPref: IPreference<List<ConnectedApp>>,
        private val onboardingUseCase: ActivityResultUseCase<OnboardingArgs, Boolean>,
        private val systemUtils: ISystemUtils,
        private val progressView: Progressing,
        private val errorView: NetworkingErrorView
) : BasePresenter<IChallengeDetailsView>(), ChallengeDetailsActionsListener {

    /**
     * setView and onRetryClick share this observer, so a retry re-runs the same state transitions.
     */
    private val loadChallengeObserver: UseCaseObserver<Challenge> = object: BaseObserver<Challenge>() {

        override fun onStarted() {
            super.onStarted()
            // Only the loading flag is set, so progress appears only if no challenge is held yet.
            updateAdapterData(isDataLoading = true)
        }

        override fun onData(data: Challenge) {
            // Receiving a value equal to the current one skips the notifications and the
            // re-render.
            if (challenge != data) {
                // If a challenge was injected through the constructor, the first loaded value goes
                // to the update listener, not to holder initialisation.
                if (challenge == null) {
                    challengeDetailsHolder.initChallengeDetails(data)
                } else {
                    challengeUpdateListener.onChallengeUpdated(data)
                }
                // The field must be assigned before updateAdapterData so the new Args carry the
                // loaded challenge.
                challenge = data

                updateAdapterData()
            }
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // The error view shows only when no challenge is held; otherwise the old content
            // stays.
            updateAdapterData(isDataLoadingFailed = true)
        }
    }

    private val joinChallengeObserver: UseCaseObserver<Challenge> = object: BaseProgressObserver2<Challenge>(progressView, errorView, null) {

        override fun onData(challenge: Challenge) {
            super.onData(challenge)
            // The parameter shadows the field, so navigation uses the challenge returned by the
            // join, not the stored one.
            navigation.goToJoinedChallengeDetails(challenge)
        }
    }

    override fun setView(view: IChallengeDetailsView) {
        super.setView(view)

        // The current challenge, possibly injected, is rendered immediately before the load
        // starts.
        updateAdapterData()
        loadChallengesUseCase.loadChallenge(challengeId, loadChallengeObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // Only a true result triggers the join; a false result leaves the screen as it is.
        onboardingUseCase.retrieveResult(Consumer { success ->
            if(success) {
                joinChallenge()
            }
        })
    }

    override fun onJoinChallengePressed() {
        // Nothing happens until a challenge is held.
        challenge?.let { challenge ->
            val status = getOnboardingStatus()
            // Onboarding launches if any one of the three steps is needed.
            if(status.showPrivacyPolicy || status.showProfilePrivacy || status.showConnectedApps) {
                onboardingUseCase.startForResult(
                    OnboardingArgs(
                        status.showPrivacyPolicy,
                        status.showProfilePrivacy,
                        status.showConnectedApps,
                        challenge.externalDevices.map { it.connectedAppName }
                    )
                )
            } else {
                joinChallenge()
            }
        }
    }

    /**
     * Joins directly, without re-evaluating the onboarding status.
     */
    override fun onOnboardingPassed() {
        joinChallenge()
    }

    override fun onBackPressed() {
        navigation.goBack()
    }

    override fun onRetryClick() {
        loadChallengesUseCase.loadChallenge(challengeId, loadChallengeObserver)
    }

    private fun joinChallenge() {
        // Uses the constructor challengeId and the default timezone id, not the loaded challenge's
        // fields.
        leaveJoinChallengeUseCase.joinChallenge(challengeId, systemUtils.defaultTimezone().id, joinChallengeObserver)
    }

    private fun getOnboardingStatus(): OnboardingStatus {
        // The cast gives access to state() for the consent status.
        val challengeFeature = challengesFeatureProvider.get() as Feature
        // Example: a null status gives false, "GRANTED" gives false, and any other string gives
        // true.
        val showPrivacyPolicy = challengeFeature.state().privacyConsentStatus() != null &&
                challengeFeature.state().privacyConsentStatus() != "GRANTED"
        // Profile privacy is forced on whenever the privacy policy shows. Otherwise it shows only
        // for a non-public profile with a null or empty nickname.
        val showProfilePrivacy = showPrivacyPolicy || (!userProfileModularizedRepository.isPublic && userProfileModularizedRepository.nickname.isNullOrEmpty())

        // When no challenge is held, this is an empty list, which makes showConnectedApps false.
        val challengeApps = challenge?.externalDevices?.map { it.connectedAppName }.orEmpty()
        val linkedSourceApps = connectedAppsPref.get().orEmpty()
            .filter {
                // Only apps whose linking status is LINKED count.
                it.linking.status.type == ConnectedAppStatus.Type.LINKED
            }
            .filter { it.name in challengeApps }

        // We should show onboarding for connected_apps only if there is at least one connected app
        // is specified for join challenge but has no connected source app
        val showConnectedApps = challengeApps.isNotEmpty() && linkedSourceApps.isEmpty()

        return OnboardingStatus(showPrivacyPolicy, showProfilePrivacy, showConnectedApps)
    }

    /**
     * Both flags default to false, so a plain call renders settled content.
     */
    private fun updateAdapterData(isDataLoading: Boolean = false, isDataLoadingFailed: Boolean = false) {
        dataAdapter.setData(ChallengeDetailsDataAdapter.Args(challenge, isDataLoading, isDataLoadingFailed))
    }

    private data class OnboardingStatus(
        val showPrivacyPolicy: Boolean,
        val showProfilePrivacy: Boolean,
        val showConnectedApps: Boolean
    )
}
