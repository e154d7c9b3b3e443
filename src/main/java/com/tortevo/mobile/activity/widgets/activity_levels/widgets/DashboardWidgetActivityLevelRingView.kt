/*
 * Draws a circular progress ring: a faint full-circle track, a gradient arc that starts at twelve
 * o'clock and sweeps clockwise by `progress` percent, and a small white dot at the arc's leading
 * end, with an inflated layout showing points and days left. `setData` picks the gradient colours
 * from the level string and computes `progress` as points over goal times 100. It then either
 * redraws at once or animates progress and points up from zero. The shader is built only once both
 * colour ids are set, and it is rebuilt on resize because its endpoints depend on the view size.
 * When the animation ends, the upgrade listener fires if the goal was reached.
 */
package com.tortevo.mobile.activity.widgets.activity_levels.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.tortevo.mobile.activity.R
import com.tortevo.mobile.core.util.UIUtils

import kotlin.math.cos
import kotlin.math.sin

class DashboardWidgetActivityLevelRingView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    // Invoked only from the animated path of `setData`, after the animation ends, when points
    // reach the goal and the level is not "mission_impossible".
    var onLevelUpgradeListener: (() -> Unit)? = null
    // Written only by the animation update listener; the non-animated `setData` path sets the text
    // directly and leaves this field unchanged.
    var points = 0
    // Percent of goal read by `onDraw` and the dot position; 300 points of a 400 goal gives 75.
    var progress = 0f

    @get:VisibleForTesting val activityPointsTextView: TextView
    private val daysLeftTextView: TextView

    // These hold colour resource ids, not colour values; 0 means no level has been applied yet.
    @ColorRes
    private var progressGradientStartColor = 0

    @ColorRes
    private var progressGradientEndColor = 0

    private val progressBackgroundPaint: Paint
    private val progressPaint: Paint
    private val circlePaint: Paint
    private val progressBackgroundWidth: Int = UIUtils.dpToPx(28)
    // The ring's bounds are inset by this on every side, so the stroke's centre line runs 36dp
    // inside the view edges.
    private val progressOffset: Int = UIUtils.dpToPx(36)
    private val progressWidth: Int = UIUtils.dpToPx(36)
    private val ringRect = RectF()

    init {
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = progressWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
        }

        progressBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressBackgroundPaint.apply {
            color = ContextCompat.getColor(context, R.color.background_progress_color)
            style = Paint.Style.STROKE
            strokeWidth = progressBackgroundWidth.toFloat()
        }

        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.apply {
            color = ContextCompat.getColor(context, R.color.palette_white)
            style = Paint.Style.FILL
        }

        // Inflated with this view as parent, so the lookups below find the layout's children.
        val root =
            inflate(getContext(), R.layout.view_dashboard_widget_activity_level_ring, this)
        daysLeftTextView = root.findViewById(R.id.tvDaysLeft)
        activityPointsTextView = root.findViewById(R.id.tvActivityPoints)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ring bounds and shader depend only on size, so an unchanged size needs no rebuild.
        if (w == oldw && h == oldh) return

        ringRect.set(
            progressOffset.toFloat(),
            progressOffset.toFloat(),
            (w - progressOffset).toFloat(),
            (h - progressOffset).toFloat()
        )
        // The gradient endpoints use `width` and `height`, so the shader must follow every size
        // change; before `setData` the colour ids are 0 and this returns early.
        setProgressBackground()
    }

    private fun setProgressBackground() {
        if (progressGradientStartColor == 0 || progressGradientEndColor == 0) {
            return
        }

        // Horizontal gradient at mid-height, from the start colour near the right edge to the end
        // colour near the left; CLAMP extends the edge colours beyond those points.
        progressPaint.shader =
            LinearGradient(
                (width - progressWidth).toFloat(),
                (height / 2).toFloat(),
                progressWidth.toFloat(),
                (height / 2).toFloat(),
                ContextCompat.getColor(context, progressGradientStartColor),
                ContextCompat.getColor(context, progressGradientEndColor),
                Shader.TileMode.CLAMP
            )

        progressBackgroundPaint.apply {
            color = ContextCompat.getColor(context, progressGradientStartColor)
            // Alpha is applied after `color`, since setting a colour also resets alpha; 50 of 255
            // leaves a faint tint of the start colour as the track.
            alpha = 50
        }
    }

    @Suppress("MagicNumber")
    private fun updateResourcesDependingOnLevel(
        viewModel: DashboardWidgetActivityLevelRingViewModel
    ) {
        // Any unmatched string, including "mission_impossible", falls through to the else colours.
        when (viewModel.levelType) {
            "wood" -> {
                progressGradientStartColor = R.color.wood_gradient_start
                progressGradientEndColor = R.color.wood_gradient_end
            }
            "bronze" -> {
                progressGradientStartColor = R.color.bronze_gradient_start
                progressGradientEndColor = R.color.bronze_gradient_end
            }
            "silver" -> {
                progressGradientStartColor = R.color.silver_gradient_start
                progressGradientEndColor = R.color.silver_gradient_end
            }
            "gold" -> {
                progressGradientStartColor = R.color.gold_gradient_start
                progressGradientEndColor = R.color.gold_gradient_end
            }
            "platinum" -> {
                progressGradientStartColor = R.color.platinum_gradient_start
                progressGradientEndColor = R.color.platinum_gradient_end
            }
            "diamond" -> {
                progressGradientStartColor = R.color.diamond_gradient_start
                progressGradientEndColor = R.color.diamond_gradient_end
            }
            else -> {
                progressGradientStartColor = R.color.mission_impossible_gradient_start
                progressGradientEndColor = R.color.mission_impossible_gradient_end
            }
        }
        // Applies the new colours now if the view already has a size; otherwise `onSizeChanged`
        // applies them later.
        setProgressBackground()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        /*
         * Number `360` represents the number of degrees, `100` represents the maximum progress
         * percentage.
         */
        @Suppress("MagicNumber")
        val sweepAngle = 360f * progress / 100

        canvas.drawOval(ringRect, progressBackgroundPaint)
        // -90 degrees puts the start at the top, and a positive sweep runs clockwise; a sweep of
        // 360 or more draws the full oval.
        canvas.drawArc(ringRect, -90f, sweepAngle, false, progressPaint)
        // Drawn last so the dot sits on top of the arc.
        drawCircle(canvas)
    }

    private fun drawCircle(canvas: Canvas) {
        // At zero progress there is no arc, so no dot is drawn.
        if (progress > 0) {
            val (startX, startY) = getCircleStartXY()
            canvas.drawCircle(startX, startY, UIUtils.dpToPx(4).toFloat(), circlePaint)
        }
    }

    fun setData(viewModel: DashboardWidgetActivityLevelRingViewModel) {
        updateResourcesDependingOnLevel(viewModel)

        // Computed before the branch because `animateProgress` uses it as the animation target.
        progress = (viewModel.points.toFloat() / viewModel.goal) * 100
        // The count picks the plural form and is also passed as the format argument.
        daysLeftTextView.text =
            context.resources.getQuantityString(
                R.plurals.days_D_left,
                viewModel.daysLeft,
                viewModel.daysLeft
            )

        if (viewModel.animate) {
            animateProgress(viewModel)
        } else {
            activityPointsTextView.text = viewModel.points.toString()
            invalidate()
        }
    }

    @Suppress("MagicNumber")
    private fun getCircleStartXY(): Pair<Float, Float> {
        // Example: progress 25 gives 90 degrees, where sin is 1 and cos is 0, so the dot lands at
        // (w/2 + r, h/2), the right side, matching the arc's clockwise end.
        val startAngle = Math.toRadians((progress * 360f / 100).toDouble()).toFloat()
        val startX = (width / 2 + (width / 2 - progressOffset) * sin(startAngle.toDouble())).toFloat()
        val startY = ((height / 2) - (width / 2 - progressOffset) * cos(startAngle.toDouble())).toFloat()

        return Pair(startX, startY)
    }

    @Suppress("MagicNumber")
    private fun animateProgress(viewModel: DashboardWidgetActivityLevelRingViewModel) {
        invalidate()
        val progressPropertyHolder =
            PropertyValuesHolder.ofFloat(PROGRESS, 0f, progress)
        val points = PropertyValuesHolder.ofInt(POINTS, 0, viewModel.points)
        // With zero points the duration is 0, so the end listener runs almost at once.
        val duration = if (viewModel.points == 0) 0 else ANIMATION_DURATION

        val animator =
            ValueAnimator().apply {
                setValues(progressPropertyHolder, points)
                this.duration = duration.toLong()
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { valueAnimator ->
                    progress = valueAnimator.getAnimatedValue(PROGRESS) as Float
                    this@DashboardWidgetActivityLevelRingView.points =
                        valueAnimator.getAnimatedValue(POINTS) as Int
                    activityPointsTextView.text = this@DashboardWidgetActivityLevelRingView.points.toString()
                    invalidate()
                }

                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Android also sends this end callback when the animator is cancelled,
                            // so the upgrade check runs in that case too.
                            checkForLevelUpdates(viewModel)
                        }
                    }
                )
            }

        animator.start()
    }

    private fun checkForLevelUpdates(viewModel: DashboardWidgetActivityLevelRingViewModel) {
        val isMissionImpossible = viewModel.levelType == "mission_impossible"
        // Uses the model's final points, not the animated field.
        if (viewModel.points >= viewModel.goal && !isMissionImpossible) {
            onLevelUpgradeListener?.invoke()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 800L
        /**
         * These keys name the two value holders, so the update listener can read each animated
         * value by name.
         */
        private const val PROGRESS = "progress"
        private const val POINTS = "activity_points"
    }
}
