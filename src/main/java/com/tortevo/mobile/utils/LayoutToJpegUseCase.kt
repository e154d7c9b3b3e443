/*
 * Draws an already measured layout into an ARGB bitmap, saves it as a JPEG in a fixed file in the
 * external cache, and returns a FileProvider content URI for it, or null when writing fails.
 */
package com.tortevo.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.tortevo.mobile.core.util.ISystemUtils
import java.io.File
import java.io.FileOutputStream

class LayoutToJpegUseCase(private val systemUtils: ISystemUtils) : ILayoutToJpegUseCase {

    override fun convertLayoutToJpeg(context: Context, layout: ViewGroup): Uri? {
        // A zero measured width or height makes this throw outside the try, so the caller gets an
        // exception rather than null.
        val bitmap = Bitmap.createBitmap(
            layout.measuredWidth,
            layout.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        layout.draw(canvas)

        // Fixed name, so each call overwrites the previous image.
        val file = File(context.externalCacheDir, "TempSharingFile.jpeg")
        context.externalCacheDir?.deleteOnExit()
        var fileOutputStream: FileOutputStream? = null

        try {
            fileOutputStream = FileOutputStream(file)
            fileOutputStream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, it)
                it.flush()
            }
        } catch (e: Exception) {
            Log.e(
                LayoutToJpegUseCase::class.java.simpleName,
                "Error writing bitmap",
                e
            )
            return null
        }

        // This throws unless a FileProvider with this authority has a path configured that covers
        // the external cache.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
    }

}
