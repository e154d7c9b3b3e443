/*
 * Drives the check-in report screen. Input from the email field, the period radio group, the date
 * pickers and the interval list dialog is turned into calls on actionsListener. The show and hide
 * methods are what that listener side calls back to update the layout. Listeners are attached in
 * initViewComponents, so no input reaches actionsListener before that runs. The only mutable state
 * is the interval index, which the list dialog's item clicks write and its OK button reads.
 */
package com.tortevo.mobile.checkin_history.report.create.view

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.databinding.CheckInReportActivityBinding
import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod
import com.tortevo.mobile.checkin_history.report.create.presenter.ICheckInReportActionListener
import com.tortevo.mobile.checkin_history.report.create.viewmodel.CheckInReportViewModel
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.SnackbarHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckInReportView @Inject constructor(private val toaster: IToaster) : DataBindingView<CheckInReportActivityBinding, CheckInReportViewModel, ICheckInReportActionListener>(R.layout.check_in_report_activity), ICheckInReportView {

    private val onEmailChangedListener = object : AfterTextChangedListener() {

        // Reports the whole text after every edit, so each intermediate value reaches
        // onEmailChanged. A null Editable would arrive as the string "null", because Kotlin's
        // toString on null gives that.
        override fun afterTextChanged(s: Editable?) {
            actionsListener.onEmailChanged(s.toString())
        }
    }

    private val onReportPeriodChangedListener = object : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // Any id other than the three fixed buttons maps to CUSTOM. That includes the -1 that
            // RadioGroup sends when the check is cleared.
            val period = when (checkedId) {
                R.id.report_period_week -> ReportPeriod.WEEK
                R.id.report_period_month -> ReportPeriod.MONTH
                R.id.report_period_year -> ReportPeriod.YEAR
                else -> ReportPeriod.CUSTOM
            }

            actionsListener.onPeriodTypeChanged(period)
        }
    }

    private val onStartDatePickedListener = object : DatePickerDialog.OnDateSetListener {

        // DatePickerDialog gives the month zero-based, so March arrives as 2, and it is passed on
        // unchanged.
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            actionsListener.onCustomPeriodStartChanged(year, month, dayOfMonth)
        }
    }

    private val onEndDatePickedListener = object : DatePickerDialog.OnDateSetListener {

        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            actionsListener.onCustomPeriodEndChanged(year, month, dayOfMonth)
        }
    }

    /**
     * Holds the tapped row while the list dialog is open. It is reported only on OK, so Cancel or
     * dismissal leaves the period interval untouched.
     */
    private var selectedDialogItemIndex: Int = 0
    override fun showIntervalDatePicker(period: ReportPeriod, values: MutableList<String>, initIndex: Int) {
        // Reset on each show, so OK without tapping reports initIndex. For example, with three
        // items and initIndex 1, tapping row 2 and then OK gives
        // onDefinedPeriodIntervalChanged(2).
        selectedDialogItemIndex = initIndex
        // CUSTOM has no interval list, so it falls through to an empty title.
        val title = when (period) {
            ReportPeriod.WEEK -> getString(R.string.week).capitalize()
            ReportPeriod.MONTH -> getString(R.string.month).capitalize()
            ReportPeriod.YEAR -> getString(R.string.year).capitalize()
            else -> ""
        }

        AlertDialog.Builder(viewContext)
            .setSingleChoiceItems(values.toTypedArray<CharSequence>(), initIndex) { _, which -> selectedDialogItemIndex = which }
            .setTitle(title)
            .setPositiveButton(R.string.ok) { _, _ -> actionsListener.onDefinedPeriodIntervalChanged(selectedDialogItemIndex) }
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }


    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.run {
            // A TextWatcher also fires on setText, so when showEmail fills the field, that value
            // is echoed back through onEmailChanged.
            emailEditText.addTextChangedListener(onEmailChangedListener)
            periodRadioGroup.setOnCheckedChangeListener(onReportPeriodChangedListener)
            reportPeriodWeek.text = getString(R.string.week).capitalize()
            reportPeriodMonth.text = getString(R.string.month).capitalize()
            reportPeriodYear.text = getString(R.string.year).capitalize()
        }
    }

    override fun showReportMessage(userFullName: String) {
        val message = getString(R.string.report_application_description_S, userFullName)
        // the user's name is shown in bold within the message
        val messageSpannable = SpannableString(message).apply {
            // indexOf takes the first match, so only the first occurrence of the name in the
            // formatted message is bolded.
            val namePosition = indexOf(userFullName)
            setSpan(StyleSpan(Typeface.BOLD), namePosition, namePosition + userFullName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.reportMessage.text = messageSpannable
    }

    override fun showEmail(email: String) {
        binding.emailEditText.setText(email)
    }

    override fun showStartDatePicker(year: Int, month: Int, day: Int, minDate: Long) {
        DatePickerDialog(viewContext, onStartDatePickedListener, year, month, day).apply {
            // minDate is in epoch milliseconds and blocks earlier days. The start and end pickers
            // differ only in which listener receives the pick.
            datePicker.minDate = minDate
            show()
        }
    }

    override fun showEndDatePicker(year: Int, month: Int, day: Int, minDate: Long) {
        DatePickerDialog(viewContext, onEndDatePickedListener, year, month, day).apply {
            datePicker.minDate = minDate
            show()
        }
    }

    override fun showError() {
        val message = getString(R.string.oops_something_went_wrong) + " " + getString(R.string.please_try_again)
        SnackbarHelper.showOkSnackbar(binding.root, message)
    }

    override fun showIncorrectEmailError() {
        binding.emailTextInputLayout.run {
            error = viewContext.getString(R.string.error_email_invalid)
            // Focus moves to the field so the user can correct the address right under the error.
            binding.emailEditText.requestFocus()
        }
    }

    override fun hideEmailError() {
        // Turning error display off removes the shown message rather than only blanking its text.
        binding.emailTextInputLayout.run { isErrorEnabled = false }
    }

    override fun showReportSent(email: String) {
        toaster.show(getString(R.string.report_sent_msg_S, email))
    }

    override fun showProgress() {
        binding.run {
            // Progress and content are toggled as a pair, so only one of them is on screen at a
            // time.
            progress.setVisible()
            content.setGone()
        }
    }

    override fun showContent() {
        binding.run {
            progress.setGone()
            content.animatedShow()
        }
    }
}
