/*
 * Drives a cardio screen with three metric bubbles (resting heart rate, blood pressure, VO2max),
 * each paired with an image layer whose alpha fades in when its metric is selected. Taps on a
 * bubble or its add button go to the actions listener. The select methods mark one bubble selected
 * and fill the shared animators list with a fade-in for its layer plus fade-outs for the other
 * fully shown layers. They then either play those animators together or snap them to their end
 * values. A shared isAnimating flag, set by the animator listener, makes selections and taps do
 * nothing while a transition runs.
 */
package com.tortevo.mobile.analysis.cardio.view

import javax.inject.Inject
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.method.LinkMovementMethod
import android.view.View
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AnalysisAssistantMessageHandler
import com.tortevo.mobile.analysis.cardio.presenter.IAnalysisCardioActionsListener
import com.tortevo.mobile.analysis.cardio.viewmodel.AnalysisCardioViewModel
import com.tortevo.mobile.analysis.databinding.AnalysisCardioActivityBinding
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.overview.widget.setOnAddButtonClickListener
import com.tortevo.mobile.analysis.overview.widget.setOnBubbleClickListener
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.SnackbarHelper
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisCardioView @Inject constructor() : DataBindingView<AnalysisCardioActivityBinding, AnalysisCardioViewModel, IAnalysisCardioActionsListener>(R.layout.analysis_cardio_activity),
    IAnalysisCardioView {

    /**
     * Each layer has one lazily created fade-in animator (target alpha 1) and one fade-out
     * animator (target alpha 0), and the same instances are reused on every selection.
     */
    private val restingHrInAnimator by lazy { getLayerAnimator(binding.ivRestingHr, true) }
    private val restingHrOutAnimator by lazy { getLayerAnimator(binding.ivRestingHr, false) }
    private val bloodPressureInAnimator by lazy { getLayerAnimator(binding.ivBloodPressure, true) }
    private val bloodPressureOutAnimator by lazy { getLayerAnimator(binding.ivBloodPressure, false) }
    private val vo2maxInAnimator by lazy { getLayerAnimator(binding.ivVo2max, true) }
    private val vo2maxOutAnimator by lazy { getLayerAnimator(binding.ivVo2max, false) }

    // Tracks whether a layer transition is running so clicks are ignored meanwhile
    private val animatorListener by lazy {
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            /**
             * Cancel also clears the flag; otherwise an interrupted transition would leave every
             * select method and click blocked.
             */
            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    /**
     * Rebuilt by each select method: the selected layer's fade-in comes first, followed by
     * fade-outs for the other layers that are currently fully visible.
     */
    private val animators = mutableListOf<Animator>()
    private var isAnimating: Boolean = false

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.run {
            restingHrBubble.setOnBubbleClickListener { performBubbleClick(CardioType.RESTING_HEART_RATE) }
            restingHrBubble.setOnAddButtonClickListener { performAddButtonClick(CardioType.RESTING_HEART_RATE) }
            bloodPressureBubble.setOnBubbleClickListener { performBubbleClick(CardioType.BLOOD_PRESSURE) }
            bloodPressureBubble.setOnAddButtonClickListener { performAddButtonClick(CardioType.BLOOD_PRESSURE) }
            vo2MaxBubble.setOnBubbleClickListener { performBubbleClick(CardioType.VO2MAX) }
            vo2MaxBubble.setOnAddButtonClickListener { performAddButtonClick(CardioType.VO2MAX) }
        }
        // LinkMovementMethod is needed so that clickable spans in the assistant message react to
        // taps.
        binding.assistant.assistantMessage.movementMethod = LinkMovementMethod()
    }

    override fun displayData(data: AnalysisCardioViewModel?) {
        super.displayData(data)

        // A null model hides the assistant just as a false or missing visibility flag does.
        if (data != null && data.assistantViewModel?.isAssistantVisible == true) {
            binding.assistant.assistantRoot.setVisible()
        } else {
            binding.assistant.assistantRoot.setGone()
        }

        // Runs on every displayData call, and link taps in the message are forwarded to
        // actionsListener.onLinkClick.
        AnalysisAssistantMessageHandler.createClickableSpannable(binding.assistant.assistantMessage) {
            actionsListener.onLinkClick(it)
        }
    }

    /**
     * showProgress and showContent each show one of progress and content and hide the other.
     */
    override fun showProgress() {
        binding.progress.setVisible()
        binding.content.setGone()
    }

    override fun showContent() {
        binding.content.setVisible()
        binding.progress.setGone()
    }

    override fun selectRestingHeartRate(animate: Boolean) {
        // A selection requested during a transition is dropped, not queued, so bubbles and layers
        // keep the running transition's state.
        if (isAnimating) {
            return
        }
        animators.run {
            clear()
            add(restingHrInAnimator)
        }
        binding.run {
            bloodPressureBubble.setSelection(false, animate)
            restingHrBubble.setSelection(true, animate)
            vo2MaxBubble.setSelection(false, animate)

            // Example: selecting resting heart rate while blood pressure is shown (alpha 1) and
            // VO2max is hidden (alpha 0) gives animators = [restingHrIn, bloodPressureOut]; a
            // layer caught at a partial alpha fails this check and gets no fade-out.
            if (isVisible(ivBloodPressure)) {
                animators.add(bloodPressureOutAnimator)
            }
            if (isVisible(ivVo2max)) {
                animators.add(vo2maxOutAnimator)
            }
        }
        // Without animation, end() puts each layer straight at its target alpha; the listener is
        // not attached on this path, so isAnimating stays false.
        if (animate) animateLayerSelection() else animators.forEach { it.end() }
    }

    /**
     * Same steps as selectRestingHeartRate, with the blood pressure layer faded in.
     */
    override fun selectBloodPressure(animate: Boolean) {
        if (isAnimating) {
            return
        }
        animators.run {
            clear()
            add(bloodPressureInAnimator)
        }
        binding.run {
            bloodPressureBubble.setSelection(true, animate)
            restingHrBubble.setSelection(false, animate)
            vo2MaxBubble.setSelection(false, animate)

            if (isVisible(ivRestingHr)) {
                animators.add(restingHrOutAnimator)
            }
            if (isVisible(ivVo2max)) {
                animators.add(vo2maxOutAnimator)
            }
        }
        if (animate) animateLayerSelection() else animators.forEach { it.end() }
    }

    /**
     * Same steps as selectRestingHeartRate, with the VO2max layer faded in.
     */
    override fun selectVo2Max(animate: Boolean) {
        if (isAnimating) {
            return
        }
        animators.run {
            clear()
            add(vo2maxInAnimator)
        }
        binding.run {
            bloodPressureBubble.setSelection(false, animate)
            restingHrBubble.setSelection(false, animate)
            vo2MaxBubble.setSelection(true, animate)

            if (isVisible(ivBloodPressure)) {
                animators.add(bloodPressureOutAnimator)
            }
            if (isVisible(ivRestingHr)) {
                animators.add(restingHrOutAnimator)
            }
        }
        if (animate) animateLayerSelection() else animators.forEach { it.end() }
    }

    override fun showNewValueAddedMessage() {
        SnackbarHelper.showSnackbar(binding.container, getString(R.string.your_measurements_recorded))
    }

    /**
     * Taps during a transition are ignored; otherwise the bubble's metric is passed to the actions
     * listener.
     */
    private fun performBubbleClick(cardioType: CardioType) {
        if (isAnimating) {
            return
        }
        actionsListener.onBubbleClick(cardioType)
    }

    private fun performAddButtonClick(cardioType: CardioType) {
        if (isAnimating) {
            return
        }
        actionsListener.onAddClick(cardioType)
    }

    /**
     * Only an alpha of exactly 1 counts as visible.
     */
    private fun isVisible(view: View) = view.alpha == 1f

    /**
     * Animates ALPHA from the layer's alpha as read when this animator is created, towards 1 or 0.
     */
    private fun getLayerAnimator(layer: View, shouldShowView: Boolean) =
        ObjectAnimator.ofFloat(layer, View.ALPHA, layer.alpha, if (shouldShowView) 1f else 0f)

    /**
     * A new AnimatorSet runs all collected animators in parallel; the attached listener sets
     * isAnimating at start and clears it on end or cancel.
     */
    private fun animateLayerSelection() {
        with(AnimatorSet()) {
            playTogether(animators)
            duration = ANIMATION_DURATION
            addListener(animatorListener)
            start()
        }
    }

    companion object {
        /**
         * In milliseconds; set on the AnimatorSet, so it applies to every child animator.
         */
        private const val ANIMATION_DURATION = 400L
    }
}
