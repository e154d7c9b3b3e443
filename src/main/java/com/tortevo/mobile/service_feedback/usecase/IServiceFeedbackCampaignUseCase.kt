package com.tortevo.mobile.service_feedback.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * The running service feedback campaign: counts the user's events and says on which screens the
 * feedback question is due.
 */
interface IServiceFeedbackCampaignUseCase {

    fun registerEvent(event: String)

    fun shouldAskForFeedback(screen: String, observer: UseCaseObserver<Boolean>)

    fun incrementFeedbackAskedCount()

    fun finishCampaign()
}
