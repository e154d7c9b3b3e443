/*
 * A circular, clickable card shows an age value, its unit and a description, with a pulsing ring
 * behind it. The layout is inflated once in init, and the child views are looked up and kept in
 * fields. setDataAnimated fills the views through fades and a count-up, all started together in
 * one AnimatorSet. setData fills them at once and starts the pulse. The pulse is built lazily on
 * first use and restarts itself from its own end listener, so it keeps looping once started.
 */
package com.tortevo.mobile.analysis.overview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.analysis.R

class OverviewBioAgeCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contentView: LinearLayout
    private val valueTextView: TextView
    private val unitTextView: TextView
    private val descriptionTextView: TextView
    private val pulseCircle: View

    var onCircleClickListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_bio_age_circle, this)
        contentView = rootView.findViewById(R.id.content)
        // Taps anywhere on the circle go to onCircleClickListener; while it is null a tap does
        // nothing.
        contentView.setOnClickListener {
            onCircleClickListener?.invoke()
        }
        // Clipping only follows the outline set below, an oval over the view's bounds, so a
        // 200x120 content view would clip to an ellipse, not a circle.
        contentView.clipToOutline = true
        // Clips the content to a circle
        contentView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        valueTextView = rootView.findViewById(R.id.value)
        unitTextView = rootView.findViewById(R.id.unit)
        descriptionTextView = rootView.findViewById(R.id.description)
        pulseCircle = rootView.findViewById(R.id.pulse_circle)
    }

    fun setDataAnimated(
        args: Args,
        onAnimationEndAction: (() -> Unit)? = null
    ) {
        // The shape fades in from 0 ms to 1000 ms after start.
        val contentViewAnimation = ObjectAnimator.ofFloat(contentView, ALPHA, 0F, 1F).apply {
            duration = ANIM_SHAPE_DURATION
        }
        // One fraction drives both value and unit alpha so they fade in lockstep, from 300 ms to
        // 1100 ms.
        val valueUnitAnimation = ValueAnimator.ofFloat(0F, 1F).apply {
            addUpdateListener {
                valueTextView.alpha = it.animatedValue as Float
                unitTextView.alpha = it.animatedValue as Float
            }
            duration = ANIM_VALUE_DURATION
            startDelay = ANIM_VALUE_DELAY
        }
        // Runs from 650 ms to 1100 ms, so it ends together with the value fade.
        val descriptionAnimation =
            ObjectAnimator.ofFloat(descriptionTextView, ALPHA, 0F, 1F).apply {
                duration = ANIM_DESC_DURATION
                startDelay = ANIM_DESC_DELAY
            }
        val animators: MutableList<ValueAnimator> = mutableListOf<ValueAnimator>().apply {
            add(contentViewAnimation)
            add(valueUnitAnimation)
            add(descriptionAnimation)
        }
        // Non-numeric values are shown as is, without the counting animation
        try {
            // "42" counts 0 to 42 over the same 300–1100 ms window as the fade, while "42.5" makes
            // toInt throw and falls to the catch.
            val valueAnimation = ValueAnimator.ofInt(0, args.value.toInt()).apply {
                addUpdateListener {
                    valueTextView.text = (it.animatedValue as Int).toString()
                }
                duration = ANIM_VALUE_DURATION
                startDelay = ANIM_VALUE_DELAY
            }
            animators.add(valueAnimation)
        } catch (e: Exception) {
            // Set before the set starts, and hidden by the alpha reset in onAnimationStart until
            // the value fade begins.
            valueTextView.text = args.value
        }
        val animationSet = AnimatorSet().apply {
            playTogether(animators.toList())
            addListener(object : AnimatorListenerAdapter() {
                // Runs when start() is called, ahead of any start delays, so the delayed views sit
                // at alpha 0 with their new text until their own fade begins.
                override fun onAnimationStart(animation: Animator?) {
                    valueTextView.alpha = 0F
                    unitTextView.text = args.unitOfAge
                    unitTextView.alpha = 0F
                    descriptionTextView.text = args.description
                    descriptionTextView.alpha = 0F
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Called once, when the longest child ends, about 1100 ms after start.
                    onAnimationEndAction?.invoke()
                }
            })
        }
        animationSet.start()
    }

    fun setData(args: Args) {
        descriptionTextView.text = args.description
        valueTextView.text = args.value
        unitTextView.text = args.unitOfAge
        // The guard keeps repeated setData calls from restarting a pulse that is already running.
        if (!pulseAnimator.isStarted) {
            pulseAnimator.start()
        }
    }

    /**
     * Each cycle scales the ring from 1.0 to 1.32 over 1200 ms, while alpha waits 900 ms and then
     * drops from 0.45 to 0 in the last 300 ms. With the 700 ms pause, a cycle repeats every 1900
     * ms.
     */
    private val pulseAnimator by lazy {
        ObjectAnimator.ofFloat(pulseCircle, ALPHA, 0.45F, 0F).apply {
            startDelay = 900
            duration = ANIM_PULSE_ALPHA_DURATION
        }.let { alphaAnimator ->
            val propCircleScaleName = "property_circle_scale"
            ValueAnimator().apply {
                setValues(
                    PropertyValuesHolder.ofFloat(
                        propCircleScaleName,
                        1.0F, 1.32F
                    )
                )
                addUpdateListener {
                    val circleScale: Float = it.getAnimatedValue(
                        propCircleScaleName
                    ) as Float
                    pulseCircle.scaleX = circleScale
                    pulseCircle.scaleY = circleScale
                }
                duration = ANIM_PULSE_SCALE_DURATION
            }.let { scaleAnimator ->
                AnimatorSet().apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // The previous cycle left alpha at 0, so it is raised back to 0.45
                            // before the ring grows again.
                            pulseCircle.alpha = 0.45F
                        }

                        // Repeats the pulse after a pause
                        override fun onAnimationEnd(animation: Animator) {
                            // Restarts this same set through the view's handler once the pause has
                            // passed.
                            postDelayed({
                                animation.start()
                            }, ANIM_PULSE_DELAY)
                        }
                    })
                    playTogether(scaleAnimator, alphaAnimator)
                }
            }
        }
    }

    /**
     * value may be any text; only text that toInt accepts gets the count-up in setDataAnimated.
     */
    data class Args(
        val value: String,
        val unitOfAge: String,
        val description: String
    )

    companion object {
        /**
         * All values are in milliseconds.
         */
        private const val ANIM_SHAPE_DURATION = 1000L
        private const val ANIM_VALUE_DURATION = 800L
        private const val ANIM_VALUE_DELAY = 300L
        private const val ANIM_DESC_DURATION = 450L
        private const val ANIM_DESC_DELAY = 650L
        private const val ANIM_PULSE_SCALE_DURATION = 1200L
        private const val ANIM_PULSE_ALPHA_DURATION = 300L
        private const val ANIM_PULSE_DELAY = 700L
    }
}
