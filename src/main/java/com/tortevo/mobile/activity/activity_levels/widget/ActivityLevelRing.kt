/*
 * Draws an activity-level ring on top of an inflated text layout: a background circle, a
 * maintenance arc and a gradient progress arc, all starting at the top and sweeping clockwise,
 * plus a level icon at the top of the ring and a maintenance icon at the end of the maintenance
 * arc. setData stores the view model, picks colours and icons from its levelType, and fills the
 * text views. It then either sets the progress directly or animates it up from zero. When that
 * animation ends, checkForLevelUpdates chooses between the upgrade callback, a maintenance icon
 * pop animation and the maintenance callback. Touches on the two icons are hit-tested with the
 * same geometry that onDraw uses. Nothing is drawn until onSizeChanged has filled ringRect.
 */
package com.tortevo.mobile.activity.activity_levels.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tortevo.mobile.activity.R
import com.tortevo.mobile.core.extensions.capitalizeFirstLowerCaseOthers
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.util.UIUtils

import kotlin.math.cos
import kotlin.math.sin

/**
 * The constructor takes a non-null AttributeSet, so from Kotlin the view can only be built with
 * layout attributes, as when inflated from XML.
 */
class ActivityLevelRing(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        /**
         * A single pixel size serves as the resting size of both maintenance bitmaps and as the
         * end value of the pop animation.
         */
        private val MAINTAIN_ICON_SIZE = UIUtils.dpToPx(48)
        /**
         * These property names link each PropertyValuesHolder to the getAnimatedValue lookup in
         * its update listener.
         */
        private const val PROPERTY_SIZE = "size"
        private const val PROPERTY_PROGRESS = "progress"
        private const val PROPERTY_ACTIVITY_POINTS = "activity_points"
        private const val ANIMATION_DURATION = 1000L
        private const val MAINTAIN_ANIMATION_DURATION = 500L
    }

    /**
     * Set by setupViews and read later by processLevelMaintenance and the pop animation's end
     * listener; it stays null until the first setData.
     */
    private var viewModel: ActivityLevelRingViewModel? = null

    private val progressBackgroundWidth = UIUtils.dpToPx(24).toFloat()
    /**
     * Inset of the ring's bounding box from every edge, so the ring's centre-line radius is width
     * / 2 minus this value.
     */
    private val progressOffset = UIUtils.dpToPx(36).toFloat()
    /**
     * The progress stroke is wider than the 24dp background stroke, so it extends 4dp past it on
     * each side.
     */
    private val progressWidth = UIUtils.dpToPx(32).toFloat()

    /**
     * These public centre and size fields are only written while drawing the icons, so they stay 0
     * until the first draw that has an icon.
     */
    var activityLevelCenterX = 0f
    var activityLevelCenterY = 0f
    var activityLevelSize = 0f
    var maintainLevelCenterX = 0f
    var maintainLevelCenterY = 0f
    var maintainLevelSize = 0f
    /**
     * Empty until onSizeChanged sets it, so the ovals and arcs have no area before the first
     * layout.
     */
    private val ringRect = RectF()
    /**
     * Percent of goal; the arc sweeps progress × 3.6 degrees, and points above the goal give
     * values above 100.
     */
    private var progress = 0f
    private var activityPoints = 0
    /**
     * Colour and drawable resource ids; 0 means no level has been applied yet, and
     * setProgressGradient skips that case.
     */
    private var progressGradientStartColor = 0
    private var progressGradientEndColor = 0
    private var levelIndicatorIcon = 0
    private var maintainLevelIcon = 0
    /**
     * Percent of goal where the maintenance arc ends; 0 hides the maintenance icon and turns off
     * its hit test.
     */
    private var maintainProgress = 0f
    private var levelIndicatorBitmap: Bitmap? = null
    private var activeMaintainBitmap: Bitmap? = null
    /**
     * The neutral maintenance icon at its current size; the pop animation replaces it with
     * rescaled copies.
     */
    private var maintainBitmap: Bitmap
    /**
     * Unscaled level-specific maintenance source kept for rescaling; it is first set in
     * updateLevelIcons, so setData must run before animateMaintainIcon reads it.
     */
    private lateinit var activeMaintainIconResource: Bitmap

    /**
     * Unscaled neutral source, rescaled by the pop animation into maintainBitmap.
     */
    private val maintainIconResource: Bitmap
    var onLevelIndicatorIconClickListener: (() -> Unit)? = null
    var onLevelUpgradedListener: (() -> Unit)? = null
    var onLevelMaintainedListener: (() -> Unit)? = null
    var onLevelMaintainIconClickListener: (() -> Unit)? = null

    private val activityPointsTextView: TextView
    private val daysLeftTextView: TextView
    private val goalTextView: TextView
    private val activityPointsTitleTextView: TextView

    /**
     * Gets its colours from the shader that setProgressGradient installs; until then it draws in
     * the Paint default colour.
     */
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = progressWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val progressBackgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.background_progress_color)
        style = Paint.Style.STROKE
        strokeWidth = progressBackgroundWidth
    }

    private val maintainProgressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.maintenance_color)
        style = Paint.Style.STROKE
        strokeWidth = progressBackgroundWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val levelIndicatorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val maintainIconPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Both maintenance icons are drawn at the same spot; only the alpha of these two paints
     * decides which one shows.
     */
    private val activeMaintainIconPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The neutral bitmaps are decoded first. The layout is inflated into this view before
     * findViewById so the four text views exist to be looked up.
     */
    init {
        maintainIconResource = BitmapFactory.decodeResource(resources, R.drawable.ic_level_maintenance)
        maintainBitmap = Bitmap.createScaledBitmap(maintainIconResource, MAINTAIN_ICON_SIZE, MAINTAIN_ICON_SIZE, false)
        inflate(context, R.layout.view_activity_level_ring, this)

        activityPointsTextView = findViewById(R.id.tvActivityPoints)
        daysLeftTextView = findViewById(R.id.tvDaysLeft)
        goalTextView = findViewById(R.id.tvGoal)
        activityPointsTitleTextView = findViewById(R.id.tvActivityPointsTitle)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Skips recomputing the rect and gradient when the size has not actually changed.
        if (w == oldw && h == oldh) {
            return
        }

        // For an inset P, a 400×400 view gets the box (P, P, 400−P, 400−P).
        ringRect.set(progressOffset, progressOffset, w - progressOffset, h - progressOffset)
        // The gradient's end points depend on width and height, so it is rebuilt on every real
        // size change.
        setProgressGradient()
    }

    /**
     * Horizontal gradient with the start colour at the right side and the end colour at the left.
     * It uses the current width, so a call made before layout is corrected by onSizeChanged.
     */
    private fun setProgressGradient() {
        if (progressGradientStartColor != 0 && progressGradientEndColor != 0) {
            progressPaint.shader = LinearGradient(
                width - progressWidth, (height / 2).toFloat(), progressWidth, (height / 2).toFloat(),
                ContextCompat.getColor(context, progressGradientStartColor),
                ContextCompat.getColor(context, progressGradientEndColor),
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Any levelType other than the six listed, including "mission_impossible", falls into the last
     * set of resources.
     */
    private fun updateResourcesDependingOnLevel(viewModel: ActivityLevelRingViewModel) {
        when (viewModel.levelType) {
            "bronze" -> {
                progressGradientStartColor = R.color.bronze_gradient_start
                progressGradientEndColor = R.color.bronze_gradient_end
                levelIndicatorIcon = R.drawable.ic_level_bronze
                maintainLevelIcon = R.drawable.ic_level_maintenance_bronze
            }
            "silver" -> {
                progressGradientStartColor = R.color.silver_gradient_start
                progressGradientEndColor = R.color.silver_gradient_end
                levelIndicatorIcon = R.drawable.ic_level_silver
                maintainLevelIcon = R.drawable.ic_level_maintenance_silver
            }
            "gold" -> {
                progressGradientStartColor = R.color.gold_gradient_start
                progressGradientEndColor = R.color.gold_gradient_end
                levelIndicatorIcon = R.drawable.ic_level_gold
                maintainLevelIcon = R.drawable.ic_level_maintenance_gold
            }
            "wood" -> {
                progressGradientStartColor = R.color.wood_gradient_start
                progressGradientEndColor = R.color.wood_gradient_end
                levelIndicatorIcon = R.drawable.ic_level_wood
                maintainLevelIcon = R.drawable.ic_level_maintenance_wood
            }
            "diamond" -> {
                progressGradientStartColor = R.color.diamond_gradient_start
                progressGradientEndColor = R.color.diamond_gradient_end
                levelIndicatorIcon = R.drawable.ic_level_diamond
                maintainLevelIcon = R.drawable.ic_level_maintenance_diamond
            }
            "platinum" -> {
                progressGradientStartColor = R.color.platinum_gradient_start
                progressGradientEndColor = R.color.platinum_gradient_end
                levelIndicatorIcon = R.drawable.ic_level_platinum
                maintainLevelIcon = R.drawable.ic_level_maintenance_platinum
            }
            else -> {
                progressGradientStartColor = R.color.mission_impossible_gradient_start
                progressGradientEndColor = R.color.mission_impossible_gradient_end
                levelIndicatorIcon = R.drawable.ic_level_mission_impossible
                maintainLevelIcon = R.drawable.ic_level_maintenance_mission_impossible
            }
        }
        setProgressGradient()
        updateLevelIcons()
    }

    /**
     * The level's maintenance icon is decoded twice: once scaled to the icon size for drawing, and
     * once kept full size for the pop animation to rescale. The level indicator is scaled to 80dp.
     */
    private fun updateLevelIcons() {
        val maintainLevelPassedBitmap = BitmapFactory.decodeResource(resources, maintainLevelIcon)
        activeMaintainBitmap = Bitmap.createScaledBitmap(maintainLevelPassedBitmap, MAINTAIN_ICON_SIZE, MAINTAIN_ICON_SIZE, false)
        levelIndicatorBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, levelIndicatorIcon),
            UIUtils.dpToPx(80), UIUtils.dpToPx(80), false
        )
        activeMaintainIconResource = BitmapFactory.decodeResource(resources, maintainLevelIcon)
    }

    /**
     * Only ACTION_DOWN is examined, and both callbacks can fire for one touch if the icon boxes
     * overlap. The superclass result is returned unchanged.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (isClickOnLevelIndicator(event)) {
                onLevelIndicatorIconClickListener?.invoke()
            }
            // The maintenance icon is not drawn when maintainProgress is 0, so its hit test is
            // skipped then.
            if (maintainProgress > 0 && isClickOnMaintainIndicator(event)) {
                onLevelMaintainIconClickListener?.invoke()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The box is centred on (width / 2, progressOffset), matching drawLevelIndicator. Integer
     * division is used, so with width 400 and a 240px bitmap x must lie strictly between 80 and
     * 320.
     */
    private fun isClickOnLevelIndicator(event: MotionEvent): Boolean {
        return levelIndicatorBitmap?.let { bitmap ->
            val clickX = event.x
            val clickY = event.y
            clickX > width / 2 - bitmap.width / 2 &&
                    clickX < width / 2 + bitmap.width / 2 &&
                    clickY > progressOffset - bitmap.height / 2 &&
                    clickY < progressOffset + bitmap.height / 2
        } ?: false
    }

    /**
     * The box follows maintainBitmap's current size, which changes while the pop animation runs,
     * and is centred on the point from getMaintainIconStartXY.
     */
    private fun isClickOnMaintainIndicator(event: MotionEvent): Boolean {
        return maintainBitmap?.let { bitmap ->
            val (startX, startY) = getMaintainIconStartXY()
            val clickX = event.x
            val clickY = event.y
            clickX > startX - bitmap.width / 2 &&
                    clickX < startX + bitmap.width / 2 &&
                    clickY > startY - bitmap.height / 2 &&
                    clickY < startY + bitmap.height / 2
        } ?: false
    }

    /**
     * Draw order matters: the progress arc paints over the maintenance arc, and the icons go on
     * top of both. For example, progress 50 sweeps 180° clockwise from the top (-90°).
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(ringRect, progressBackgroundPaint)
        canvas.drawArc(ringRect, -90f, maintainProgress * 360f / 100, false, maintainProgressPaint)
        canvas.drawArc(ringRect, -90f, progress * 360f / 100, false, progressPaint)
        drawLevelIndicator(canvas)
        drawMaintainCircle(canvas)
    }

    private fun drawLevelIndicator(canvas: Canvas) {
        levelIndicatorBitmap?.let { bitmap ->
            activityLevelCenterX = width / 2f
            // Records the icon centre 2dp above the ring line and a touch size 4dp inside the
            // bitmap's half-width, as a side effect of drawing.
            activityLevelCenterY = progressOffset - UIUtils.dpToPx(2)
            activityLevelSize = bitmap.width / 2f - UIUtils.dpToPx(4)
            canvas.drawBitmap(
                bitmap,
                width / 2f - bitmap.width / 2,
                progressOffset - bitmap.height / 2,
                levelIndicatorPaint
            )
        }
    }

    private fun drawMaintainCircle(canvas: Canvas) {
        // No maintenance icon is drawn when maintainProgress is 0, for example when maintainPoints
        // is 0.
        if (maintainProgress == 0f) {
            return
        }

        val (startX, startY) = getMaintainIconStartXY()
        setupMaintenanceIconAlpha()
        drawActiveMaintainBitmap(canvas, startX, startY)

        maintainLevelCenterX = startX
        maintainLevelCenterY = startY
        maintainLevelSize = maintainBitmap.width / 2f - UIUtils.dpToPx(4)
        // This runs after drawLevelIndicator in onDraw, so while a maintenance icon is shown this
        // value replaces the one set there.
        activityLevelCenterY = progressOffset

        canvas.drawBitmap(
            maintainBitmap,
            startX - maintainBitmap.width / 2,
            startY - maintainBitmap.height / 2,
            maintainIconPaint
        )
    }

    // Position of the maintain icon on the ring at the angle of the maintain progress
    private fun getMaintainIconStartXY(): Pair<Float, Float> {
        // The angle is measured clockwise from the top. For maintainProgress 25: 90°, sin = 1, cos
        // = 0, so the point is (width/2 + r, height/2), on the right side.
        val radians = Math.toRadians((maintainProgress * 360 / 100).toDouble()).toFloat()
        // The radius is derived from width for both axes, so the point lies on the ring only when
        // the view is square.
        val startX = ((width / 2) + ((width / 2) - progressOffset) * sin(radians.toDouble())).toFloat()
        val startY = ((height / 2) - ((width / 2) - progressOffset) * cos(radians.toDouble())).toFloat()
        return startX to startY
    }

    private fun setupMaintenanceIconAlpha() {
        // Once progress reaches the maintenance mark, the level-coloured icon is shown and the
        // neutral one hidden.
        if (progress >= maintainProgress) {
            activeMaintainIconPaint.alpha = 255
            maintainIconPaint.alpha = 0
        } else {
            activeMaintainIconPaint.alpha = 0
            maintainIconPaint.alpha = 255
        }
    }

    private fun drawActiveMaintainBitmap(canvas: Canvas, startX: Float, startY: Float) {
        activeMaintainBitmap?.let { activeBitmap ->
            canvas.drawBitmap(
                activeBitmap,
                startX - activeBitmap.width / 2,
                startY - activeBitmap.height / 2,
                activeMaintainIconPaint
            )
        }
    }

    private fun updateActivityPointsText() {
        activityPointsTextView.text = "$activityPoints"
    }

    /**
     * setupViews runs first so the view model, colours and icons are in place before progress is
     * set.
     */
    fun setData(viewModel: ActivityLevelRingViewModel) {
        setupViews(viewModel)
        // For example, maintainPoints 300 and goal 1000 give 30. A goal of 0 makes these float
        // divisions give Infinity or NaN instead of throwing.
        maintainProgress = (viewModel.maintainPoints.toFloat() / viewModel.goal.toFloat()) * 100
        val currentProgress = (viewModel.points.toFloat() / viewModel.goal.toFloat()) * 100
        if (viewModel.animate) {
            animateProgress(currentProgress, viewModel)
        } else {
            bindViews(currentProgress, viewModel)
        }
    }

    /**
     * The non-animated path fires none of the level callbacks.
     */
    private fun bindViews(currentProgress: Float, viewModel: ActivityLevelRingViewModel) {
        progress = currentProgress
        activityPoints = viewModel.points
        updateActivityPointsText()
        invalidate()
    }

    private fun animateProgress(currentProgress: Float, viewModel: ActivityLevelRingViewModel) {
        // Redraws at once with the new colours and maintenance arc while progress still holds its
        // previous value.
        invalidate()
        val progressValuesHolder = PropertyValuesHolder.ofFloat(PROPERTY_PROGRESS, 0f, currentProgress)
        val activityPointsValueHolder = PropertyValuesHolder.ofInt(PROPERTY_ACTIVITY_POINTS, 0, viewModel.points)
        // With zero points the animation runs with zero duration, so it ends at once and still
        // reaches the end listener.
        val animationDuration = if (viewModel.points == 0) 0L else ANIMATION_DURATION

        ValueAnimator().apply {
            setValues(progressValuesHolder, activityPointsValueHolder)
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                progress = animation.getAnimatedValue(progressValuesHolder.propertyName) as Float
                // In the zero-duration case the count is read from viewModel.points instead of the
                // animated value.
                activityPoints = if (animationDuration == 0L) {
                    viewModel.points
                } else {
                    animation.getAnimatedValue(activityPointsValueHolder.propertyName) as Int
                }
                updateActivityPointsText()
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Level checks run only after the fill animation ends, so the callbacks never
                    // fire on the non-animated path.
                    checkForLevelUpdates(viewModel)
                }
            })
            start()
        }
    }

    /**
     * The branch order gives upgrades priority. With goal 1000 and maintainPoints 300: 1000 points
     * upgrades, 500 points runs maintenance, and 200 points with levelWasUpgraded only pops the
     * icon.
     */
    private fun checkForLevelUpdates(viewModel: ActivityLevelRingViewModel) {
        val isMissionImpossibleLevel = (viewModel.levelType == "mission_impossible")
        // The final branch's pop animation fires no callback, because its end listener requires
        // points to reach maintainPoints.
        val isLevelMaintained = viewModel.points < viewModel.maintainPoints && viewModel.maintainPoints != 0 && viewModel.levelWasUpgraded

        if (viewModel.points >= viewModel.goal && !isMissionImpossibleLevel) {
            onLevelUpgradedListener?.invoke()
        } else if (viewModel.points >= viewModel.maintainPoints && viewModel.maintainPoints != 0) {
            processLevelMaintenance()
        } else if (isLevelMaintained) {
            animateMaintainIcon()
        }
    }

    private fun processLevelMaintenance() {
        // Reads the stored view model, which matches the one passed to checkForLevelUpdates unless
        // setData ran again during the animation.
        viewModel?.let { localViewModel ->
            if (localViewModel.animateMaintainIcon) {
                animateMaintainIcon()
            } else {
                onLevelMaintainedListener?.invoke()
            }
        }
    }

    /**
     * Grows the visible maintenance icon from two-thirds of its size back to full size.
     */
    private fun animateMaintainIcon() {
        val valuesHolder = PropertyValuesHolder.ofInt(
            PROPERTY_SIZE,
            (MAINTAIN_ICON_SIZE / 1.5).toInt(),
            MAINTAIN_ICON_SIZE
        )
        ValueAnimator().apply {
            setValues(valuesHolder)
            // The anticipate-overshoot curve drives values below the start size and above the end
            // size before settling at full size.
            interpolator = AnticipateOvershootInterpolator(2.0f, 4.0f)
            duration = MAINTAIN_ANIMATION_DURATION
            addUpdateListener { animation ->
                val value = animation.getAnimatedValue(PROPERTY_SIZE) as Int
                // Non-positive sizes are skipped because Bitmap.createScaledBitmap rejects a width
                // or height of 0 or less.
                if (value > 0) {
                    // Rescales whichever bitmap setupMaintenanceIconAlpha currently makes visible.
                    if (progress >= maintainProgress) {
                        activeMaintainBitmap = Bitmap.createScaledBitmap(activeMaintainIconResource, value, value, false)
                    } else {
                        maintainBitmap = Bitmap.createScaledBitmap(maintainIconResource, value, value, false)
                    }
                    invalidate()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // orZero turns a null view model into 0, so the callback is skipped then.
                    if (viewModel?.maintainPoints.orZero() != 0 &&
                        viewModel?.points.orZero() >= viewModel?.maintainPoints.orZero()
                    ) {
                        onLevelMaintainedListener?.invoke()
                    }
                }
            })
        }.start()
    }

    /**
     * Each call repeats the resource decoding through updateResourcesDependingOnLevel.
     */
    private fun setupViews(viewModel: ActivityLevelRingViewModel) {
        this.viewModel = viewModel
        updateResourcesDependingOnLevel(viewModel)
        // This only ever makes the days-left view visible; goal visibility is decided in
        // setupGoalView.
        if (viewModel.showGoalViews) {
            daysLeftTextView.setVisible()
            goalTextView.setVisible()
        }

        // daysLeft chooses the plural form and also fills the number in the text.
        daysLeftTextView.text = context.resources.getQuantityString(
            R.plurals.days_D_left,
            viewModel.daysLeft,
            viewModel.daysLeft
        )
        activityPointsTitleTextView.text = context.getString(R.string.activity_points).capitalizeFirstLowerCaseOthers()
        setupGoalView(viewModel)

        // Resets to the neutral maintenance icon; onDraw switches to the level icon once progress
        // reaches the mark.
        maintainIconPaint.alpha = 255
        activeMaintainIconPaint.alpha = 0
    }

    private fun setupGoalView(viewModel: ActivityLevelRingViewModel) {
        with(goalTextView) {
            // The goal is hidden for the mission_impossible level, which also never triggers the
            // upgrade callback.
            if (viewModel.showGoalViews && viewModel.levelType != "mission_impossible") {
                setVisible()
            } else {
                setGone()
            }
            text = context.getString(R.string.goal_D, viewModel.goal)
        }
    }
}
