/*
 * Fetches the bio-age summary through a cached API call, stores it in a preference and passes it
 * to observers held in a list shared by every instance. Subscribers get the stored summary at once
 * and then each later refresh. The loading checks pair each metric's server value with a
 * per-metric preference holding the time of the user's last change, so a screen can show a waiting
 * message until a refresh brings a newer value.
 */
package com.tortevo.mobile.analysis.home.usecase

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.di.BioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.BloodPressureLastUpdateTime
import com.tortevo.mobile.analysis.di.BmiLastUpdateTime
import com.tortevo.mobile.analysis.di.BodyFatLastUpdateTime
import com.tortevo.mobile.analysis.di.CardioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MetabolicAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.RestingHeartRateLastUpdateTime
import com.tortevo.mobile.analysis.di.VO2MaxLastUpdateTime
import com.tortevo.mobile.analysis.di.WaistHipRatioLastUpdateTime
import com.tortevo.mobile.analysis.utils.OutdatedAgeUtils
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.random.Random

/**
 * Loads the bio-age summary (GET .../bioage), keeps the last one in a preference and hands it to the subscribers.
 * A value is "loading" while the user added a value after the server computed it.
 */
class BioAgeUseCase @Inject constructor(
    private val api: AnalysisApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope,
    private val summaryPreference: IPreference<AnalysisBioAgeSummary?>,
    @BioAgeLastUpdateTime private val bioAgeLastUpdateTime: IPreference<Long>,
    @CardioAgeLastUpdateTime private val cardioAgeLastUpdateTime: IPreference<Long>,
    @MetabolicAgeLastUpdateTime private val metabolicAgeLastUpdateTime: IPreference<Long>,
    @MusclesAgeLastUpdateTime private val musclesAgeLastUpdateTime: IPreference<Long>,
    @RestingHeartRateLastUpdateTime private val restingHeartRateLastUpdateTime: IPreference<Long>,
    @VO2MaxLastUpdateTime private val vo2MaxLastUpdateTime: IPreference<Long>,
    @BloodPressureLastUpdateTime private val bloodPressureLastUpdateTime: IPreference<Long>,
    @BmiLastUpdateTime private val bmiLastUpdateTime: IPreference<Long>,
    @BodyFatLastUpdateTime private val bodyFatLastUpdateTime: IPreference<Long>,
    @WaistHipRatioLastUpdateTime private val waistHipRatioLastUpdateTime: IPreference<Long>
) : IBioAgeUseCase {

    /**
     * Drawn once per instance from 0 up to the message count (two here, so 0 or 1), so one
     * instance keeps giving the same message.
     */
    override val randomIndex: Int = Random.nextInt(WAITING_MESSAGES.size)

    /**
     * The observer is added before the stored summary is delivered, so a refresh that finishes in
     * between still reaches it; when the preference holds null, it only waits for the next
     * refresh.
     */
    override fun subscribeOnBioAgeUpdates(observer: UseCaseObserver<AnalysisBioAgeSummary>): Subscription {
        subscribers.add(observer)
        summaryPreference.get()?.let { observer.onData(it) }
        return object : Subscription {
            private var unsubscribed = false

            override fun unsubscribe() {
                subscribers.remove(observer)
                unsubscribed = true
            }

            override fun isUnsubscribed(): Boolean = unsubscribed
        }
    }

    override fun refreshBioAge(isForced: Boolean, observer: UseCaseObserver<AnalysisBioAgeSummary>) {
        runWithCoroutine(coroutineScope, observer) {
            // The key is fixed, so every refresh shares one cached response, and isForced goes in
            // as forceUpdate. If the call throws, the lines below never run, so the stored summary
            // stays as it was and no subscriber is notified.
            val summary = runAsyncAwait(networkInfoUseCase, CacheStrategy(key = CACHE_KEY, forceUpdate = isForced)) {
                api.getBioAgeSummary()
            }
            // Stored before notifying, so an observer that reads the preference or a loading check
            // inside onData already sees the new summary.
            summaryPreference.set(summary)
            // CopyOnWriteArrayList iterates over a snapshot, so an observer may unsubscribe inside
            // onData without breaking the loop.
            subscribers.forEach { it.onData(summary) }
            // The caller's observer gets the summary exactly once: if it is also subscribed, the
            // loop above has already served it.
            if (observer !in subscribers) observer.onData(summary)
        }
    }

    private fun summary() = summaryPreference.get()

    /**
     * With no change recorded (null or 0) the result is false whatever the summary holds. A
     * recorded change with no server value, or with a value lacking a creation time, gives true.
     * Otherwise OutdatedAgeUtils decides from the two times.
     */
    private fun isOutdated(value: IProgressValue?, lastUpdate: IPreference<Long>): Boolean {
        val changed = lastUpdate.get() ?: 0L
        if (changed <= 0L) return false
        val createdAt = value?.createdAtTime ?: return true
        return OutdatedAgeUtils.isDataOutdated(createdAt, changed)
    }

    /**
     * Each check reads the stored summary afresh and pairs one of its values with that metric's
     * own change-time preference; blood pressure is judged by the systolic value only.
     */
    override fun isBioAgeLoading() = isOutdated(summary()?.totalDetails?.totalBioAge, bioAgeLastUpdateTime)
    override fun isCardioAgeLoading() = isOutdated(summary()?.cardioDetails?.cardioAge, cardioAgeLastUpdateTime)
    override fun isMetabolicAgeLoading() = isOutdated(summary()?.metabolicDetails?.metabolicAge, metabolicAgeLastUpdateTime)
    override fun isMusclesAgeLoading() = isOutdated(summary()?.muscleDetails?.muscleBioAge, musclesAgeLastUpdateTime)
    override fun isRestingHeartRateLoading() = isOutdated(summary()?.cardioDetails?.restingHeartRate, restingHeartRateLastUpdateTime)
    override fun isVO2MaxLoading() = isOutdated(summary()?.cardioDetails?.vo2Max, vo2MaxLastUpdateTime)
    override fun isBloodPressureLoading() = isOutdated(summary()?.cardioDetails?.systolicPressure, bloodPressureLastUpdateTime)
    override fun isBmiLoading() = isOutdated(summary()?.metabolicDetails?.bodyMassIndex, bmiLastUpdateTime)
    override fun isBodyFatLoading() = isOutdated(summary()?.metabolicDetails?.bodyFat, bodyFatLastUpdateTime)
    override fun isWaistHipRatioLoading() = isOutdated(summary()?.metabolicDetails?.waistToHipRatio, waistHipRatioLastUpdateTime)

    /**
     * The index wraps with the modulo, so index 3 with two messages picks the second; when not
     * loading, a null quote becomes an empty string.
     */
    override fun getAssistantMessage(quote: String?, isLoading: Boolean, index: Int, context: Context): String =
        if (isLoading) context.getString(WAITING_MESSAGES[index % WAITING_MESSAGES.size]) else quote.orEmpty()

    companion object {
        const val CACHE_KEY = "bio_age_summary"

        // Resource ids of the waiting messages; their count bounds randomIndex.
        private val WAITING_MESSAGES = intArrayOf(R.string.assistant_calculating_1, R.string.assistant_calculating_2)

        /** Screens of one user share the subscribers, as the summary they show is one. */
        private val subscribers = CopyOnWriteArrayList<UseCaseObserver<AnalysisBioAgeSummary>>()
    }
}
