/*
 * Contract the presenter uses to drive the sign-in screen: set or clear the credential fields,
 * show a dialog for each kind of sign-in failure, and report a password update. BaseLoginView
 * implements every method, forwarding the user's choices back through its actions listener.
 */
package com.tortevo.mobile.login.view;

import com.tortevo.mobile.login_failures.ILoginFailureUseCase;

public interface ILoginView {

    void clearPassword();

    void fillPassword(String password);

    void fillLogin(String login);

    void showNoSuchUserDialog(String title, String message, String email, boolean standardized,
                              boolean hasForgotPasswordFunctionality, String forgotPassTitle,
                              ILoginFailureUseCase useCase);

    void showLoginFailureAttemptsExceeded(String title, String userName, boolean standardized,
                                          String forgotPasswordButtonTitle, ILoginFailureUseCase useCase);

    /**
     * temporaryPassBlockedMinutesMessage is a plurals resource id; temporaryPassLockTime both
     * picks the plural form and fills its placeholder.
     */
    void showUserTemporarilyLockedDialog(String title, int temporaryPassBlockedMinutesMessage,
                                          int temporaryPassLockTime, boolean hasForgotPasswordFunctionality,
                                          String forgotPassTitle);

    void showLoginAttemptsExceededDialog(String userName, boolean standardized,
                                          boolean hasForgotPasswordFunctionality, String forgotPassTitle,
                                          ILoginFailureUseCase failureUseCase);

    void showInactiveXidMembershipDialog(String userName, String memberId, boolean standardized,
                                          ILoginFailureUseCase useCase);

    void showInactiveStandardizedMembershipDialog( String userName, String memberId,
                                                   boolean standardized, ILoginFailureUseCase useCase);

    void showPasswordSuccessfullyUpdated(String message);

}
