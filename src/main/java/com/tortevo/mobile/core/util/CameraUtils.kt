/*
 * Builds a camera capture intent that writes its photo to a known file, and later gives back that
 * same file's Uri so the result can be read. Above API 29 the file sits in a "camera" folder of
 * the external cache and is shared through a FileProvider. Otherwise a plain file Uri in the
 * external cache root is used. getImageCaptureIntent and getResultImageUri must get the same
 * imageName so that both resolve to one path.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object CameraUtils {
    private const val DEFAULT_IMAGE_NAME = "pickImageResult.jpeg"

    @JvmStatic
    fun getImageCaptureIntent(
        context: Context, imageName: String? = null
    ): Intent {
        // The check is strictly greater than Q. API 30 and up take the FileProvider branch, while
        // API 29 itself still gets a file Uri.
        val imageUri = if (isLargeThanApi29()) {
            getCacheImagePath(
                /* fileName = */   imageName ?: DEFAULT_IMAGE_NAME,
                /* context = */ context
            )
        } else {
            getImageFileUriInCacheDir(context, imageName)
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // On the older path, a missing external cache dir gives a null Uri, and the intent
            // then carries no output target and no grants.
            imageUri?.let {
                putExtra(MediaStore.EXTRA_OUTPUT, it)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                grantReadWriteUriPermissions(this, it, context)
            }
        }
    }

    private fun getCacheImagePath(fileName: String, context: Context): Uri {
        var path = File(context.externalCacheDir, "camera")
        if (!path.exists()) path.mkdirs()
        path = File(path, fileName)
        // getUriForFile needs this authority to match a FileProvider declared for the app, or it
        // throws.
        return FileProvider.getUriForFile(context, context.packageName.toString() + ".provider", path)
    }

    private fun getImageFileUriInCacheDir(context: Context, imageNameArg: String?): Uri? {
        val cacheDir = context.externalCacheDir
        return if (cacheDir != null) {
            val imageName = imageNameArg ?: DEFAULT_IMAGE_NAME
            val file = File(cacheDir.path, imageName)
            Uri.fromFile(file)
        } else {
            null
        }
    }
    private fun grantReadWriteUriPermissions(intent: Intent, imageUri: Uri, context: Context) {
        if (isLargeThanApi29()) {
            // Every activity that could handle the capture intent gets explicit read and write
            // access to the content Uri.
            val resolvedIntentActivities = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolvedIntentInfo in resolvedIntentActivities) {
                val packageName = resolvedIntentInfo.activityInfo.packageName
                context.grantUriPermission(packageName,
                                           imageUri,
                                           Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }

    @JvmStatic
    fun getResultImageUri(context: Context, imageName: String? = null): Uri? {
        return if (isLargeThanApi29()) {
            getCacheImagePath(
                imageName ?: DEFAULT_IMAGE_NAME,
                context
            )
        } else {
            getImageFileUriInCacheDir(context, imageName)
        }
    }

    private fun isLargeThanApi29(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
}
