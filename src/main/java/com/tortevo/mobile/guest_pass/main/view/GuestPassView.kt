/*
 * Shows a guest pass: it draws the barcode, loads a round brand icon, tracks the activation code
 * field and styles the activate button. initViewComponents wires the widgets to the actions
 * listener, passing on barcode render failures, activation code edits and the save-to-Google-Pay
 * click. displayData then fills the widgets from a GuestPassViewModel. The show methods switch
 * visibility among the progress, content, error view and the active and inactive pass containers.
 * For an active pass with a visible barcode, the background scallop is placed after layout, using
 * measured sizes.
 */
package com.tortevo.mobile.guest_pass.main.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setInvisible
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.ViewGuestPassBinding
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener
import com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Named

/**
 * The injected format is applied to the barcode view in initViewComponents, before displayData
 * sets any value. The toaster is used only for the activation code error.
 */
@ScreenScope
class GuestPassView @Inject constructor(
    private val barcodeFormat: BarcodeFormat,
    @Named("barcode") private val barcode: String,
    private val context: Context,
    private val toaster: IToaster) : DataBindingView<ViewGuestPassBinding, GuestPassViewModel, GuestPassActionsListener>(R.layout.view_guest_pass),
                                     IGuestPassView{

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The format must be set before setValue in displayData so the value is drawn in this
        // format.
        binding.barcodeView.setBarcodeFormat(barcodeFormat)
        binding.barcodeView.setCallback(object : BarcodeView.RenderCallback {
            override fun onBarcodeRenderFailed(contentValue: String?) {
                actionsListener.onBarcodeRenderFailed()
            }
        })

        // Each edit passes the field's whole current text to the listener, not just the changed
        // part.
        binding.activationCode.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                actionsListener.onActivationCodeChanged(s.toString())
            }
        })
        // The hint uses palette white with its alpha set to 40 through UIUtils.setColorAlpha.
        binding.activationCode.setHintTextColor(
            UIUtils.setColorAlpha(ContextCompat.getColor(context, R.color.palette_white), 40))
        binding.saveToGooglePayButton.setOnClickListener { _ -> run { actionsListener.onSaveToGooglePayButtonClick() } }

        // clipToOutline makes both images draw only inside their view outline, so the images
        // follow the background shape.
        binding.brandImage.clipToOutline = true
        binding.brandIcon.clipToOutline = true

        setupActivateButton()
    }

    override fun displayData(viewModel: GuestPassViewModel) {
        super.displayData(viewModel)
        setupBrandImage(viewModel)
        // Only an active pass gets the scallop background. For an inactive pass that background is
        // left untouched.
        if (viewModel.isGuestPassActivated) {
            setupActivatedGuestPassBackground(viewModel)
        }
        binding.barcodeView.setValue(viewModel.barcode)
        // invalidate forces the barcode view to redraw with the new value.
        binding.barcodeView.invalidate()
    }

    private fun setupBrandImage(viewModel: GuestPassViewModel) {
        with(viewContext) {
            PicassoUtils.with(this)
                .load(viewModel.icon)
                .transform(CircleCrop())
                .into(binding.brandIcon)
        }
    }

    private fun setupActivatedGuestPassBackground(viewModel: GuestPassViewModel) {
        with(binding.activeGuestPassBackgroundView) {
            // The scallop is hidden whenever the barcode is hidden, and its position is only
            // computed when it is shown.
            setScallopVisible(viewModel.isBarcodeVisible)
            if (viewModel.isBarcodeVisible) {
                // Layout must be measured before the scallop position can be computed
                handler.post {
                    setScallopPercent(this@GuestPassView.scallopPercent)
                }
            }
        }
    }

    /**
     * Gives the bottom of daysExpired plus 28dp, as a percentage of the container height. For
     * example, top 400px, height 60px, and 28dp as 56px at density 2 give 516px; with a container
     * of 1032px the result is 50.
     */
    @Suppress("MagicNumber")
    internal val scallopPercent: Float
        get() {
            val rectText = Rect()
            binding.daysExpired.getDrawingRect(rectText)
            // Turns daysExpired's local drawing rect into the container's coordinates, so rect.top
            // is measured from the container's top. daysExpired must be a descendant of the
            // container.
            binding.activatedGuestPassContainer.offsetDescendantRectToMyCoords(binding.daysExpired, rectText)

            val bottomPadding = UIUtils.dpToPx(28)

            val result = rectText.top + binding.daysExpired.measuredHeight + bottomPadding
            return result.toFloat() / binding.activatedGuestPassContainer.measuredHeight * 100
        }

    /**
     * Hides both pass containers along with the content and the error view.
     */
    override fun showProgress() {
        binding.apply {
            content.setGone()
            activatedGuestPassContainer.setGone()
            inactiveGuestPassContainer.setGone()
            progress.setVisible()
            errorView.setGone()
        }
    }

    /**
     * The pass containers are left as they are, so after showProgress or an error they stay gone
     * here.
     */
    override fun showContent() {
        binding.apply {
            content.setVisible()
            progress.setGone()
            errorView.setGone()
        }
    }

    override fun showActivationCodeError() {
        toaster.show(R.string.activation_code_incorrect)
    }

    override fun showBarcodeRenderFailedMessage(supportEmail: String) {
        // The dialog is modal. Any dismissal, including the OK button, notifies the listener
        // through onFailedRenderDialogDismiss.
        AlertDialogHelper.create(viewContext, R.string.error_title, getString(R.string.club_checkin_error_message_S, supportEmail))
            .setPositiveOkDismissButton()
            .setDismissListener { _ -> actionsListener.onFailedRenderDialogDismiss() }
            .setModal()
            .show()
    }

    override fun setSaveToGooglePayButtonInvisible() {
        binding.saveToGooglePayButton.setInvisible()
    }

    override fun showSaveToGooglePayButton() {
        binding.saveToGooglePayButton.animatedShow()
    }

    /**
     * Both errors share one layout and differ only in the message text.
     */
    override fun showError() = showErrorView(R.string.error_could_not_load_data)
    override fun showNoInternetError() = showErrorView(R.string.error_no_internet_connection)

    private fun showErrorView(errorMessageResId: Int) {
        binding.apply {
            errorMessage.setText(errorMessageResId)
            errorView.setVisible()
            content.setGone()
            progress.setGone()
            activatedGuestPassContainer.setGone()
            inactiveGuestPassContainer.setGone()
        }
    }

    private fun setupActivateButton() {
        // Set Text Color
        val colorStatesForText = arrayOf(
            // Order is important!
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colorsForText = intArrayOf(
            ContextCompat.getColor(binding.activateButton.context, R.color.palette_white),
            ContextCompat.getColor(binding.activateButton.context, R.color.dark_gray),
        )
        binding.activateButton.setTextColor(ColorStateList(colorStatesForText, colorsForText))

        // Set Background Color
        val colorStatesForBackground = arrayOf(
            // Order is important!
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        // These are tints rather than fixed backgrounds, and they use the same enabled-first order
        // as the text colors.
        val colorsForBackground = intArrayOf(
            ContextCompat.getColor(binding.activateButton.context, R.color.white_15),
            ContextCompat.getColor(binding.activateButton.context, R.color.background_gray),
        )
        binding.activateButton.backgroundTintList =
            ColorStateList(colorStatesForBackground, colorsForBackground)
    }
}
