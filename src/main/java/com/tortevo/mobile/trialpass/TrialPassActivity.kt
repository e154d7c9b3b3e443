/*
 * Trial-pass request form built in code. It loads the clubs off the main thread and, on Send,
 * checks the form and hands a prefilled email to a mail app. The clubs list and the spinner
 * entries are filled in one step, so a spinner position indexes clubs directly. Send checks the
 * form in a fixed order: the first blank field, then the email format, then a chosen club. A
 * successful hand-off finishes the screen; when no app can send it, the screen stays open and
 * shows a toast.
 */
package com.tortevo.mobile.trialpass

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.trialpass.presenter.TrialPassActionsListener
import java.util.concurrent.Executors

/**
 * The trial pass offer for people who are not members yet (the welcome screen's "Not a member yet?" or "Learn
 * more"): name, email, phone and the club to try; Send writes the request to that club's email address.
 */
class TrialPassActivity : AppCompatActivity(), TrialPassActionsListener {

    private lateinit var firstName: EditText
    private lateinit var lastName: EditText
    private lateinit var email: EditText
    private lateinit var phone: EditText
    private lateinit var club: Spinner
    /**
     * This list runs parallel to the spinner's adapter: entry i here is item i there. It stays
     * empty until loadClubs delivers.
     */
    private val clubs = mutableListOf<Company>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.trial_pass_title)
        // 16dp in pixels; at density 2.0 this gives 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        form.addView(TextView(this).apply { setText(R.string.trial_pass_intro) })
        firstName = field(form, R.string.trial_pass_first_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        lastName = field(form, R.string.trial_pass_last_name, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        email = field(form, R.string.trial_pass_email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        phone = field(form, R.string.trial_pass_phone, InputType.TYPE_CLASS_PHONE)
        form.addView(TextView(this).apply { setText(R.string.trial_pass_home_club) })
        club = Spinner(this)
        form.addView(club)
        form.addView(Button(this).apply {
            setText(R.string.trial_pass_send)
            setOnClickListener { onSendClick() }
        })
        setContentView(ScrollView(this).apply { addView(form) })
        loadClubs()
    }

    private fun field(form: LinearLayout, hint: Int, type: Int): EditText =
        EditText(this).apply {
            setHint(hint)
            // Phone is a class of its own, while the other variations need TYPE_CLASS_TEXT or'd
            // in; for example, EMAIL_ADDRESS becomes a text field with the email variation.
            inputType = if (type == InputType.TYPE_CLASS_PHONE) type else InputType.TYPE_CLASS_TEXT or type
            isSingleLine = true
            form.addView(this)
        }

    private fun loadClubs() {
        val executor = Executors.newSingleThreadExecutor()
        // The DAO query runs on this background thread, and only the UI update goes back to the
        // main thread.
        executor.execute {
            val all = TortevoApplication.getComponent().companiesDao().getAll()
            // clubs and the adapter are replaced in the same main-thread step, so spinner
            // positions and list indexes match.
            runOnUiThread {
                clubs.clear()
                clubs.addAll(all)
                club.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, all.map { it.name })
            }
        }
        // shutdown still lets the queued query finish, then ends the thread, and it accepts no
        // further tasks.
        executor.shutdown()
    }

    override fun onSendClick() {
        // Only the first blank field in screen order gets the error; with last name and phone
        // empty, only last name is marked.
        val missing = listOf(firstName, lastName, email, phone).firstOrNull { it.text.isNullOrBlank() }
        when {
            missing != null -> missing.error = getString(R.string.trial_pass_required)
            // The email is trimmed before matching, so surrounding spaces do not fail the check,
            // and send uses the trimmed value as well.
            !Patterns.EMAIL_ADDRESS.matcher(email.text.trim()).matches() ->
                email.error = getString(R.string.trial_pass_invalid_email)
            // Before the clubs arrive, the spinner has no adapter and reports -1 while clubs is
            // empty, so Send shows the choose-club toast.
            club.selectedItemPosition < 0 || club.selectedItemPosition >= clubs.size ->
                Toast.makeText(this, R.string.trial_pass_choose_club, Toast.LENGTH_LONG).show()
            else -> send(clubs[club.selectedItemPosition])
        }
    }

    private fun send(home: Company) {
        // The format string takes five string arguments in this order: first name, last name,
        // email, phone, club name.
        val body = getString(
            R.string.trial_pass_request_body_S_S_S_S_S,
            firstName.text.trim(), lastName.text.trim(), email.text.trim(), phone.text.trim(), home.name
        )
        // When the club has no email, the mailto URI carries no address, so only the subject and
        // body are prefilled.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (home.email ?: "")))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.trial_pass_title))
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            startActivity(intent)
            // finish runs only after startActivity succeeds, so a missing mail app leaves the form
            // filled in.
            finish()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.page_not_available, Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate just closes this screen instead of navigating to a
        // parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TrialPassActivity::class.java)
    }
}
