/*
 * Tracks one feedback campaign per configured campaign start date and decides when the app may ask
 * the user for feedback. The campaign is a stored record holding per-event counters, an asked
 * count and a feedbackGiven flag. Every public method does nothing, or reports false, unless the
 * feature is present and the current time lies inside its date window. Each public method first
 * ensures the stored campaign exists via createCampaignIfNeeded, then reads it by start date,
 * changes it and writes it back. Events raise counters, and rules compare those counters against
 * thresholds.
 */
package com.tortevo.mobile.service_feedback.usecase

import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.service_feedback.feature.Rule
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeature
import com.tortevo.mobile.service_feedback.storage.dao.FeedbackCampaignDao
import com.tortevo.mobile.service_feedback.storage.entity.FeedbackCampaign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ServiceFeedbackCampaignUseCase(private val feedbackFeature : ServiceFeedbackFeature?,
                                     private val feedbackCampaignDao: FeedbackCampaignDao,
                                     private val systemUtils: ISystemUtils) : IServiceFeedbackCampaignUseCase {

    private val campaignMutex = Mutex()

    /**
     * Both bounds are inclusive: with start 10, end 20 and current time 20 the campaign is still
     * active.
     */
    private fun isActive(feedbackFeature : ServiceFeedbackFeature) : Boolean {
        val start = ISO8601DateFormatter.parse(feedbackFeature.startDate())
        val end = ISO8601DateFormatter.parse(feedbackFeature.endDate())
        val currentTime = systemUtils.currentTime()
        return start.time <= currentTime && end.time >= currentTime
    }

    override fun registerEvent(event: String) {
        if (feedbackFeature != null && isActive(feedbackFeature)) {
            runWithCoroutine<Unit>(GlobalScope, null, null, "registerEvent") {
                // Only registerEvent holds this lock, so two of its calls cannot both read the
                // same counter value and then each write back a single increment.
                campaignMutex.withLock {
                    createCampaignIfNeeded()

                    val campaign = getCampaign(feedbackFeature!!.startDate())

                    if (campaign != null && !campaign.feedbackGiven) {
                        // Events not named by any rule when the campaign was created are ignored,
                        // because only those keys exist in eventsProgress.
                        if (event in campaign.eventsProgress) {
                            campaign.eventsProgress[event] = campaign.eventsProgress[event]!! + 1

                            runAsyncAwait {
                                feedbackCampaignDao.updateCampaign(campaign)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The observer always receives exactly one value: false at once when the feature is absent or
     * outside its window, otherwise the computed result from the coroutine.
     */
    override fun shouldAskForFeedback(screen: String, observer : UseCaseObserver<Boolean>) {
        if (feedbackFeature != null && isActive(feedbackFeature)) {
            runWithCoroutine(GlobalScope, observer) {
                // A rule passes only when its events overlap the campaign's counters and every
                // overlapping event has reached its threshold. For example, rule {open: 3, share:
                // 1} against counters {open: 3, share: 0} fails on share. A null campaign or no
                // overlap gives false.
                fun checkRuleIsPassed(rule: Rule, campaign: FeedbackCampaign?): Boolean {
                    val events = campaign?.eventsProgress?.keys?.intersect(rule.events.keys)

                    if (events == null || events.isEmpty()) {
                        return false
                    }

                    return events.fold(true) { state, event ->
                        val condition = state && campaign!!.eventsProgress[event]!! >= rule.events[event]!!
                        condition
                    }
                }

                createCampaignIfNeeded()

                val campaign = getCampaign(feedbackFeature!!.startDate())
                val isScreenInAllowedList = feedbackFeature.allowedScreens().contains(screen)
                // Rules are tried in order, and the first that passes is enough.
                val rule = feedbackFeature.rules().firstOrNull {checkRuleIsPassed(it, campaign) }

                // both conditions are required to ask a question
                val result = isScreenInAllowedList && rule != null

                observer.onData(result)
            }
        } else {
            observer.onData(false)
        }
    }

    override fun incrementFeedbackAskedCount() {
        if (feedbackFeature != null && isActive(feedbackFeature)) {
            runWithCoroutine<Unit>(GlobalScope) {
                createCampaignIfNeeded()

                val campaign = getCampaign(feedbackFeature!!.startDate())

                if (campaign != null) {
                    campaign.feedbackAskedCount += 1

                    // Once the asked count reaches maxCycles, the campaign is closed, so
                    // registerEvent stops counting and no rule is checked against new progress.
                    if (campaign.feedbackAskedCount >= feedbackFeature.maxCycles()) {
                        campaign.feedbackGiven = true
                    }

                    // Resetting every counter to 0 after an ask means rule thresholds must be met
                    // again before the next ask.
                    campaign.eventsProgress.keys.forEach {
                        campaign.eventsProgress[it] = 0
                    }

                    runAsyncAwait {
                        feedbackCampaignDao.updateCampaign(campaign)
                    }
                }
            }
        }
    }

    override fun finishCampaign() {
        if (feedbackFeature != null && isActive(feedbackFeature)) {
            runWithCoroutine<Unit>(GlobalScope) {
                createCampaignIfNeeded()

                val campaign = getCampaign(feedbackFeature!!.startDate())

                if (campaign != null) {
                    campaign.feedbackGiven = true

                    runAsyncAwait {
                        feedbackCampaignDao.updateCampaign(campaign)
                    }
                }
            }
        }
    }

    /**
     * New campaigns start with id 0, asked count 0, feedbackGiven false and one zeroed counter per
     * distinct event across all rules. Rules {a, b} and {b, c} give {a: 0, b: 0, c: 0}.
     */
    private suspend fun createCampaignIfNeeded() {
        feedbackFeature ?: return
        var campaign = getCampaign(feedbackFeature.startDate())

        if (campaign == null) {
            campaign = FeedbackCampaign(0, feedbackFeature.startDate(),
                    feedbackFeature.rules()
                            .flatMap { it.events.keys }
                            .distinct()
                            .map { it to 0 } //map to ( event ) -> ( event, 0 )
                            .toMap()
                            .toMutableMap(), 0, false)

            runAsyncAwait {
                feedbackCampaignDao.persist(campaign)
            }
        }
    }

    private suspend fun getCampaign(startDate: String): FeedbackCampaign? {
        return runAsyncAwait {
            feedbackCampaignDao.getCampaign(startDate)
        }
    }
}
