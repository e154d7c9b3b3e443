/*
 * Receives Firebase Cloud Messaging data messages and routes them by payload. Messages whose
 * notificationType is silent carry an actionKey and record when a check-in feedback or
 * workout-experience prompt was shown. All other messages become saved and shown notifications,
 * but only for the user they address. Dagger injects the collaborators in onCreate, which the
 * service lifecycle runs before any message callback. Token refreshes go to the cloud messaging
 * use case, and parse failures are logged and the message dropped.
 */
package com.tortevo.mobile.fcm

import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.notificationcenter.usecases.INotificationsUseCase
import com.tortevo.mobile.rate_club_visit.usecases.IRateWorkoutsReasonsDisplayedUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class FcmIntentService : FirebaseMessagingService() {
    @Inject
    lateinit var iAuthorizationUseCase: IAuthorizationUseCase
    @Inject
    lateinit var cloudMessagingUseCase: CloudMessagingUseCase
    @Inject
    lateinit var clubCheckInUseCase: IClubCheckInDisplayedUseCase
    @Inject
    lateinit var rateWorkoutsReasonsUseCase: IRateWorkoutsReasonsDisplayedUseCase
    @Inject
    lateinit var featuresRepository: IFeaturesRepository
    @Inject
    lateinit var notificationsUseCase: INotificationsUseCase
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate() {
        // Injection comes first, since every lateinit field throws
        // UninitializedPropertyAccessException if read before it is assigned.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("Firebase message received $remoteMessage")

        // A message with an empty data map has nothing this service reads, so it is dropped with
        // no analytics or notification.
        if (remoteMessage.data.isEmpty()) {
            return
        }

        // Exceptions from either path are caught and logged, so a bad payload ends only this
        // message.
        try {
            if (remoteMessage.data["notificationType"] == "silent") {
                Timber.d("Firebase message is silent")
                parseSilentPushNotification(remoteMessage)
            } else {
                parseFirebasePush(remoteMessage)
            }
        } catch (e: Exception) {
            Timber.e("Exception while parse message from FCM: %s", e.message)
        }
    }

    override fun onNewToken(token: String) {
        cloudMessagingUseCase.onTokenRefresh(token)
    }

    private fun parseFirebasePush(remoteMessage: RemoteMessage) {
        val messageId = remoteMessage.data["messageId"]
        val notificationText = remoteMessage.data["message"]
        val notificationHtml = remoteMessage.data["messageHtml"]
        val feature = remoteMessage.data["feature"]
        val featureId = remoteMessage.data["featureId"]
        val imageURL = remoteMessage.data["icon"]
        val user = remoteMessage.data["user"]

        Timber.d("Received message from FCM. Full data: \nmessageId: %s, \nmessage: %s, \nmessageHtml: %s, \nfeature: %s, \nfeatureId: %s \nicon: %s \nuser: %s.",
            messageId, notificationText, notificationHtml, feature, featureId, imageURL, user)

        processReceivedMessage(messageId, notificationText, notificationHtml, user, feature, featureId, imageURL)
    }

    private fun processReceivedMessage(messageId: String?, notificationText: String?,
                                       notificationHtml: String?, userUuid: String?, feature: String?,
                                       featureId: String?, imageURL: String?) {
        val authenticated = iAuthorizationUseCase.isAuthenticated

        val application = TortevoApplication.getInstance()
        val lastUsedUserCredentials = application.lastUsedUserCredentials

        // Process the message, if the
        // - user uuid is not empty
        // - and the user is not authorized or it is addressed to the current user.

        val uuid = if (TextUtils.isEmpty(userUuid) && authenticated)
            lastUsedUserCredentials?.uuid
         else
             userUuid


        // Worked cases, signed in with stored uuid A: an empty payload user becomes A and is
        // shown, user A is shown, user B is dropped. When signed out, an empty user is dropped and
        // any non-empty user is shown. When signed in with no stored credentials, an empty user is
        // dropped.
        if (TextUtils.isEmpty(uuid) || (authenticated && uuid != lastUsedUserCredentials?.uuid)) {
            return
        }

        // The event is tracked for every message that passes the user check, even when no text
        // follows and nothing is shown.
        analyticsTracker.trackEvent(AnalyticsEvent("Notification", "Notification Received"))
        if (notificationText != null && uuid != null) {
            // The HTML body, when present, replaces the plain text, yet plain text must still be
            // present for anything to be saved.
            notificationsUseCase.saveAndShowNotification(messageId, notificationHtml ?: notificationText, feature, featureId, uuid, imageURL, false)
        }
    }

    private fun parseSilentPushNotification(remoteMessage: RemoteMessage) {
        val actionKey = remoteMessage.data["actionKey"]
        // A missing data field becomes an empty string, so the check-in parser always receives a
        // String.
        val pushData = remoteMessage.data["data"] ?: ""
        actionKey?.let {
            // Unknown or absent action keys are ignored. The workout branch reads the whole data
            // map rather than the data field.
            when (it) {
                "checkin.feedback" -> parseCheckinFeedbackPush(pushData)
                "workoutExperience.feedback" -> parseWorkoutsExperienceFeedback(remoteMessage.data)
            }
        }
    }

    private fun parseCheckinFeedbackPush(data: String) {
        try {
            Timber.d("Push data is: $data")
            val date = ISO8601DateFormatter.parse(data)
            // Stored as epoch milliseconds, the value Date.time returns.
            clubCheckInUseCase.checkInDisplayed = date.time
        } catch (e: Exception) {
            Timber.e(e, "Parse Check In Silent Push Failed")
        }
    }

    private fun parseWorkoutsExperienceFeedback(data: Map<String, String>) {
        Timber.d("Firebase message is Workout Experience")
        try {
            // requireNotNull throws IllegalArgumentException when a key is missing, and the catch
            // below logs it, so gymLocationId and createdAt are both required.
            val gymLocationId = requireNotNull(data["gymLocationId"])
            val createdAt = data["createdAt"]
            val date = ISO8601DateFormatter.parse(requireNotNull(createdAt))
            rateWorkoutsReasonsUseCase.setWorkoutReasonsDisplayed(time = date.time, gymLocationId = gymLocationId)
        } catch (e: Exception) {
            Timber.e(e, "Firebase message Parse Check In Silent Push Failed")
        }
    }
}
