/*
 * Drives the metabolic analysis screen, where three bubbles (BMI, body fat, waist-to-hip ratio)
 * each pair with an image layer that fades in when that metric is selected. Bubble and add-button
 * taps go to the actions listener, and the select methods switch bubble state and layer alpha.
 * Each selection clears the shared animator list, adds its own fade-in plus a fade-out for every
 * other fully opaque layer, and plays them together. While that set runs, isAnimating is true, so
 * taps and further selections are dropped. displayData shows or hides the assistant panel and
 * wires its links to the listener.
 */
package com.tortevo.mobile.analysis.metabolic.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.method.LinkMovementMethod
import android.view.View

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AnalysisAssistantMessageHandler
import com.tortevo.mobile.analysis.databinding.AnalysisMetabolicActivityBinding
import com.tortevo.mobile.analysis.metabolic.presenter.IAnalysisMetabolicActionsListener
import com.tortevo.mobile.analysis.metabolic.viewmodel.AnalysisMetabolicViewModel
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.analysis.overview.widget.setOnAddButtonClickListener
import com.tortevo.mobile.analysis.overview.widget.setOnBubbleClickListener
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.SnackbarHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AnalysisMetabolicView @Inject constructor() : DataBindingView
<AnalysisMetabolicActivityBinding, AnalysisMetabolicViewModel, IAnalysisMetabolicActionsListener>
    (R.layout.analysis_metabolic_activity), IAnalysisMetabolicView {

    // Written only by animatorListener and read by the click handlers and the select methods, so
    // it is true exactly while a layer AnimatorSet is running.
    private var isAnimating = false

    // Start and end values are passed explicitly and the animator is created once, so it always
    // starts from the alpha the layer had when it was first used, not its current alpha.
    private val waistHeapRatioInAnimator by lazy { binding.ivWaistHipRatio.getLayerAnimator(true) }
    private val waistHeapRatioOutAnimator by lazy { binding.ivWaistHipRatio.getLayerAnimator(false) }

    private val bodyFatInAnimator by lazy { binding.ivBodyFat.getLayerAnimator(true) }
    private val bodyFatOutAnimator by lazy { binding.ivBodyFat.getLayerAnimator(false) }

    private val bodyMassIndexInAnimator by lazy { binding.ivBodyMassIndex.getLayerAnimator(true) }
    private val bodyMassIndexOutAnimator by lazy { binding.ivBodyMassIndex.getLayerAnimator(false) }

    // Blocks bubble clicks and new selections while a layer transition runs
    private val animatorListener by lazy {
        object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        }
    }

    // Reused by every select method and rebuilt from scratch each time before being handed to a
    // new AnimatorSet.
    private val animators = mutableListOf<Animator>()

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding){
            bodyMassIndexBubble.setOnBubbleClickListener { performBubbleClick(MetabolicType.BMI) }
            bodyMassIndexBubble.setOnAddButtonClickListener { performAddButtonClick(MetabolicType.BMI) }
            bodyFatBubble.setOnBubbleClickListener { performBubbleClick(MetabolicType.BODY_FAT) }
            bodyFatBubble.setOnAddButtonClickListener { performAddButtonClick(MetabolicType.BODY_FAT) }
            waistToHipRatioBubble.setOnBubbleClickListener { performBubbleClick(MetabolicType.WAIST_HIP_RATIO) }
            waistToHipRatioBubble.setOnAddButtonClickListener { performAddButtonClick(MetabolicType.WAIST_HIP_RATIO) }
            // Without a movement method the clickable spans set in displayData would not react to
            // taps.
            assistant.assistantMessage.movementMethod = LinkMovementMethod()
        }
    }

    override fun displayData(data: AnalysisMetabolicViewModel?) {
        super.displayData(data)
        if (data?.assistantViewModel?.isAssistantVisible == true)
            binding.assistant.assistantRoot.setVisible()
        else
            binding.assistant.assistantRoot.setGone()
        // The spannable is rebuilt on every displayData call, and each tapped link is passed to
        // the actions listener.
        AnalysisAssistantMessageHandler.createClickableSpannable(binding.assistant.assistantMessage) {
            actionsListener.onLinkClick(it)
        }
    }

    override fun showProgress() {
        with(binding) {
            progress.setVisible()
            content.setGone()
        }
    }

    override fun showContent() {
        with(binding) {
            content.setVisible()
            progress.setGone()
        }
    }

    private fun performBubbleClick(metabolicType: MetabolicType) {
        // Taps made during a transition are dropped, not queued.
        if (!isAnimating)
            actionsListener.onBubbleClick(metabolicType)
    }

    private fun performAddButtonClick(metabolicType: MetabolicType) {
        if (!isAnimating)
            actionsListener.onAddClick(metabolicType)
    }

    override fun selectBodyMassIndex(animate: Boolean) {
        // Returning here also leaves the bubble selection unchanged, so a selection requested
        // mid-transition is lost entirely.
        if (isAnimating)
            return
        // Example: if body fat is fully opaque and waist-to-hip is at alpha 0, the set holds the
        // BMI fade-in and the body fat fade-out, and the waist-to-hip layer is skipped.
        animators.clear()
        animators.add(bodyMassIndexInAnimator)
        with(binding) {
            // The animate flag only reaches the bubbles, and the layer fades always run for
            // ANIMATION_DURATION.
            waistToHipRatioBubble.setSelection(false, animate)
            bodyMassIndexBubble.setSelection(true, animate)
            bodyFatBubble.setSelection(false, animate)
            if (ivWaistHipRatio.isVisible()) animators.add(waistHeapRatioOutAnimator)
            if (ivBodyFat.isVisible()) animators.add(bodyFatOutAnimator)
        }
        animateLayerSelection()
    }

    override fun selectBodyFat(animate: Boolean) {
        if (isAnimating)
            return
        animators.clear()
        // Same pattern as selectBodyMassIndex, with body fat as the layer that fades in.
        animators.add(bodyFatInAnimator)
        with(binding) {
            waistToHipRatioBubble.setSelection(false, animate)
            bodyMassIndexBubble.setSelection(false, animate)
            bodyFatBubble.setSelection(true, animate)
            if (ivWaistHipRatio.isVisible()) animators.add(waistHeapRatioOutAnimator)
            if (ivBodyMassIndex.isVisible()) animators.add(bodyMassIndexOutAnimator)
        }
        animateLayerSelection()
    }

    override fun selectWaistToHipRatio(animate: Boolean) {
        if (isAnimating)
            return
        animators.clear()
        // Same pattern as selectBodyMassIndex, with waist-to-hip ratio as the layer that fades in.
        animators.add(waistHeapRatioInAnimator)
        with(binding) {
            waistToHipRatioBubble.setSelection(true, animate)
            bodyMassIndexBubble.setSelection(false, animate)
            bodyFatBubble.setSelection(false, animate)
            if (ivBodyMassIndex.isVisible()) animators.add(bodyMassIndexOutAnimator)
            if (ivBodyFat.isVisible()) animators.add(bodyFatOutAnimator)
        }
        animateLayerSelection()
    }

    override fun showNewValueAddedMessage() {
        // The snackbar is anchored to the container view with a fixed confirmation string.
        SnackbarHelper.showSnackbar(binding.container, getString(R.string.your_measurements_recorded))
    }

    private fun animateLayerSelection() {
        AnimatorSet().apply {
            // The listener sets isAnimating when the set starts and clears it when the set ends,
            // which gates later taps and selections.
            playTogether(animators)
            duration = ANIMATION_DURATION
            addListener(animatorListener)
        }.start()
    }

    // A layer counts as shown only when it is fully opaque
    private fun View.isVisible() = alpha == 1f

    // Builds a fade toward alpha 1 to show the layer or alpha 0 to hide it, starting from the
    // layer's alpha at creation time.
    private fun View.getLayerAnimator(shouldShowView: Boolean)
        = ObjectAnimator.ofFloat(this, View.ALPHA, this.alpha, if (shouldShowView) 1f else 0f)

    companion object{
        // In milliseconds; set on the AnimatorSet, it overrides the duration of each child
        // animator.
        private const val ANIMATION_DURATION = 400L
    }
}
