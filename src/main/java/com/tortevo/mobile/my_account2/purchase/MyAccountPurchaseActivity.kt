/*
 * Runs the screen for buying more of one session, which arrives in the launching intent. The
 * activity draws the form and forwards taps to the injected presenter. The adapter, which the
 * presenter is also built with, calls show for each setData, and that redraws the quantity, the
 * cards and the Buy button. onCreate wires that callback and the click listeners before handing
 * the view to the presenter, and goBack returns the bought session as the activity's result.
 */
package com.tortevo.mobile.my_account2.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.my_account2.purchase.adapter.MyAccountPurchaseDataAdapter
import com.tortevo.mobile.my_account2.purchase.navigation.IMyAccountPurchaseNavigation
import com.tortevo.mobile.my_account2.purchase.presenter.MyAccountPurchasePresenter
import com.tortevo.mobile.my_account2.purchase.view.IMyAccountPurchaseView
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Buy sessions: the quantity (within the session's minimum and maximum), the card to pay with, then Buy and a
 * confirmation; the club's system takes the purchase.
 */
class MyAccountPurchaseActivity : ActivityBase2(), IMyAccountPurchaseView, IMyAccountPurchaseNavigation {

    /**
     * Filled by AndroidInjection in injectMVPComponents from MyAccountPurchaseModule's
     * screen-scoped providers, as is the adapter below.
     */
    @Inject
    lateinit var presenter: MyAccountPurchasePresenter

    @Inject
    lateinit var adapter: MyAccountPurchaseDataAdapter

    /**
     * Read from the launching intent on every access; createIntent stores it under EXTRA_SESSION.
     */
    val session: MyAccountSession
        get() = intent.getSerializableExtra(EXTRA_SESSION) as MyAccountSession

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated views take it.
        setTheme(R.style.AccountTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account_purchase)
        title = session.title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        // Hooked before presenter.setView, so any data set from then on is drawn.
        adapter.onData = ::show
        findViewById<View>(R.id.purchase_plus).setOnClickListener { presenter.onQuantityIncreased() }
        findViewById<View>(R.id.purchase_minus).setOnClickListener { presenter.onQuantityDecreased() }
        findViewById<View>(R.id.purchase_add_card).setOnClickListener { presenter.onNewPaymentMethod() }
        findViewById<View>(R.id.purchase_buy).setOnClickListener { presenter.onCompletePurchase() }
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewIsAvailableForInteraction()
    }

    override fun getAnalyticsScreenName(): String = "My Account Session Purchase"

    private fun show(data: MyAccountPurchaseDataAdapter.Arguments) {
        // A null quantity shows as 0.
        findViewById<TextView>(R.id.purchase_quantity).text = (data.quantity ?: 0).toString()
        findViewById<View>(R.id.purchase_add_card).visibility = if (data.canAddPaymentMethod) View.VISIBLE else View.GONE
        val cards = findViewById<RadioGroup>(R.id.purchase_cards)
        // Adding a checked RadioButton makes RadioGroup fire its listener, so the listener is
        // detached while the list is rebuilt and the redraw does not report a choice back to the
        // presenter.
        cards.setOnCheckedChangeListener(null)
        cards.removeAllViews()
        data.info.creditCards.forEach { card ->
            cards.addView(RadioButton(this).apply {
                // The group reports this id as checkedId, and findViewById maps it back to the
                // button and its tag, the card id.
                id = View.generateViewId()
                text = card.label
                tag = card.id
                isChecked = card.id == data.selectedCardId
            })
        }
        cards.setOnCheckedChangeListener { group, checkedId ->
            presenter.onCreditCardSelected(group.findViewById<View>(checkedId).tag as String)
        }
        // Buy stays disabled until selectedCardId is non-empty.
        findViewById<Button>(R.id.purchase_buy).isEnabled = data.selectedCardId.isNotEmpty()
    }

    override fun showPurchaseConfirmationDialog() {
        // Only the positive button reaches the presenter; cancel just closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.my_account_purchase_confirm, session.title))
            .setPositiveButton(R.string.my_account_purchase_buy) { _, _ -> presenter.onCompletePurchaseConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showPurchaseSuccessMessage(title: String) {
        showMessage(getString(R.string.my_account_purchase_done, title))
    }

    override fun showPurchaseFailedMessage() {
        showMessage(getString(R.string.my_account_purchase_failed))
    }

    /**
     * One shared TextView: each message replaces the last and makes it visible.
     */
    private fun showMessage(text: String) {
        findViewById<TextView>(R.id.purchase_message).apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    override fun goBack(session: MyAccountSession) {
        // The result uses the same EXTRA_SESSION key as the launch and is set before finish, so
        // the caller receives it.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SESSION, session))
        finish()
    }

    companion object {
        const val EXTRA_SESSION = "session"

        fun createIntent(context: Context, session: MyAccountSession): Intent =
            Intent(context, MyAccountPurchaseActivity::class.java).putExtra(EXTRA_SESSION, session)
    }
}
