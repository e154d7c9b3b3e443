/*
 * Cycles an ImageView through picture addresses loaded with Glide, one frame per second, by
 * posting a Runnable on the view. animateOrLoad starts it. nextFrame reposts itself on every run,
 * so only teardown stops the loop.
 */
package com.tortevo.mobile.core.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Shows an exercise's pictures in turn (one picture stays), the placeholder while loading or without any. */
class ExerciseIconAnimator(
    private val imageView: ImageView,
    private val icons: List<String>,
    @DrawableRes private val placeholder: Int
) {
    private var frame = 0
    private val nextFrame = object : Runnable {
        override fun run() {
            // Wraps to 0 after the last picture, so with 3 pictures the frames go 0, 1, 2, 0.
            frame = (frame + 1) % icons.size
            load()
            imageView.postDelayed(this, FRAME_MILLIS)
        }
    }

    fun animateOrLoad() {
        load()
        if (icons.size > 1) imageView.postDelayed(nextFrame, FRAME_MILLIS)
    }

    fun teardown() {
        imageView.removeCallbacks(nextFrame)
    }

    private fun load() {
        if (icons.isEmpty()) imageView.setImageResource(placeholder)
        else Glide.with(imageView).load(icons[frame]).placeholder(placeholder).into(imageView)
    }

    companion object {
        private const val FRAME_MILLIS = 1000L
    }
}
