/*
 * Builds the view model for the privacy-policy-update screen from the use case's change status,
 * the optional feature and two flags. The title and the description each come from the first
 * source that applies: fixed strings in the advanced flow; otherwise feature-supplied text;
 * otherwise default text assembled from which documents changed. Default text relies on
 * placeholder order, and custom text relies on literal tags that get swapped for clickable,
 * brand-coloured links. Link clicks resolve the action listener through its Provider only when
 * tapped.
 */
package com.tortevo.mobile.privacy.policy_update.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.features.PrivacyUpdateFeature
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener
import com.tortevo.mobile.privacy.policy_update.usecase.IPrivacyPolicyUpdateUseCase
import com.tortevo.mobile.privacy.policy_update.view.PrivacyPolicyUpdateView
import com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel
import javax.inject.Provider

@ScreenScope
class PrivacyPolicyUpdateDataAdapter(view: PrivacyPolicyUpdateView,
                                     private val actionListenerProvider: Provider<IPrivacyPolicyUpdateActionListener>,
                                     private val feature: PrivacyUpdateFeature?,
                                     private val privacyPolicyUpdateUseCase: IPrivacyPolicyUpdateUseCase,
                                     private val canSkipAgreement: Boolean,
                                     private val isAdvancedPrivacyFlow: Boolean,
                                     private val context: Context) :
    Adapter<Unit, PrivacyPolicyUpdateViewModel>(view) {
    /**
     * The data argument is ignored; the result depends only on the use case status, the feature
     * and the constructor flags.
     */
    override fun getViewModel(data: Unit?): PrivacyPolicyUpdateViewModel {
        val privacyUpdateStatus = privacyPolicyUpdateUseCase.privacyUpdateStatus
        val privacyPolicyChanged = privacyUpdateStatus.privacyPolicyChanged
        val termsChanged = privacyUpdateStatus.termsChanged
        // Null when feature is null or its text() is null, which sends the description to the
        // default template below.
        val updateDescriptionString = feature?.text()?.getLocalizedValue(context)
        val title = when {
            isAdvancedPrivacyFlow -> {
                context.getString(R.string.privacy_policy_update)
            }
            // Also true when feature is null. In that case the title reflects which documents
            // changed, and it is an empty string when neither flag is set.
            feature?.title().isNullOrEmpty() -> {
                when {
                    privacyPolicyChanged && termsChanged -> {
                        context.getString(R.string.update_of_terms_and_privacy)
                    }
                    termsChanged -> {
                        context.getString(R.string.terms_of_service_update)
                    }
                    privacyPolicyChanged -> {
                        context.getString(R.string.privacy_policy_update)
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                feature?.title() ?: ""
            }
        }
        // Same priority as the title: advanced flow first, then default template when there is no
        // custom text, else custom text with tags replaced.
        val descriptionSpannable: Spannable = when {
            isAdvancedPrivacyFlow -> {
                // The advanced-flow template receives exactly one clickable, the privacy policy
                // link.
                spannableString(context, R.string.privacy_policy_update_description_S) {
                    clickable(context.getText(R.string.privacy_policy)) {
                        actionListenerProvider.get().onOpenPrivacyPolicyClicked()
                    }
                }
            }
            updateDescriptionString.isNullOrEmpty() -> {
                // The clickables below must match the %s slots from getDefaultDescriptionText
                // one-to-one and in order. For example, termsChanged=true and
                // privacyPolicyChanged=false give two slots, terms then FAQ, and two clickables
                // are added in that order. Change both places together.
                spannableString(context, getDefaultDescriptionText(termsChanged, privacyPolicyChanged)) {
                    // Placeholders are filled in the same order as they were added to the text
                    if (termsChanged) {
                        clickable(context.getText(R.string.terms_of_service)) {
                            actionListenerProvider.get().onOpenTermsOfUseClicked()
                        }
                    }
                    if (privacyPolicyChanged) {
                        clickable(context.getText(R.string.privacy_policy)) {
                            actionListenerProvider.get().onOpenPrivacyPolicyClicked()
                        }
                    }
                    // Added unconditionally and last, because the template always ends with
                    // exactly one %s in the consent section.
                    clickable(context.getText(R.string.more_info_and_faq)) {
                        actionListenerProvider.get().onOpenFaqClicked()
                    }
                }
            }
            else -> {
                getCustomDescriptionSpannable(updateDescriptionString)
            }
        }
        // The two booleans are always opposites: canSkipAgreement=false yields true, false.
        return PrivacyPolicyUpdateViewModel(title,
                                            descriptionSpannable,
                                            !canSkipAgreement,
                                            canSkipAgreement)
    }

    /**
     * Produces a template of a heading, a blank line, one "%s" line per changed document (terms
     * before privacy), and a blank line. A consent section follows, whose FAQ paragraph holds one
     * more %s. With both flags true there are three slots; with neither there is only the FAQ
     * slot.
     */
    private fun getDefaultDescriptionText(termsChanged: Boolean, privacyPolicyChanged: Boolean): String {
        val stringBuilder = StringBuilder(context.getString(R.string.have_updated_the_following))
        stringBuilder.append("\n\n")
        if (termsChanged) {
            stringBuilder.append("%s\n")
        }
        if (privacyPolicyChanged) {
            stringBuilder.append("%s\n")
        }
        stringBuilder.append("\n")
        // Both branches share the same layout and slot position; only the FAQ and description
        // strings differ by canSkipAgreement.
        if (canSkipAgreement) {
            stringBuilder.append(context.getString(R.string.privacy_update_no_active_consent_faq))
            stringBuilder.append("\n\n")
            stringBuilder.append("%s")
            stringBuilder.append("\n\n")
            stringBuilder.append(context.getString(R.string.privacy_update_common_description))
            stringBuilder.append("\n\n")
            stringBuilder.append(context.getString(R.string.privacy_update_no_active_consent_description))
        } else {
            stringBuilder.append(context.getString(R.string.privacy_update_active_consent_faq))
            stringBuilder.append("\n\n")
            stringBuilder.append("%s")
            stringBuilder.append("\n\n")
            stringBuilder.append(context.getString(R.string.privacy_update_common_description))
            stringBuilder.append("\n\n")
            stringBuilder.append(context.getString(R.string.privacy_update_active_consent_description))
        }
        return stringBuilder.toString()
    }

    /**
     * Each tag is handled at most once: only its first occurrence is replaced, and any later
     * copies stay as plain text. indexOf runs on the already modified builder, so earlier
     * replacements cannot misplace later ones. The builder shifts spans set earlier when a later
     * replace changes the text before them.
     */
    private fun getCustomDescriptionSpannable(updateDescriptionString: String): Spannable =
        SpannableStringBuilder(updateDescriptionString).apply {
            if (contains(PRIVACY_POLICY_TAG)) {
                val start = indexOf(PRIVACY_POLICY_TAG)
                val privacyPolicyString = context.getText(R.string.privacy_policy)
                replace(start, start + PRIVACY_POLICY_TAG.length, privacyPolicyString)
                // The span covers the inserted string, not the tag. For "See privacy_policy." the
                // tag sits at 4..18; if the localized text is 11 chars long, the span is 4..15.
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        actionListenerProvider.get().onOpenPrivacyPolicyClicked()
                    }
                }, start, start + privacyPolicyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Colour comes from the dynamic branding at build time, so it matches the main
                // brand colour when the model is created.
                setSpan(ForegroundColorSpan(BrandingColorFactory.getMainDynamicColor(context)),
                        start,
                        start + privacyPolicyString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Same replace-then-style steps as the privacy policy tag, routed to the terms-of-use
            // action.
            if (contains(TERMS_OF_USE_TAG)) {
                val start = indexOf(TERMS_OF_USE_TAG)
                val termsOfServiceString = context.getText(R.string.terms_of_service)
                replace(start, start + TERMS_OF_USE_TAG.length, termsOfServiceString)
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        actionListenerProvider.get().onOpenTermsOfUseClicked()
                    }
                }, start, start + termsOfServiceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(BrandingColorFactory.getMainDynamicColor(context)),
                        start,
                        start + termsOfServiceString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Same steps for the FAQ tag, routed to the FAQ action.
            if (contains(INFO_FAQ_TAG)) {
                val start = indexOf(INFO_FAQ_TAG)
                val faqString = context.getText(R.string.more_info_and_faq)
                replace(start, start + INFO_FAQ_TAG.length, faqString)
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        actionListenerProvider.get().onOpenFaqClicked()
                    }
                }, start, start + faqString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(BrandingColorFactory.getMainDynamicColor(context)),
                        start,
                        start + faqString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    /**
     * Tags must appear verbatim in the feature text; contains and indexOf are case-sensitive, so
     * any other spelling is shown unchanged.
     */
    companion object {
        private const val PRIVACY_POLICY_TAG = "privacy_policy"
        private const val TERMS_OF_USE_TAG = "terms_of_use"
        private const val INFO_FAQ_TAG = "info_faq"
    }
}
