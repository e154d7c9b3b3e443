/*
 * Opens the details of the evening Pilates class, whose booking window hasn't opened yet, and
 * checks the screen before and after the reminder text is tapped. The scheduled work is inspected
 * at two levels: the public WorkManager API for its state, and WorkManager's own work database for
 * its initial delay and input. The worker is then built by hand with matching parameters and run
 * directly. The notification it posts is compared with the scheduled message.
 */
package com.tortevo.mobile.groupx

import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.groupx.details.worker.ClassReminderWorker
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.classes.ClassesData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * From the class details: before a class's booking window opens, it can't be booked and its reminder is set
 * there (WorkManager work for the moment the window opens, with the text the member will see) and shows as set; the
 * work shows the reminder; a second tap removes it.
 */
@RunWith(RobolectricTestRunner::class)
class ClassReminderTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication

    /**
     * Runs before each test. A SynchronousExecutor makes WorkManager run its own tasks on the
     * calling thread.
     */
    @Before
    fun setUp() {
        // The app sets WorkManager up only outside unit tests (as WorkManagerTestInitHelper would, here).
        WorkManager.initialize(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theReminderSetOnTheClassDetailsIsScheduledForTheOpeningOfTheBookingWindow() {
        val me = signedIn.credentials
        val pilates = server.store(ClassesData::class.java).find(me.homeClubUuid, "pilates-evening")!!
        val details = StartHarness.open(ClassDetailsActivity.createIntent(app, me.homeClubUuid, pilates.id))
        // Waits for the reminder offer, which shows once the details have loaded with the booking
        // window still ahead.
        signedIn.waitUntil { "Remind me when booking opens" in signedIn.texts(details) }
        assertTrue(signedIn.texts(details).any { it.startsWith("Booking opens ") })
        // the class can't be booked before then
        assertFalse(details.findViewById<android.view.View>(com.tortevo.mobile.R.id.tb_enroll).isEnabled)
        // On failure, the message lists every shown text.
        assertTrue(signedIn.texts(details).toString(), signedIn.texts(details).any { it.endsWith("Not bookable") })

        signedIn.tapText(details, "Remind me when booking opens")
        signedIn.waitUntil { "Reminder set, tap to remove it" in signedIn.texts(details) }
        // A lambda, so the work can be queried again after the reminder is removed. The unique
        // work name is derived from the class id.
        val works = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(ClassReminderWorker.getWorkName(pilates.id)).get() }
        val info = works().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // Reads the stored WorkSpec on a separate thread and waits for it, which keeps the
        // database query off the test's main thread.
        val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())
        }.get()
        val delay = pilates.bookingWindowStart - System.currentTimeMillis()
        // The initial delay must match the time left until the window opens, within one minute of
        // slack. For example, if the window opens in two hours, the delay must lie within 60,000
        // ms of 7,200,000 ms.
        assertTrue("delay ${spec.initialDelay} for $delay", Math.abs(spec.initialDelay - delay) < 60_000)
        val message = spec.input.getString(ClassReminderWorker.MESSAGE_EXTRA)!!
        // The message starts with the class name and ends with the instructor and the booking
        // offer. The date in between isn't checked.
        assertTrue(message, message.startsWith("Pilates on "))
        assertTrue(message, message.endsWith("with Anna Berg is now available for booking. Would you like to book a spot?"))
        assertEquals(me.uuid, spec.input.getString(ClassReminderWorker.USER_UUID_EXTRA))

        // the work, run as WorkManager runs it once the window opens, shows the reminder
        val worker = ClassReminderWorker(app, parameters(info, spec.input))
        // Runs the work directly, as if its delay had passed.
        worker.doWork()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // "android.text" is Notification.EXTRA_TEXT, the body text of the notification.
        assertEquals(message, notifications.single().extras.getString("android.text"))

        signedIn.tapText(details, "Reminder set, tap to remove it")
        signedIn.waitUntil { "Remind me when booking opens" in signedIn.texts(details) }
        // The unique work is still listed after removal, but it is no longer enqueued.
        assertFalse(works().single().state == WorkInfo.State.ENQUEUED)
    }

    /**
     * Builds the parameters from the enqueued work's id, tags and input, with run attempt 0 and
     * synchronous executors. The two trailing lambdas answer progress and foreground updates with
     * a future that has already completed.
     */
    private fun parameters(work: WorkInfo, input: Data) = WorkerParameters(work.id, input, work.tags,
        WorkerParameters.RuntimeExtras(), 0, SynchronousExecutor(), WorkManagerImpl.getInstance(app).workTaskExecutor,
        WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
}
