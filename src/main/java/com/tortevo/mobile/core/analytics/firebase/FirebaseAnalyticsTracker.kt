/*
 * Reports analytics to Firebase: funnel events, the current screen, the user id and user
 * properties, while the plain event, activity lifecycle and logout callbacks do nothing. Each
 * funnel overload builds an optional Bundle, either from a parameter map or from an error code and
 * message, and hands it to doTrackFunnelEvent. That method prefixes and truncates the name before
 * logging. The init block sets collection once from dryRun, and setGlobalCustomDimension acts only
 * on dimensions listed in the companion map.
 */
package com.tortevo.mobile.core.analytics.firebase

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.guest_mode.model.UserMembershipType
import org.json.JSONException
import timber.log.Timber
import java.io.IOException

class FirebaseAnalyticsTracker(
        private val context: Context,
        dryRun: Boolean
) : AnalyticsTracker {
    private val res: Resources = context.resources
    private val fa: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    init {
        // With dryRun true, collection is switched off, so later calls still reach the SDK but are
        // not collected.
        fa.setAnalyticsCollectionEnabled(!dryRun)
    }

    /**
     * These event overloads and the lifecycle and logout callbacks below have empty bodies, so
     * their calls are dropped here.
     */
    override fun trackEvent(event: AnalyticsEvent) {}
    override fun trackEvent(categoryResId: Int, actionResId: Int) {}
    override fun trackEvent(categoryResId: Int, actionName: String) {}

    override fun setScreenName(name: String?, activity: Activity) {
        // A null name makes no SDK call at all.
        if (name == null) {
            return
        }

        fa.setCurrentScreen(activity, name, null)
    }

    override fun trackFunnelEvent(eventName: String) = doTrackFunnelEvent(eventName, null)

    override fun trackFunnelEvent(
            eventName: String,
            params: Map<String, Any>
    ) {
        val bundle = Bundle()

        // Values of any type other than the five listed, such as a Boolean, are logged as errors
        // and left out. The remaining parameters are still sent.
        for ((key, value) in params) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                else -> Timber.e("Event parameter should be either text or numeric")
            }
        }

        doTrackFunnelEvent(eventName, bundle)
    }

    override fun trackFunnelEvent(
            eventName: String,
            e: Throwable
    ) {
        // HTTP code for server errors, fixed codes for parsing, I/O and other failures
        val code = if (e is TortevoException) {
            // The checks run in order, so the first matching type decides the code.
            e.httpCode
        } else if (e is JSONException) {
            101
        } else if (e is IOException) {
            102
        } else {
            100
        }

        val message = e.message
        // A null or empty message is replaced, so the bundle value always has text after the code.
        val exceptionMessage = if (message == null || message.isEmpty()) "No error message" else message

        val bundle = Bundle()
        // For example, an IOException with a null message gives "102; No error message".
        bundle.putString("Error", "$code" + "; " + exceptionMessage)

        doTrackFunnelEvent(eventName, bundle)
    }

    override fun trackActivityStarted(activity: Activity) {}
    override fun trackActivitySaveInstanceState(activity: Activity,
                                                outState: Bundle?) {
    }

    override fun trackActivityResumed(activity: Activity) {}
    override fun trackActivityPaused(activity: Activity) {}
    override fun trackActivityDestroyed(activity: Activity) {}
    override fun trackActivityCreated(activity: Activity, savedInstance: Bundle?) {}
    override fun trackActivityStoped(activity: Activity) {}
    override fun identify(uuid: String, membershipType: UserMembershipType?) {
        // Only the uuid is sent; membershipType is not used.
        fa.setUserId(uuid)
    }
    override fun logout() {}

    override fun setGlobalCustomDimension(
            dimension: AnalyticsTracker.CustomDimension,
            customDimensionValue: String
    ) {
        // Only the map's keys matter here; its Int values are not read by this method.
        if (!customDimensionMap.containsKey(dimension)) {
            return
        }

        // This is a when expression with no else branch, so it must cover every CustomDimension
        // entry to compile.
        val property = when (dimension) {
            AnalyticsTracker.CustomDimension.HOME_CLUB -> "Home_Club"
            AnalyticsTracker.CustomDimension.HOME_CLUB_UUID -> "Home_Club_UUID"
            AnalyticsTracker.CustomDimension.USER_UUID -> "User_UUID"
            AnalyticsTracker.CustomDimension.FEEDBACK_TYPE -> "Feedback_Type"
            AnalyticsTracker.CustomDimension.CLASS_NAME -> "Class_Name"
            AnalyticsTracker.CustomDimension.CLUB_UUID -> "Club_UUID"
            AnalyticsTracker.CustomDimension.BRAND_NAME -> "Brand_Name"
            AnalyticsTracker.CustomDimension.APP_NAME -> "App_Name"
        }

        fa.setUserProperty(property, customDimensionValue)

        // USER_UUID is stored both as a user property and as the user id, just as identify sets
        // it.
        if (AnalyticsTracker.CustomDimension.USER_UUID == dimension) {
            fa.setUserId(customDimensionValue)
        }
    }

    private fun doTrackFunnelEvent(
            eventName: String,
            paramsBundle: Bundle?
    ) {
        // The prefix is added before truncating, so "checkout" becomes "F_checkout". Any names
        // that share their first 38 characters log as the same event.
        fa.logEvent("${FUNNEL_PREFIX}$eventName".take(FIREBASE_EVENT_NAME_MAX_LENGTH), paramsBundle)
    }

    companion object {
        private const val FUNNEL_PREFIX = "F_"
        /**
         * This limit counts the two-character prefix.
         */
        private const val FIREBASE_EVENT_NAME_MAX_LENGTH = 40

        internal var customDimensionMap: Map<AnalyticsTracker.CustomDimension, Int> = hashMapOf(
                AnalyticsTracker.CustomDimension.HOME_CLUB to 1,
                AnalyticsTracker.CustomDimension.HOME_CLUB_UUID to 2,
                AnalyticsTracker.CustomDimension.USER_UUID to 3,
                AnalyticsTracker.CustomDimension.FEEDBACK_TYPE to 4,
                AnalyticsTracker.CustomDimension.CLASS_NAME to 5,
                AnalyticsTracker.CustomDimension.CLUB_UUID to 6,
                AnalyticsTracker.CustomDimension.BRAND_NAME to 7,
                AnalyticsTracker.CustomDimension.APP_NAME to 8
        )
    }
}
