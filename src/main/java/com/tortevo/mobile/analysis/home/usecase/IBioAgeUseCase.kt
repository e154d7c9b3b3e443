package com.tortevo.mobile.analysis.home.usecase

import android.content.Context
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * The user's bio-age summary: loaded from the server, kept, and handed to every screen subscribed to it.
 */
interface IBioAgeUseCase {

    /** Index of the "still computing" assistant message a screen shows. */
    val randomIndex: Int

    /** Gives the kept summary (if any) now and each newly loaded one, until unsubscribed. */
    fun subscribeOnBioAgeUpdates(observer: UseCaseObserver<AnalysisBioAgeSummary>): Subscription

    /** Loads the summary again (past the cache when forced) and hands it to the subscribers. */
    fun refreshBioAge(isForced: Boolean, observer: UseCaseObserver<AnalysisBioAgeSummary>)

    fun isBioAgeLoading(): Boolean
    fun isCardioAgeLoading(): Boolean
    fun isMetabolicAgeLoading(): Boolean
    fun isMusclesAgeLoading(): Boolean
    fun isRestingHeartRateLoading(): Boolean
    fun isVO2MaxLoading(): Boolean
    fun isBloodPressureLoading(): Boolean
    fun isBmiLoading(): Boolean
    fun isBodyFatLoading(): Boolean
    fun isWaistHipRatioLoading(): Boolean

    /** The quote, or while the age is being computed one of the waiting messages. */
    fun getAssistantMessage(quote: String?, isLoading: Boolean, index: Int, context: Context): String
}
