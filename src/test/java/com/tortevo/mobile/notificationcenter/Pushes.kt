package com.tortevo.mobile.notificationcenter

import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.fcm.FcmIntentService
import com.tortevo.mobile.start.ui.SignedInApp
import org.robolectric.Robolectric

/** Push messages for the signed-in member, handed to the app's FcmIntentService as the system does; the table they land in. */
class Pushes(private val signedIn: SignedInApp) {

    init {
        // NotificationsUseCase's PendingIntent flags are those of an app of target SDK 30 (see FcmIntentServiceTest).
        signedIn.app.applicationInfo.targetSdkVersion = 30
    }

    private val service = Robolectric.buildService(FcmIntentService::class.java).create().get()

    /** Delivers the message and waits until the app has saved it. */
    fun push(id: String, message: String) {
        service.onMessageReceived(RemoteMessage.Builder("app").addData("messageId", id).addData("message", message)
            .addData("user", signedIn.member.uuid).build())
        signedIn.waitUntil { savedIds().contains(id) }
        Thread.sleep(5)
    }

    fun savedIds(): List<String> {
        val database = Room.databaseBuilder(signedIn.app, TortevoDatabase::class.java, "tortevo_database")
            .allowMainThreadQueries().build()
        try {
            return database.notificationsDao().getNotifications(signedIn.member.uuid).map { it.id }
        } finally {
            database.close()
        }
    }
}
