package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

/**
 * Dialogs several screens show alike.
 */
public final class StandardAlertDialogs {

    private StandardAlertDialogs() {
    }

    /**
     * A dialog that tells the user to contact support: title, message and a detail line, with an OK button.
     */
    public static AlertDialogHelper constructContactSupportDialog(Context context, @StringRes int title, String message,
                                                                  String details, DialogInterface.OnClickListener onOk) {
        String text = details == null || details.isEmpty() ? message : message + "\n\n" + details;
        return AlertDialogHelper.create(context, title, text).setPositiveOkButton(onOk);
    }
}
