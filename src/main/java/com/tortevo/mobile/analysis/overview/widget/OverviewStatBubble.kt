/*
 * Displays one statistic as a bubble: a value, an optional caption, a region title and a balance
 * status label, with a selected and an unselected look. Public properties push their values
 * straight into the inflated child views through their setters, and initAttrs drives those setters
 * from XML attributes during init. The views must therefore be looked up before initAttrs runs.
 * setSelection switches state either instantly or by running a set of lazily built alpha
 * animators, and it always ends in setSelected or setUnSelected, which fix the final alphas. Taps
 * on the base bubble and the add button are forwarded to the nullable callback properties.
 */
package com.tortevo.mobile.analysis.overview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible

class OverviewStatBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked from the click listeners set in setupListeners; while null, a tap does nothing.
     */
    var onBubbleClickListener: (() -> Unit)? = null
    var onAddButtonClickListener: (() -> Unit)? = null
    var onImbalanceClickListener: (() -> Unit)? = null

    /**
     * Only the codes "BALANCED" and "IMBALANCED" produce label text. Any other code, null or ""
     * hides the label and shows the placeholder view instead.
     */
    var imbalanceStatus: String? = ""
        set(value) {
            field = value
            val imbalanceStatusText = generateImbalanceText(value)
            bodyRegionImbalanced.text = imbalanceStatusText
            if (imbalanceStatusText.isNullOrEmpty()) {
                bodyRegionImbalanced.setGone()
                bodyRegionImbalancedPlaceholder.setVisible()
            } else {
                bodyRegionImbalanced.setVisible()
                bodyRegionImbalancedPlaceholder.setGone()
            }
        }
    var regionText: String? = ""
        set(value) {
            field = value
            bodyRegionTitleTextView.text = value
        }
    var valueText: String? = ""
        set(value) {
            field = value
            valueTextVuew.text = value
        }
    /**
     * A null or empty caption sets the unit view to gone rather than leaving a blank line of text.
     */
    var captionText: String? = ""
        set(value) {
            field = value
            unitTextView.text = value
            if (value.isNullOrEmpty()) {
                unitTextView.setGone()
            } else {
                unitTextView.setVisible()
            }
        }
    /**
     * In milliseconds. It is applied to the whole AnimatorSet, which overrides each animator's own
     * duration. initAttrs sets 400 when the attribute is absent.
     */
    var animationDuration = 0L
    /**
     * Picks the color of both the value and unit text: black when true, dark_gray_2 when false.
     */
    var isValueExists = false
        set(value) {
            field = value
            setupTextColor(value)
        }
    /**
     * Holds the selection state; setSelected and setUnSelected set it to match the alphas they
     * apply.
     */
    private var isBubbleSelected = false

    private lateinit var bodyRegionImbalanced: TextView
    private val bodyRegionImbalancedPlaceholder: View
    private lateinit var bodyRegionTitleTextView: TextView
    private val valueTextVuew: TextView
    private val unitTextView: TextView
    private lateinit var addButtonImageView: ImageView
    private lateinit var bubbleActiveView: ImageView
    private val bubbleBaseView: View
    private lateinit var bodyRegionTitlesBackground: View

    /**
     * Each animator is built once on first use and reused for every later transition. ofFloat with
     * a single value animates from the view's current alpha to the target, so an interrupted fade
     * continues from wherever it stopped.
     */
    private val bubbleShowAnimator by lazy { generateAlphaAnimatorFor(bubbleActiveView, true) }
    private val bubbleHideAnimator by lazy { generateAlphaAnimatorFor(bubbleActiveView, false) }
    private val buttonShowAnimator by lazy { generateAlphaAnimatorFor(addButtonImageView, true) }
    private val buttonHideAnimator by lazy { generateAlphaAnimatorFor(addButtonImageView, false) }
    private val bodyRegionShowAnimator by lazy { generateAlphaAnimatorFor(bodyRegionTitleTextView, true) }
    private val bodyRegionHideAnimator by lazy { generateAlphaAnimatorFor(bodyRegionTitleTextView, false) }
    private val imbalanceShowAnimator by lazy { generateAlphaAnimatorFor(bodyRegionImbalanced, true) }
    private val imbalanceHideAnimator by lazy { generateAlphaAnimatorFor(bodyRegionImbalanced, false) }
    /**
     * Fades only to 0.75, the same alpha setSelected gives the background.
     */
    private val bodyRegionTitlesBackgroundShowAnimator by lazy {
        generateAlphaAnimatorFor(
            bodyRegionTitlesBackground,
            0.75F
        )
    }
    private val bodyRegionTitlesBackgroundHideAnimator by lazy {
        generateAlphaAnimatorFor(
            bodyRegionTitlesBackground,
            false
        )
    }

    init {
        // The inflated layout is attached to this view. Every lookup must come before initAttrs,
        // because the setters it triggers write to these views, and a lateinit view read before
        // assignment throws.
        val rootView = ViewGroup.inflate(context, R.layout.view_overview_stat_bubble, this)
        bodyRegionImbalanced = rootView.findViewById(R.id.body_region_imbalanced)
        bodyRegionImbalancedPlaceholder = rootView.findViewById(R.id.body_region_imbalanced_placeholder)
        bodyRegionTitleTextView = rootView.findViewById(R.id.body_region_title)
        valueTextVuew = rootView.findViewById(R.id.value)
        unitTextView = rootView.findViewById(R.id.unit)
        addButtonImageView = rootView.findViewById(R.id.add_btn)
        bubbleActiveView = rootView.findViewById(R.id.bubble_active)
        bubbleBaseView = rootView.findViewById(R.id.bubble_base)
        bodyRegionTitlesBackground = rootView.findViewById(R.id.body_region_titles_background)

        initAttrs(context, attrs)
        setupViews()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Each missing string attribute becomes "" through orEmpty. For example, no
        // imbalanceStatus attribute gives "", so the placeholder is shown. The TypedArray must be
        // recycled once it has been read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.OverviewStatBubble)
        valueText = a.getString(R.styleable.OverviewStatBubble_valueText).orEmpty()
        captionText = a.getString(R.styleable.OverviewStatBubble_captionText).orEmpty()
        animationDuration =
            a.getInt(
                R.styleable.OverviewStatBubble_animationDuration,
                400
            ).toLong()
        isValueExists =
            a.getBoolean(
                R.styleable.OverviewStatBubble_valueExists,
                false
            )
        regionText = a.getString(R.styleable.OverviewStatBubble_regionText).orEmpty()
        imbalanceStatus = a.getString(R.styleable.OverviewStatBubble_imbalanceStatus).orEmpty()
        a.recycle()
    }

    private fun setupListeners() {
        bubbleBaseView.setOnClickListener { onBubbleClickListener?.invoke() }
        addButtonImageView.setOnClickListener { onAddButtonClickListener?.invoke() }
    }

    /**
     * Passing true always runs the select path, even when already selected, so the fade-in can
     * replay. Passing false acts only while the bubble is selected, so repeated unselect calls do
     * nothing.
     */
    fun setSelection(isSelected: Boolean, shouldAnimate: Boolean) {
        if (isSelected) {
            isBubbleSelected = isSelected
            selectBubble(shouldAnimate)
        } else if (isBubbleSelected) {
            isBubbleSelected = this.isSelected
            unSelectBubble(shouldAnimate)
        }
    }

    private fun selectBubble(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            selectWithAnimation()
        } else {
            setSelected()
        }
    }

    /**
     * Runs all five fade-ins together. onAnimationEnd then applies the final values, so the add
     * button becomes clickable only after the fade finishes.
     */
    private fun selectWithAnimation() {
        AnimatorSet().apply {
            this.playTogether(
                bubbleShowAnimator,
                buttonShowAnimator,
                bodyRegionShowAnimator,
                imbalanceShowAnimator,
                bodyRegionTitlesBackgroundShowAnimator
            )
            duration = animationDuration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    setSelected()
                }
            })
            start()
        }
    }

    /**
     * Serves both as the non-animated path and as the end state of the animation. These alphas
     * match the targets of the show animators.
     */
    private fun setSelected() {
        bubbleActiveView.alpha = 1F
        addButtonImageView.alpha = 1F
        addButtonImageView.isClickable = true
        bodyRegionTitleTextView.alpha = 1F
        bodyRegionImbalanced.alpha = 1F
        bodyRegionTitlesBackground.alpha = 0.75F
        isBubbleSelected = true
    }

    private fun unSelectBubble(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            unSelectWithAnimation()
        } else {
            setUnSelected()
        }
    }

    /**
     * Mirrors selectWithAnimation. The add button stays clickable until the fade-out ends, because
     * only setUnSelected clears it.
     */
    private fun unSelectWithAnimation() {
        AnimatorSet().apply {
            this.playTogether(
                bubbleHideAnimator,
                buttonHideAnimator,
                bodyRegionHideAnimator,
                imbalanceHideAnimator,
                bodyRegionTitlesBackgroundHideAnimator
            )
            duration = animationDuration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    setUnSelected()
                }
            })
            start()
        }
    }

    /**
     * Hides every overlay view and makes the add button non-clickable, leaving the base bubble and
     * the value text as they were.
     */
    private fun setUnSelected() {
        bubbleActiveView.alpha = 0F
        addButtonImageView.alpha = 0F
        addButtonImageView.isClickable = false
        bodyRegionTitleTextView.alpha = 0F
        bodyRegionImbalanced.alpha = 0F
        bodyRegionTitlesBackground.alpha = 0F
        isBubbleSelected = false
    }

    private fun setupViews() {
        initViews()
        setupListeners()
    }

    private fun initViews() {
        // Repeats the text already pushed by the property setters during initAttrs.
        valueTextVuew.text = valueText
        unitTextView.text = captionText
        // The brand color tints the add button and the active bubble in every state, so selection
        // changes only their alpha.
        val brandColorStateList = ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(context))
        addButtonImageView.imageTintList = brandColorStateList
        bubbleActiveView.imageTintList = brandColorStateList
        // Needed so that clickable spans in the imbalance label receive taps.
        bodyRegionImbalanced.movementMethod = LinkMovementMethod()
    }

    private fun setupTextColor(isValueExists: Boolean) {
        val colorId =
            if (isValueExists) {
                ContextCompat.getColor(context, R.color.black)
            } else {
                ContextCompat.getColor(context, R.color.dark_gray_2)
            }
        // The same color goes to both text views, so value and unit always match.
        unitTextView.setTextColor(colorId)
        valueTextVuew.setTextColor(colorId)
    }

    /**
     * For example, "IMBALANCED" yields the R.string.imbalanced text in the warning color. The else
     * branch returns null from the whole function, not just from the when.
     */
    private fun generateImbalanceText(imbalanceCode: String?): CharSequence? {
        imbalanceCode?.let { code ->
            val (text, colorId) = when (code) {
                "BALANCED" -> context.getString(R.string.balanced) to ContextCompat.getColor(context, R.color.success)
                "IMBALANCED" -> context.getString(R.string.imbalanced) to ContextCompat.getColor(context, R.color.warning)
                else -> return null
            }
            val spBuilder = SpannableStringBuilder(text)
            // Clickable status label covering the whole text
            val infoLabel = ImbalanceTextSpan(
                colorId,
                R.color.dark_gray_2,
                true,
                this,
                colorId,
                text
            )
            // The span runs from 0 to text.length, covering every character. With
            // EXCLUSIVE_EXCLUSIVE, text inserted at either end would not be covered.
            spBuilder.setSpan(infoLabel, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spBuilder
        }

        return null
    }

    private fun generateAlphaAnimatorFor(view: View, shouldShowView: Boolean):
            ObjectAnimator {
        // Maps the flag to fully visible (1) or fully transparent (0).
        val fadeValue = if (shouldShowView) 1F else 0F
        return generateAlphaAnimatorFor(view, fadeValue)
    }

    private fun generateAlphaAnimatorFor(view: View, alphaValue: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            View.ALPHA,
            alphaValue
        )
    }
}
