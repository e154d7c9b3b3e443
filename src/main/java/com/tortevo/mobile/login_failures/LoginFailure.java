package com.tortevo.mobile.login_failures;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;

/**
 * Adds the "Need help" button to a failed sign-in dialog.
 */
public final class LoginFailure {

    private LoginFailure() {
    }

    /**
     * @param whichButton one of DialogInterface.BUTTON_*
     * @param onNeedHelp  run when the user taps "Need help"
     */
    public static AlertDialogHelper addNeedHelpButtonIfEnabled(Context context, AlertDialogHelper alert, int whichButton,
                                                               ILoginFailureUseCase useCase, Runnable onNeedHelp) {
        if (useCase != null && useCase.isNeedHelpEnabled()) {
            alert.setButton(whichButton, context.getString(R.string.need_help), (dialog, which) -> onNeedHelp.run());
        }
        return alert;
    }
}
