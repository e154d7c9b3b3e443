/*
 * Terms-of-use gate before the dashboard. The continue button stays disabled until the checkbox is
 * ticked. Continuing starts the dashboard and finishes this screen, so Back does not return to it.
 */
package com.tortevo.mobile.terms_and_conditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils
import com.tortevo.mobile.databinding.TermsAndConditionsBinding
import com.tortevo.mobile.terms_and_conditions.presenter.TermsAndConditionsActionsListener
import com.tortevo.mobile.terms_and_conditions.viewmodel.TermsAndConditionsViewModel

/**
 * The terms the user accepts before going on: "continue" opens the dashboard once the terms box is ticked.
 */
class TermsAndConditionsActivity : AppCompatActivity(), TermsAndConditionsActionsListener {

    private lateinit var binding: TermsAndConditionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsAndConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = TermsAndConditionsViewModel()
        binding.listener = this
        // The button starts disabled because the checked-change listener fires only on changes,
        // not for the initial unticked state.
        binding.btnContinue.isEnabled = false
        binding.termsOfUseCheckBox.setOnCheckedChangeListener { _, checked -> binding.btnContinue.isEnabled = checked }
    }

    override fun onContinueClicked() {
        // This guard sits in the callback itself, so any caller, not just the enabled button,
        // needs the box ticked.
        if (!binding.termsOfUseCheckBox.isChecked) return
        startActivity(DashboardNavigationUtils.getDashboardIntent(this))
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TermsAndConditionsActivity::class.java)
    }
}
