package com.tortevo.mobile.workouts.task

import android.net.Uri
import android.os.Build

import com.tortevo.mobile.workouts.task.request.XCaptureParameters

import kotlinx.coroutines.CoroutineScope

import java.io.File

/**
 * Task which operates with the files and performs the actual upload request
 * @param closure enclosing upload action giving access to the use case and arguments
 */
internal class UploadXcaptureUseCaseUploadXCaptureClosure1x1(
        private val closure: UploadXcaptureUseCaseUploadXCaptureClosure
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Upload x-capture and delete the local file afterwards
     * @return result of the file deletion
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Work with path
        val path = (closure.arguments.filePath ?: "")
        val file = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Look the file up in the app's external cache "camera" directory
            val dir = closure.useCase.context.externalCacheDir
            val cameraDir = File(dir, "camera")

            // Take the file name after the last "/"
            val name = path.substring(path.lastIndexOf("/") + 1)

            // Aggregate
            File(cameraDir, name)

        } else {
            // Use the path of the parsed uri
            val uri = Uri.parse(path)
            File(uri.path)
        }

        // Add X-Capture to the API
        useCaseUpload(file)

        // Delete the uploaded file
        return file.delete()
    }

    private fun useCaseUpload(file: File) {
        closure.useCase
                .workoutClient
                .addXCapture(XCaptureParameters(file, closure.arguments.machineType, null))
    }
}
