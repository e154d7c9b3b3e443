package com.tortevo.mobile.login_failures;

/**
 * Whether a failed sign-in dialog offers "Need help" (a support email with the failure).
 */
public interface ILoginFailureUseCase {

    boolean isNeedHelpEnabled();
}
