package com.tortevo.mobile.core.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The image loader the views load remote images with (Glide).
 */
object PicassoUtils {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
