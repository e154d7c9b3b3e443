/*
 * An AlertDialog configured entirely in its constructor: the positive button calls onDelete, and
 * the negative button only dismisses.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.tortevo.mobile.R;

/**
 * Asks whether the selected workouts are to be deleted; Delete runs onDelete.
 */
public class DeleteWorkoutDialog extends AlertDialog {

    public DeleteWorkoutDialog(Context context, Runnable onDelete) {
        super(context);
        setMessage(context.getString(R.string.delete_workout_question));
        setButton(BUTTON_POSITIVE, context.getString(R.string.delete), (dialog, which) -> onDelete.run());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
    }
}
