package com.tortevo.mobile.utils

import android.content.Context
import android.net.Uri
import android.view.ViewGroup

/** Draws a laid-out view into a JPEG file that can be shared; its content URI. */
interface ILayoutToJpegUseCase {
    fun convertLayoutToJpeg(context: Context, layout: ViewGroup): Uri?
}
