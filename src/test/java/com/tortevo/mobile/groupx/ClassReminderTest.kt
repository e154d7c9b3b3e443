package com.tortevo.mobile.groupx

import com.tortevo.mobile.start.ui.SignedInApp
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.groupx.details.usecase.ClassReminderUseCase
import com.tortevo.mobile.groupx.details.worker.ClassReminderWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
import java.util.concurrent.Executors

/**
 * Job 55: a reminder for a class of the stand-in server, scheduled with WorkManager for the moment its booking
 * window opens, with the text the member will see; removing it cancels the work.
 */
@RunWith(RobolectricTestRunner::class)
class ClassReminderTest {

    private val signedIn = SignedInApp()
    private val server = signedIn.server
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication

    @Before
    fun setUp() {
        // The app sets WorkManager up only outside unit tests (as WorkManagerTestInitHelper would, here).
        WorkManager.initialize(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun theReminderIsScheduledForTheOpeningOfTheBookingWindow() {
        val me = signedIn.credentials
        val now = System.currentTimeMillis()
        val yoga = TortevoApplication.getComponent().groupXApi()
            .getClasses(me.homeClubUuid, "yoga", now, now + 7 * 86_400_000L).single()
        val useCase = ClassReminderUseCase(SystemUtils(app), me, DateTimeUseCase(app), app)

        useCase.addPushReminderForClass(yoga, TimeZone.getTimeZone("UTC"))

        assertTrue(useCase.isPushReminderEnabled(yoga.id))
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ClassReminderWorker.getWorkName(yoga.id)).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())
        }.get()
        val delay = yoga.details!!.bookingWindowStart!! - now
        assertTrue("delay ${spec.initialDelay} for $delay", Math.abs(spec.initialDelay - delay) < 60_000)
        val message = spec.input.getString(ClassReminderWorker.MESSAGE_EXTRA)!!
        assertTrue(message, message.startsWith("Morning Yoga on "))
        assertTrue(message, message.endsWith("with Anna Berg is now available for booking. Would you like to book a spot?"))
        assertEquals(me.uuid, spec.input.getString(ClassReminderWorker.USER_UUID_EXTRA))

        useCase.removePushReminderForClass(yoga.id)
        assertFalse(useCase.isPushReminderEnabled(yoga.id))
    }
}
