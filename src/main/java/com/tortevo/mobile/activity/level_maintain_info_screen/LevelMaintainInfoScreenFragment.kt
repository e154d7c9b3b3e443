/*
 * A dialog that tells how the current activity level is kept. newInstance copies the level's name,
 * points, maintain points and days left into the fragment arguments. onCreateDialog rebuilds the
 * message from them, so a recreated dialog shows the same text. On dismissal, the target fragment
 * is told if it listens for dismissals.
 */
package com.tortevo.mobile.activity.level_maintain_info_screen

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels_info_screen.ActivityLevelsInfoScreenFragment
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO

/** How to keep the level: the points still missing for it and the days left in the period, or that it is kept. */
class LevelMaintainInfoScreenFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment was created without arguments, as happens when newInstance is
        // bypassed.
        val args = requireArguments()
        val level = ActivityLevelsInfoScreenFragment.levelName(requireContext(), args.getString(ARG_LEVEL))
        // For example, 300 maintain points and 250 points give 50 missing and the "still to go"
        // message. 300 or more points give zero or less, and the "maintained" message. Absent ints
        // read as 0.
        val missing = args.getInt(ARG_MAINTAIN_POINTS) - args.getInt(ARG_POINTS)
        val message = if (missing > 0) {
            getString(R.string.level_maintain_info_D_S_D, missing, level, args.getInt(ARG_DAYS_LEFT))
        } else {
            getString(R.string.level_maintained_info_S, level)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.level_maintain_info_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The target fragment hears of the dismissal only if it implements OnDismissListener;
        // otherwise nothing more happens.
        super.onDismiss(dialog)
        (targetFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    companion object {
        private const val ARG_LEVEL = "level"
        private const val ARG_POINTS = "points"
        private const val ARG_MAINTAIN_POINTS = "maintain_points"
        private const val ARG_DAYS_LEFT = "days_left"

        /**
         * Everything the dialog shows is taken from the DTO here, so the DTO itself is not kept.
         */
        fun newInstance(activityLevel: ActivityLevelDTO) = LevelMaintainInfoScreenFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_LEVEL, activityLevel.level)
                putInt(ARG_POINTS, activityLevel.points)
                putInt(ARG_MAINTAIN_POINTS, activityLevel.maintainPoints)
                putInt(ARG_DAYS_LEFT, activityLevel.daysLeft)
            }
        }
    }
}
