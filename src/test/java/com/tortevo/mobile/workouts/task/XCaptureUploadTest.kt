/*
 * Checks UploadXcaptureUseCase against the workouts test environment, reading what reached the
 * server from env.serverData and checking whether the photo file was deleted. Each test writes a
 * small file under the app's external cache. It then either awaits the direct upload, or queues
 * the offline upload and runs the queued worker itself with the input WorkManager stored, or
 * uploads an empty file and waits for the error. The use case's scope runs on the main dispatcher
 * under a SupervisorJob, where a failed child coroutine cancels neither the scope nor its other
 * children.
 */
package com.tortevo.mobile.workouts.task

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.tortevo.mobile.advanced_workouts.WorkoutsTestEnvironment
import com.tortevo.mobile.core.model.WorkoutMachineType
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.workouts.task.arguments.UploadXCaptureTaskArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** An X-Capture photo of a machine's display reaches the server, directly or through the worker, and is deleted. */
@RunWith(RobolectricTestRunner::class)
class XCaptureUploadTest {

    private val env = WorkoutsTestEnvironment()
    private val useCase = UploadXcaptureUseCase(
        NetworkInfoUseCase(env.context), env.api, CoroutineScope(SupervisorJob() + Dispatchers.Main), env.context
    )
    /**
     * The bytes written to each photo file; the server's copy must equal them byte for byte.
     */
    private val photoBytes = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 4)

    @After
    fun tearDown() = env.close()

    /**
     * Creates the camera folder first, as writeBytes fails without it; the direct test passes a
     * content URI with the same camera path and then checks that this file is gone.
     */
    private fun photo(): File =
        File(env.context.externalCacheDir, "camera/display.jpg").apply { parentFile!!.mkdirs(); writeBytes(photoBytes) }

    @Test
    fun aPhotoTakenOnTheTreadmillIsUploadedAndDeleted() {
        val photo = photo()

        env.awaitUseCase<Unit> {
            useCase.uploadXCapture(UploadXCaptureTaskArguments("content://camera/display.jpg", WorkoutMachineType.TREADMILL), it)
        }

        val capture = env.serverData.xCaptures.single()
        assertEquals("treadmill", capture.machineType)
        assertArrayEquals(photoBytes, capture.photo)
        assertFalse(photo.exists())
    }

    @Test
    fun offlineThePhotoWaitsForTheWorkerWhichUploadsIt() {
        val photo = photo()
        var reported = false

        useCase.uploadXCaptureOffline(photo.path, WorkoutMachineType.CYCLING, object : UseCaseObserver<Unit> {
            override fun onData(data: Unit) { reported = true }
        })

        // The tag is the worker's simple name plus the photo path, and single() fails unless
        // exactly one work was queued for this photo.
        val work = WorkManager.getInstance(env.context)
            .getWorkInfosByTag(UploadXCaptureWorker::class.java.simpleName + photo.path).get().single()
        assertEquals(true, reported)
        assertEquals(0, env.serverData.xCaptures.size)
        // The stored input is read off the main thread, since Room refuses queries on the main
        // thread unless told otherwise.
        val input = java.util.concurrent.Executors.newSingleThreadExecutor().submit<androidx.work.Data> {
            WorkManagerImpl.getInstance(env.context).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        }.get()
        assertEquals(androidx.work.ListenableWorker.Result.success(), env.runWorker(UploadXCaptureWorker::class.java, input))
        assertEquals("cycling", env.serverData.xCaptures.single().machineType)
        assertFalse(photo.exists())
        // work is the WorkInfo read before the worker ran, so its state is still the queued one.
        assertFalse(work.state.isFinished)
    }

    @Test
    fun anEmptyPhotoIsRefusedAndKept() {
        val photo = File(env.context.externalCacheDir, "camera/empty.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(0)) }
        var failed: Throwable? = null

        useCase.uploadXCapture(UploadXCaptureTaskArguments("content://camera/empty.jpg", null), object : UseCaseObserver<Unit> {
            override fun onError(error: Throwable) { failed = error }
        })
        env.idleUntil { failed != null }

        assertEquals(0, env.serverData.xCaptures.size)
        assertEquals(true, photo.exists())
    }
}
