/*
 * Turns the screen's load state into the view model that the check-in access card view renders. A
 * loaded TAN wins over any failure flag and fills the QR section with the grouped code, its expiry
 * time in the device timezone, a membership subtype label, and the user's name and email. A failed
 * load shows the warning section, with a clickable support email unless the failure was lost
 * connectivity. Any other state, including loading, yields a default model.
 */
package com.tortevo.mobile.checkin_access_card.adapter

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardActionsListener
import com.tortevo.mobile.checkin_access_card.view.CheckinAccessCardView
import com.tortevo.mobile.checkin_access_card.viewmodel.CheckinAccessCardVM
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.toBestDateTimePattern
import com.tortevo.mobile.core.extensions.toDateTimeFormatter
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.getFullName
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class CheckinAccessCardDataAdapter @Inject constructor(
    view: CheckinAccessCardView,
    private val userProfile: UserProfile?,
    private val systemUtils: ISystemUtils,
    private val localisationUseCase: ILocalisationUseCase,
    internal val context: Context,
    private val membershipPreference: IPreference<Membership>,
    private val dateTimeUseCase: IDateTimeUseCase,
    internal val standardizedFlowConfig: IStandardizedFlowConfig,
    internal val actionListenerProvider: Provider<CheckinAccessCardActionsListener>
) : Adapter<ICheckinAccessCardDataAdapter.Args, CheckinAccessCardVM>(view), ICheckinAccessCardDataAdapter {
    override fun getViewModel(data: ICheckinAccessCardDataAdapter.Args): CheckinAccessCardVM {
        return when {
            // The branches are checked in order, so a present TAN is shown even if isLoadFailed is
            // also true.
            data.verificationTan != null -> {
                // expirationTime must be a zoned date-time string, or ZonedDateTime.parse throws,
                // and nothing here catches it. The instant is kept and re-expressed in the device
                // zone, so 10:00Z is shown as 12:00 in a UTC+2 zone.
                val tanExpirationTime: String = ZonedDateTime.parse(data.verificationTan.expirationTime)
                    .withZoneSameInstant(ZoneId.of(systemUtils.defaultTimezone().id))
                    .format(dateFormatter)
                CheckinAccessCardVM(
                    isDataVisible = true,
                    tan = getTanLabel(data.verificationTan.tan),
                    tanDate = context.getString(R.string.tan_is_valid_till_S, tanExpirationTime),
                    membershipType = getMembershipTypeLabel(membershipPreference.get()?.membershipSubtype),
                    name = userProfile?.let { getFullName(it) } ?: "",
                    email = userProfile?.email
                )
            }
            data.isLoadFailed -> {
                // When offline, the warning section is shown with a null message.
                val statusMessage: CharSequence? = if (!data.isNoInternetConnection) {
                    context.spannableString(R.string.verification_tan_retrieve_failed_S) {
                        // An unset support email still builds the message, with an empty clickable
                        // part.
                        val supportEmail = standardizedFlowConfig.qualitrainSupportEmail() ?: ""
                        stringPart(supportEmail) {
                            color(BrandingColorFactory.getMainDynamicColor(context))
                            onClick {
                                // The listener is fetched from the provider only at click time,
                                // not when the model is built.
                                actionListenerProvider.get().onSupportEmailClicked(supportEmail)
                            }
                        }
                    }
                } else null
                CheckinAccessCardVM(
                    isErrorVisible = true,
                    errorMsg = statusMessage
                )
            }
            else -> {
                CheckinAccessCardVM()
            }
        }
    }

    /**
     * A null or unknown subtype maps to null, so no type label is given.
     */
    private fun getMembershipTypeLabel(membershipSubtype: String?) = when (membershipSubtype) {
        "PLUS_ONE" -> context.getString(R.string.membership_subtype_plus_one)
        "FREE" -> context.getString(R.string.membership_subtype_free)
        "STANDARD" -> context.getString(R.string.membership_subtype_standard)
        else -> null
    }

    // Splits the TAN into space-separated groups of three characters.
    private fun getTanLabel(tan: String) = tan.chunked(3).joinToString(" ")

    /**
     * Built once, on first use, so the locale and time format are read once per adapter instance.
     */
    private val dateFormatter: DateTimeFormatter by lazy {
        // The day-month-year pattern and the user's time format are joined with a space and then
        // passed through toBestDateTimePattern for the current locale.
        val bestPattern = "$DATE_FORMAT ${dateTimeUseCase.userTimeFormat}".toBestDateTimePattern(localisationUseCase.getLocale())
        bestPattern.toDateTimeFormatter(localisationUseCase.getLocale())
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
    }
}
