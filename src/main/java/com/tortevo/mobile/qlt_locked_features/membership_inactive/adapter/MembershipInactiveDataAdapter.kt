/*
 * Turns a membership status into the view model for the inactive-membership screen. getViewModel
 * maps each of the three status kinds to text: expired and unknown use fixed string resources,
 * while not-started builds a message around the contract signed date. That date is formatted in
 * the device's default time zone with the localisation locale, and the date is then made bold
 * inside the message.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.qlt_locked_features.membership_inactive.view.MembershipInactiveView
import com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel.MembershipInactiveViewModel
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

@ScreenScope
class MembershipInactiveDataAdapter(
    view: MembershipInactiveView,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val localisationUseCase: ILocalisationUseCase,
    private val systemUtils: ISystemUtils,
    private val context: Context
) : Adapter<MembershipStatus, MembershipInactiveViewModel>(view) {

    override fun getViewModel(status: MembershipStatus): MembershipInactiveViewModel {
        // The when has no else branch, so it must stay exhaustive over MembershipStatus, and a new
        // subtype will not compile until it gets a branch here.
        val statusText = when (status) {
            is StatusNotStarted -> getNotStartedMessage(statusData = status)
            is StatusExpired -> context.getString(R.string.qlt_no_active_membership)
            is StatusUnknown -> context.getString(R.string.qlt_membership_inactive_error)
        }
        return MembershipInactiveViewModel(statusText)
    }

    private fun getNotStartedMessage(statusData: StatusNotStarted): CharSequence {
        val date = statusData.contractSignedDate
        val dateString =
            dateTimeUseCase.formatDate(
                date,
                systemUtils.defaultTimezone(),
                DateTimeUseCase.FormattingType.DATE_LONG_WITH_DAY,
                localisationUseCase.locale
            )
        val messageString = context.getString(R.string.qlt_your_membership_starts_at_S, dateString)


        // Show the start date in bold within the message
        val spannableString = SpannableStringBuilder(messageString)
        // indexOf finds only the first place the formatted date appears. The resource must insert
        // dateString unchanged, or indexOf returns -1, which is not a valid span start.
        val dateTextStart = messageString.indexOf(dateString)
        // If the date starts at index 26 and is 15 characters long, bold covers 26 up to 41, with
        // the end exclusive. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from turning
        // bold.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), dateTextStart, dateTextStart + dateString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
