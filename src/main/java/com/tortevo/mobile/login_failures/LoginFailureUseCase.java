package com.tortevo.mobile.login_failures;

import com.tortevo.mobile.core.util.IBrandConfig;

import javax.inject.Inject;

/**
 * "Need help" is offered when the brand has the sign-in failure support email turned on.
 */
public class LoginFailureUseCase implements ILoginFailureUseCase {

    private final IBrandConfig brandConfig;

    @Inject
    public LoginFailureUseCase(IBrandConfig brandConfig) {
        this.brandConfig = brandConfig;
    }

    @Override
    public boolean isNeedHelpEnabled() {
        return brandConfig.isSignInEmailFailureEnabled();
    }
}
