/*
 * Drives the joined challenge screen. When the view is attached, the presenter shows the challenge
 * it was constructed with, then requests a fresh copy by id. A copy that differs replaces the held
 * challenge, is pushed to the update listener and is displayed again. Leaving first shows a
 * confirmation dialog; only confirmation runs the leave use case. Success navigates to the details
 * screen, while progress and failures go to the progressing and error views, with a retry that
 * repeats the leave. Tab and back actions pass straight through to the view and the navigation.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.joined_challenge.adapter.JoinedChallengeDataAdapter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation.JoinedChallengeNavigation
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.IJoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class JoinedChallengePresenter @Inject constructor(
  private var challenge: Challenge,
  private val navigation: JoinedChallengeNavigation,
  private val dataAdapter: JoinedChallengeDataAdapter,
  private val leaveJoinChallengeUseCase: ILeaveJoinChallengeUseCase,
  private val challengeUpdateListener: ChallengeUpdateListener,
  private val loadChallengesUseCase: ILoadChallengesUseCase,
  private val progressing: Progressing,
  private val errorView: NetworkingErrorView
) :
  BasePresenter<IJoinedChallengeView>(), JoinedChallengeActionsListener {

  /**
   * Unlike the leave observer, this one is built without the progressing and error views, so the
   * refresh runs behind the data already on screen.
   */
  private val loadChallengeObserver: UseCaseObserver<Challenge> = object : BaseObserver<Challenge>() {
    override fun onData(data: Challenge) {
      // The equality check skips both the listener notification and the redraw when the loaded
      // copy matches the held one.
      if (challenge != data) {
        challenge = data
        challengeUpdateListener.onChallengeUpdated(data)
        dataAdapter.setData(data)
      }
    }
  }

  private val leaveChallengeObserver: UseCaseObserver<Challenge> =
    object : BaseProgressObserver2<Challenge>(progressing, errorView, RetryCallback { onLeaveChallengeConfirmed() }) {
      override fun onData(data: Challenge) {
        // The base observer's data handling runs first, before the screen hands off to details.
        super.onData(data)
        navigation.goToChallengeDetails(data)
      }
    }

  override fun setView(view: IJoinedChallengeView) {
    super.setView(view)
    // Data is set before the load starts, so the screen has content while the refresh is in
    // flight.
    dataAdapter.setData(challenge)
    loadChallengesUseCase.loadChallenge(challenge.id, loadChallengeObserver)
  }

  override fun onProgressTabSelected() {
    view.setProgressTabSelected()
  }

  override fun onInfoTabSelected() {
    view.setInfoTabSelected()
  }

  override fun onLeaveChallengeRequested() {
    view.showLeaveChallengeConfirmDialog()
  }

  /**
   * Reached only after the dialog is confirmed, or again through the leave observer's retry
   * callback.
   */
  override fun onLeaveChallengeConfirmed() {
    leaveJoinChallengeUseCase.leaveChallenge(challenge.id, leaveChallengeObserver)
  }

  override fun onBackPressed() {
    navigation.goBack()
  }
}
