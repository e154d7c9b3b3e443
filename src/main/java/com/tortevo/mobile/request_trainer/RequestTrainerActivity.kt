/*
 * Runs the trainer request screen. The MVP base class supplies the form view and the presenter,
 * and this activity carries out the navigation calls the presenter makes. Send in the action bar
 * goes to the presenter. While a request is out, the sending flag disables that item, and
 * dismissing the success dialog closes the screen. The header is a text view added above the form
 * the first time it is shown and reused after that.
 */
package com.tortevo.mobile.request_trainer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import com.tortevo.mobile.request_trainer.navigation.IRequestTrainerNavigation
import com.tortevo.mobile.request_trainer.presenter.RequestTrainerPresenter
import com.tortevo.mobile.request_trainer.view.RequestTrainerView

import dagger.android.AndroidInjection

/**
 * The trainer request screen (Features "requestTrainer"): the header text, then the form (phone, goal type,
 * comments); Send in the action bar sends the request, and once the club has it the screen says so and closes.
 */
class RequestTrainerActivity : MVPActivityBase2<RequestTrainerView, RequestTrainerPresenter>(), IRequestTrainerNavigation {

    /**
     * Stays null until the first showHeader call creates the view.
     */
    private var header: TextView? = null
    /**
     * onPrepareOptionsMenu reads this flag to enable or disable Send.
     */
    private var sending = false

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views inflated from then on use it.
        setTheme(R.style.AccountTheme)
        super.onCreate(savedInstanceState)
        setTitle(R.string.training_guidance)
        viewMVP.binding.etPhone.textInput.hint = getString(R.string.request_trainer_phone)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String = "Training Request"

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.request_trainer_send, Menu.NONE, R.string.request_trainer_send)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    /**
     * This runs again after each invalidateOptionsMenu. The safe call skips the item when the menu
     * has no Send item.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.request_trainer_send)?.isEnabled = !sending
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returning true consumes the Send tap. Any other item, such as the up arrow, goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.request_trainer_send) {
            presenter.onSendClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The header is inserted at index 0 of the root, so it sits above the form's other children,
     * and later calls only change its text. The root must be a ViewGroup, or the cast throws
     * ClassCastException.
     */
    override fun showHeader(text: String) {
        val form = viewMVP.rootView as ViewGroup
        val headerView = header ?: TextView(this).also {
            val padding = resources.getDimensionPixelSize(R.dimen.request_trainer_padding)
            it.setPadding(padding, padding, padding, padding)
            form.addView(it, 0)
            header = it
        }
        headerView.text = text
    }

    override fun showGoalType(label: String) {
        // A new field model is built on each call, with the chosen label as its prefilled text.
        // executePendingBindings applies the change now instead of at the next frame.
        viewMVP.binding.goalType.viewModel = InputFieldViewModel.builder().label(getString(R.string.request_trainer_goal_type))
            .prefilledText(label).isVisible(true).isEnabled(true).build()
        viewMVP.binding.goalType.executePendingBindings()
    }

    override fun showPhoneRequired() {
        viewMVP.binding.etPhone.textInput.error = getString(R.string.request_trainer_phone_required)
    }

    /**
     * Starting a send clears a phone-required error left from an earlier try.
     * invalidateOptionsMenu then makes onPrepareOptionsMenu run again, so Send follows the flag.
     */
    override fun showSending(sending: Boolean) {
        this.sending = sending
        if (sending) {
            viewMVP.binding.etPhone.textInput.error = null
        }
        invalidateOptionsMenu()
    }

    /**
     * The dialog finishes the activity however it is dismissed, through OK or otherwise.
     */
    override fun showRequestSent() {
        AlertDialog.Builder(this)
            .setMessage(R.string.request_trainer_sent)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { finish() }
            .show()
    }

    override fun showRequestFailed() {
        Toast.makeText(this, R.string.request_trainer_failed, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Builds an intent with no extras, since the screen reads no arguments.
         */
        fun createIntent(context: Context): Intent = Intent(context, RequestTrainerActivity::class.java)
    }
}
