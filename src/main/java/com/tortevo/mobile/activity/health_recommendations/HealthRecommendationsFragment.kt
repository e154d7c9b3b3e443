/*
 * Builds an AlertDialog listing the gold level's health benefits, each as its title above its
 * subtitle, with an OK button that only closes the dialog.
 */
package com.tortevo.mobile.activity.health_recommendations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.usecase.HealthBenefitsProvider

/** The health benefits of the gold level, which the hint on the activity levels page leads to. */
class HealthRecommendationsFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val benefits = HealthBenefitsProvider.getHealthBenefits(requireContext(), null, GOLD)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.health_recommendations_title)
            .setItems(benefits.map { "${it.title}\n${it.subtitle}" }.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val GOLD = "gold"

        /**
         * Takes no arguments, so a recreated fragment has nothing to restore.
         */
        fun newInstance() = HealthRecommendationsFragment()
    }
}
