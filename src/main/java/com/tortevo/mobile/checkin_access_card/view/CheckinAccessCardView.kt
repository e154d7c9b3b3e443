/*
 * Sets up the check-in access card screen on a data-binding base view. A switch masks or reveals
 * the name and email fields and reports each change to the actions listener. A description gets a
 * tappable privacy-policy link. Every step reads binding, so the base setup must run first.
 */
package com.tortevo.mobile.checkin_access_card.view

import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.tortevo.mobile.R
import com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardActionsListener
import com.tortevo.mobile.checkin_access_card.viewmodel.CheckinAccessCardVM
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.SnackbarHelper
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.databinding.ActivityCheckinAccessCardBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckinAccessCardView @Inject constructor() :
    DataBindingView<ActivityCheckinAccessCardBinding, CheckinAccessCardVM, CheckinAccessCardActionsListener>(R.layout.activity_checkin_access_card),
    ICheckinAccessCardView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Personal data is masked while access is disabled
        binding.personalDataSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.personalDataSwitchLabel.setText(if (isChecked) R.string.enabled else R.string.disabled)
            // PasswordTransformationMethod shows each character as a dot, and null restores plain
            // text. The listener fires only on changes, so the starting mask comes from the
            // layout.
            binding.nameValue.transformationMethod = if (isChecked) null else PasswordTransformationMethod.getInstance()
            binding.emailValue.transformationMethod = if (isChecked) null else PasswordTransformationMethod.getInstance()
            // If no actions listener is attached, the fields still mask or unmask, but nothing is
            // reported.
            actionsListener?.onPersonalDataAccessChanged(isChecked)
        }
        binding.personalDataDesc.text = spannableString(viewContext, R.string.verification_tan_legal_desc_S) {
            stringPart(R.string.privacy_policy) {
                color(BrandingColorFactory.getMainDynamicColor(viewContext))
                onClick {
                    binding.listener?.onPrivacyPolicyClicked()
                }
            }
        }
        // Without LinkMovementMethod the clickable span is colored but ignores taps.
        binding.personalDataDesc.movementMethod = LinkMovementMethod.getInstance()
        // This lets any clickable spans set on the error description respond to taps.
        binding.errorDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showNoInternet() {
        SnackbarHelper.showNoInternetConnectionSnackbar(rootView)
    }
}
