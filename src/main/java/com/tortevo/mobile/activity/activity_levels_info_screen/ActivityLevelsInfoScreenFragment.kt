/*
 * Shows the levels as a plain list dialog. newInstance flattens the user's level type and the
 * definitions into parallel argument arrays. onCreateDialog rebuilds one line per type from those
 * arrays and wraps the line matching the current level in the current-level text. When the dialog
 * closes, the dismissal is passed on to the target fragment if that fragment listens for it.
 */
package com.tortevo.mobile.activity.activity_levels_info_screen

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO
import com.tortevo.mobile.activity.client.dto.ActivityLevelDefinitionDTO

/** The levels explained: every level with the points it starts at, the user's own marked. */
class ActivityLevelsInfoScreenFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val current = args.getString(ARG_CURRENT)
        // Missing arrays become empty and the dialog lists nothing. The arrays are read at each
        // index of the types array; all three come from one list in newInstance and so share its
        // length.
        val types = args.getStringArray(ARG_TYPES).orEmpty()
        val numbers = args.getIntArray(ARG_LEVELS) ?: IntArray(0)
        val minPoints = args.getIntArray(ARG_MIN_POINTS) ?: IntArray(0)
        val lines = types.indices.map { i ->
            val line = getString(R.string.activity_level_info_line_D_S_D, numbers[i], levelName(requireContext(), types[i]), minPoints[i])
            // Example: with current "silver", only the silver line is wrapped in the current-level
            // string. A current type matching no definition marks no line.
            if (types[i] == current) getString(R.string.activity_level_info_current_S, line) else line
        }
        // Lines get no click handler and the OK button has no action of its own.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.activity_levels_info_title)
            .setItems(lines.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (targetFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    companion object {
        private const val ARG_CURRENT = "current_level"
        private const val ARG_TYPES = "level_types"
        private const val ARG_LEVELS = "levels"
        private const val ARG_MIN_POINTS = "min_points"

        fun newInstance(activityLevel: ActivityLevelDTO, definitions: List<ActivityLevelDefinitionDTO>) =
            ActivityLevelsInfoScreenFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CURRENT, activityLevel.level)
                    putStringArray(ARG_TYPES, definitions.map { it.levelType }.toTypedArray())
                    putIntArray(ARG_LEVELS, definitions.map { it.level }.toIntArray())
                    putIntArray(ARG_MIN_POINTS, definitions.map { it.minPoints }.toIntArray())
                }
            }

        /** The level's name ("Bronze"); an unknown type is "mission impossible". */
        fun levelName(context: Context, levelType: String?): String = context.getString(
            when (levelType) {
                "wood" -> R.string.wood
                "bronze" -> R.string.bronze
                "silver" -> R.string.silver
                "gold" -> R.string.gold
                "platinum" -> R.string.platinum
                "diamond" -> R.string.diamond
                else -> R.string.mission_impossible
            }
        )
    }
}
