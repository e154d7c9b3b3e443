/*
 * Runs the welcome screen's staged intro: the person image fades in, then a muscles layer and the
 * cardio and metabolic gif layers each play and lead MotionLayout to reveal one more overview
 * card, whose icon, labels and counting value then fade in. displayData must run first, since it
 * stores the layer resources and circle args and, after the person view is laid out, computes the
 * zoom, pivot and translation that showRestOfAnimation later uses. Between showNextCard and the
 * MotionLayout completion handler, the pending card callback lives in onCardAppearedAction. The
 * final chain zooms the person, animates the bio-age circle, fades in a white overlay and then
 * calls the action listener.
 */
package com.tortevo.mobile.analysis.welcome.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.RawRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.ItemCardOverviewBinding
import com.tortevo.mobile.analysis.databinding.WelcomeActivityBinding
import com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle
import com.tortevo.mobile.analysis.welcome.presenter.IWelcomeActionListener
import com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class WelcomeView @Inject constructor() : DataBindingView<WelcomeActivityBinding, WelcomeViewModel, IWelcomeActionListener>(R.layout.welcome_activity), IWelcomeView {

    /**
     * Assigned only in displayData and read in showBioAgeCircleAnimation, so reaching the circle
     * step before displayData throws UninitializedPropertyAccessException.
     */
    private lateinit var bioAgeCircleArgs : OverviewBioAgeCircle.Args

    /**
     * Set by showNextCard and run once when the next card's content animation ends, then cleared
     * so a later card does not repeat it. A second showNextCard before that replaces the pending
     * action.
     */
    private var onCardAppearedAction: (() -> Unit)? = null

    /**
     * Given to the muscles image view only while the muscles animation set runs, and removed again
     * when it ends.
     */
    private var musclesDrawable : Drawable? = null
    /**
     * Zero until displayData copies the values from the view model.
     */
    @RawRes
    private var cardioGifRes: Int = 0
    @RawRes
    private var metabolicGifRes: Int = 0

    /**
     * Filled by initPersonScaleDims. The defaults of 0 translation and scale 1 make the later zoom
     * a no-op if that computation never ran, for example because the person view had no drawable.
     */
    private var personViewYTranslation: Float = 0F
    private var personViewScalingFactor: Float = 1F
    internal var personViewYPivotPoint = 0F
    internal var currentPersonImageScalingFactor = 1F

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        setupViewDefaults()

        // Maps each completed MotionLayout state to the card whose content should animate. Any
        // other state id is ignored.
        binding.motionContainer.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    R.id.one_card_present -> animateFirstCardContent()
                    R.id.two_cards_present -> animateSecondCardContent()
                    R.id.three_cards_present -> animateThirdCardContent()
                }
            }
        })
    }

    private fun setupViewDefaults() {
        // Card content starts hidden and fades in once its card has been shown
        val applyCardDefaults: ItemCardOverviewBinding.() -> Unit = {
            icon.alpha = 0F
            textName.alpha = 0F
            textValue.alpha = 0F
            years.alpha = 0F
        }
        binding.firstCard.apply {
            applyCardDefaults()
        }
        binding.secondCard.apply {
            applyCardDefaults()
        }
        binding.thirdCard.apply {
            applyCardDefaults()
        }
        // The circle's inner content stays hidden until the circle animates its data.
        binding.bioAgeCircle.findViewById<View>(R.id.content).alpha = 0F
    }

    override fun displayData(data: WelcomeViewModel) {
        super.displayData(data)

        binding.ivPerson.apply {
            // Deferred with post so the view's width and height are measured. With no drawable,
            // nothing is computed and pivotY keeps its previous value.
            post {
                drawable?.let { personDrawable ->
                    initPersonScaleDims(personDrawable.intrinsicHeight, height, personDrawable.intrinsicWidth, width, data.isMale)
                    // Pivot is set now so the later scale animation zooms around the computed head
                    // point, not the view centre.
                    pivotY = personViewYPivotPoint
                }
            }
        }
        musclesDrawable = data.musclesDrawable
        cardioGifRes = data.cardioGifRes
        metabolicGifRes = data.metabolicGifRes
        bioAgeCircleArgs = data.bioAgeCircleArgs

        // Swaps in the centred-cards motion scene. Otherwise the scene from the layout stays.
        if (data.shouldCardsBeCentered) {
            binding.motionContainer.loadLayoutDescription(R.xml.welcome_motion_scene_centered_cards)
        }
    }

    /**
     * Worked example, male: image 1000x2000, view 1080x2000, action bar 200. The ratios are height
     * 1.0, height without bar 1.111, width 0.926, so both minima are 0.926 and the scale factor is
     * 2.43. Current head point: 0.5 - 0.2918*1.08 = 0.185, giving pivot 369.7. Target: 0.5 -
     * 0.3668*1.2 = 0.0598, so translation = 200 + 1800*0.0598 - 369.7 = about -62. Float division
     * means a zero view size gives infinity or NaN, not an exception.
     */
    internal fun initPersonScaleDims(imgH: Int, viewH: Int, imgW: Int, viewW: Int, isMale: Boolean) {
        val actionBarHeight = actionBarHeight
        val imgViewHeightRatio = imgH.toFloat() / viewH.toFloat()
        val imgViewHeightWithoutAppBarRatio = imgH.toFloat() / (viewH - actionBarHeight).toFloat()
        val imgViewWidthRatio = imgW.toFloat() / viewW.toFloat()
        //The factors represent how much times bigger a view should be directly proportionally to the image in order to show the whole image.
        //Based on an image view, which has the same width as parent and height as full scree height (without the Action Bar).
        val minImgViewFactor = minOf(imgViewHeightRatio, imgViewWidthRatio)
        val minImgViewFactorWithoutAppBar = minOf(imgViewHeightWithoutAppBarRatio, imgViewWidthRatio)

        //Basing on the factors we can calculate a scaling factor that we will need to adjust the zoom of the image
        personViewScalingFactor = (if (isMale) MALE_SCALING_FACTOR else FEMALE_SCALING_FACTOR) * (minImgViewFactor / minImgViewFactorWithoutAppBar)

        //In order to make the head of the person the center of zoom, we calculate the pivot point
        //Depending on the gender, head center point will vary
        currentPersonImageScalingFactor = minImgViewFactor
        val currentCenterToHeadDistanceRatio = (if (isMale) MALE_CURRENT_CENTER_TO_HEAD_DISTANCE_PERCENT else FEMALE_CURRENT_CENTER_TO_HEAD_DISTANCE_PERCENT)
        // When the height ratio exceeds the width ratio, the head offset fraction is stretched by
        // their quotient; otherwise it is used unchanged.
        val currentScreenHeightCenterPoint =  0.5f - if (imgViewHeightRatio > imgViewWidthRatio) (currentCenterToHeadDistanceRatio * (imgViewHeightRatio/imgViewWidthRatio)) else currentCenterToHeadDistanceRatio
        personViewYPivotPoint = viewH * currentScreenHeightCenterPoint

        //Now let's do the same calculation of the resized relatively to full screeen height without ActionBar
        //The difference is, we have an additional margin on top, that equals ActionBar height
        val screenHeightCenterPointWithoutAppBarRatio = 0.5f - if (imgViewHeightWithoutAppBarRatio > imgViewWidthRatio) ((if (isMale) MALE_TARGET_CENTER_TO_HEAD_DISTANCE_PERCENT else FEMALE_TARGET_CENTER_TO_HEAD_DISTANCE_PERCENT) * (imgViewHeightWithoutAppBarRatio/imgViewWidthRatio)) else (if (isMale) MALE_TARGET_CENTER_TO_HEAD_DISTANCE_PERCENT else FEMALE_TARGET_CENTER_TO_HEAD_DISTANCE_PERCENT)
        // Moves the pivot point from where it sits now to the target point, which is measured
        // below a top margin equal to the action bar height.
        personViewYTranslation = actionBarHeight + ((viewH - actionBarHeight) * screenHeightCenterPointWithoutAppBarRatio) - personViewYPivotPoint
    }

    /**
     * Reads the theme's actionBarSize on each access, falling back to 0. initPersonScaleDims reads
     * it once into a local.
     */
    private val actionBarHeight
        get() = viewContext.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize)).getDimension(0, 0F).toInt()


    /**
     * Fades the person in after the default delay, then reports completion to the listener.
     */
    override fun showPerson() {
        binding.ivPerson.getAppearingAnimation().apply {
            startDelay = DEFAULT_ANIM_DELAY
            duration = DEFAULT_ANIM_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    actionsListener.onPersonAppeared()
                }
            })
            start()
        }
    }

    /**
     * The appearing animator's end starts the next card while the layer is still visible. The
     * layer then waits MUSCLES_DELAY before fading out, and the drawable is removed when the whole
     * set ends.
     */
    override fun showMusclesLayer() {
        val appearing = binding.ivLayerMuscles.getAppearingAnimation().apply {
            startDelay = DEFAULT_ANIM_DELAY
            duration = DEFAULT_ANIM_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    showNextCard(actionsListener::musclesLayerCardAction)
                }
            })
        }
        val disappearing = ObjectAnimator.ofFloat(binding.ivLayerMuscles, View.ALPHA, 1f, 0f).apply {
            startDelay = MUSCLES_DELAY
            duration = DEFAULT_ANIM_DURATION
        }

        AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    binding.ivLayerMuscles.setImageDrawable(musclesDrawable)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    binding.ivLayerMuscles.setImageDrawable(null)
                }
            })
            playSequentially(appearing, disappearing)
        }.start()
    }

    /**
     * The gif plays once and its end triggers the next card transition. If loading fails, no card
     * follows.
     */
    override fun showCardioLayer() {
        playLayerGifAnimation(cardioGifRes) {
            showNextCard(actionsListener::cardioCardAction)
        }
    }

    override fun showMetabolicLayer() {
        playLayerGifAnimation(metabolicGifRes) {
            showNextCard(actionsListener::metabolicCardAction)
        }
    }

    override fun showRestOfAnimation() {
        showPersonScalingAnimation()
    }

    /**
     * The gradient fade and the person zoom run together. The set's delay, duration and
     * interpolator override those of both children.
     */
    private fun showPersonScalingAnimation() {
        binding.ivGradient.getAppearingAnimation().also { alphaAnimator ->
            val zoomX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, personViewScalingFactor)
            val zoomY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, personViewScalingFactor)
            // Given a single value, this animates from the view's current translationY to the
            // computed target.
            val xTrans = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, personViewYTranslation)

            ObjectAnimator.ofPropertyValuesHolder(binding.ivPerson, zoomX, zoomY, xTrans).also { personAnimator ->
                AnimatorSet().apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            showBioAgeCircleAnimation()
                        }
                    })
                    startDelay = DEFAULT_ANIM_DELAY
                    duration = DEFAULT_ANIM_DURATION
                    interpolator = FastOutSlowInInterpolator()
                    playTogether(alphaAnimator, personAnimator)
                    start()
                }
            }
        }
    }

    private fun showBioAgeCircleAnimation() {
        // Hands showWhiteScreenFadeIn to the circle as the callback that continues the chain.
        binding.bioAgeCircle.setDataAnimated(bioAgeCircleArgs, this::showWhiteScreenFadeIn)
    }

    private fun showWhiteScreenFadeIn() {
        binding.fadeIn.getAppearingAnimation().apply {
            startDelay = DEFAULT_ANIM_DELAY
            duration = DEFAULT_ANIM_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Posted on the root view so the listener is called an extra default delay
                    // after the overlay is fully shown.
                    binding.root.postDelayed(actionsListener::whiteScreenFadeInEndAction, DEFAULT_ANIM_DELAY)
                }
            })
            start()
        }
    }

    private fun animateFirstCardContent() {
        animateCardContent(binding.firstCard)
    }

    private fun animateSecondCardContent() {
        animateCardContent(binding.secondCard)
    }

    private fun animateThirdCardContent() {
        animateCardContent(binding.thirdCard)
    }

    /**
     * The target number is parsed from the value text already bound, so non-numeric text throws
     * NumberFormatException before anything starts. For example, "42" counts from 0 to 42 over
     * 1000 ms, while icon, name, value and years fade in alongside.
     */
    private fun animateCardContent(cardBinding: ItemCardOverviewBinding) {
        val valueAnimator = ValueAnimator.ofInt(0, cardBinding.textValue.text.toString().toInt()).apply {
            addUpdateListener { cardBinding.textValue.text = it.animatedValue.toString() }
        }

        listOf(
                cardBinding.icon.getAppearingAnimation(),
                cardBinding.textName.getAppearingAnimation(),
                cardBinding.textValue.getAppearingAnimation(),
                cardBinding.years.getAppearingAnimation(),
                valueAnimator
        ).also {
            AnimatorSet().apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        // Blanks the bound number so it does not show before the first count
                        // update writes a value.
                        cardBinding.textValue.text = ""
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Runs the callback stored by showNextCard exactly once, then clears it.
                        onCardAppearedAction?.invoke()
                        onCardAppearedAction = null
                    }
                })
                duration = DEFAULT_ANIM_DURATION
                playTogether(it)
                start()
            }
        }
    }

    private fun playLayerGifAnimation(@RawRes gifResourceId: Int, onAnimationEndAction: () -> Unit) {
        // Plays the gif once and runs the action when it has finished
        val listener = object : RequestListener<GifDrawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                // Returning false leaves failure handling to Glide. The end action then never
                // runs.
                return false
            }

            override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                resource?.apply {
                    // Limiting the gif to one loop is what makes onAnimationEnd fire.
                    setLoopCount(1)
                    registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            onAnimationEndAction()
                        }
                    })
                }
                // Returning false lets Glide place the drawable into the target itself.
                return false
            }
        }
        // Bypassing the memory cache means each call decodes the gif again.
        PicassoUtils.with(viewContext)
                .asGif()
                .load(gifResourceId)
                .listener(listener)
                .skipMemoryCache(true)
                .into(binding.ivLayerAnim)
    }

    /**
     * Stores the callback first, so the transition listener can run it when the card content
     * finishes. Each state advances one card. In the three-card state it throws. In any unmatched
     * state, no new transition is set and transitionToEnd runs the current one.
     */
    private fun showNextCard(onAnimationEndAction: () -> Unit) {
        onCardAppearedAction = onAnimationEndAction
        binding.motionContainer.run {
            when(currentState){
                R.id.init -> setTransition(currentState, R.id.one_card_present)
                R.id.one_card_present -> setTransition(currentState, R.id.two_cards_present)
                R.id.two_cards_present -> setTransition(currentState, R.id.three_cards_present)
                R.id.three_cards_present -> {
                    throw IllegalStateException("All cards are already displayed")
                }
            }
            transitionToEnd()
        }
    }

    /**
     * Always animates alpha from 0 to 1, whatever the view's current alpha is.
     */
    private fun View.getAppearingAnimation() = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)

    companion object {
        // Delays and durations are in milliseconds.
        private const val DEFAULT_ANIM_DELAY = 300L
        private const val DEFAULT_ANIM_DURATION = 1000L
        private const val MUSCLES_DELAY = 500L

        // Per-gender zoom multipliers, plus head-offset fractions of the view height read by
        // initPersonScaleDims.
        private const val MALE_SCALING_FACTOR  = 2.43f
        private const val MALE_CURRENT_CENTER_TO_HEAD_DISTANCE_PERCENT = .2918f
        private const val MALE_TARGET_CENTER_TO_HEAD_DISTANCE_PERCENT = .3668f

        private const val FEMALE_SCALING_FACTOR  = 2.338f
        private const val FEMALE_CURRENT_CENTER_TO_HEAD_DISTANCE_PERCENT = .2832f
        private const val FEMALE_TARGET_CENTER_TO_HEAD_DISTANCE_PERCENT = .3648f

        private const val GIF_RES_PRESCALE_FACTOR = 0.5f
    }
}
