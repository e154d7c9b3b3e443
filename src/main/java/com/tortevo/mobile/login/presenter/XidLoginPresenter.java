/*
 * Specialises the login presenter for sign-in with an XID. It pre-fills the login field, sends
 * migration and home-club cases to their own flows, and shows an inactive-membership dialog when
 * the member id has expired. Repeated no-such-user failures are counted across calls in lastXid
 * and incorrectLoginCount. Reaching the limit for one login swaps the normal error for an
 * attempts-exceeded dialog, and onPasswordReset clears the count.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import javax.inject.Inject;
import javax.inject.Named;

public class XidLoginPresenter extends LoginPresenter {

    /**
     * The sixth consecutive no-such-user failure for the same login is the first one to trigger
     * the block.
     */
    static final int MAX_INCORRECT_LOGIN_COUNT = 6;

    /**
     * Only this subclass uses it, in handleMemberIdExpired. The base constructor receives only the
     * other two failure use cases.
     */
    private final ILoginFailureUseCase memberIdExpiredLoginFailureUseCase;
    protected final IAppLevelDataUseCase appLevelDataUseCase;

    @Inject
    public XidLoginPresenter(AnalyticsTracker analyticsTracker,
                             ILoginNavigation navigation,
                             LoginUseCasesAggregator loginUseCasesAggregator,
                             LoginFormDataValidators valuesFormValidator,
                             EventBusManager eventBusManager,
                             AuthenticationPresenterPlugin authenticationPresenterPlugin,
                             LoginArguments loginArguments,
                             ILoginFailureUseCase needMemberIdLoginFailureUseCase,
                             ILoginFailureUseCase noSuchUserLoginFailureUseCase,
                             ILoginFailureUseCase memberIdExpiredLoginFailureUseCase,
                             @Named("forgotPasswordUrl") String forgotPasswordUrl,
                             int forgotPasswordType,
                             IAppLevelDataUseCase appLevelDataUseCase,
                             UrlConfig faqUrlConfig,
                             IPreference<Membership> membershipPreference,
                             IBrandConfig brandConfig) {
        super(analyticsTracker, navigation, loginUseCasesAggregator, valuesFormValidator, eventBusManager,
                authenticationPresenterPlugin, loginArguments, needMemberIdLoginFailureUseCase,
                noSuchUserLoginFailureUseCase, forgotPasswordUrl, forgotPasswordType, faqUrlConfig,
                membershipPreference, brandConfig);

        this.memberIdExpiredLoginFailureUseCase = memberIdExpiredLoginFailureUseCase;

        this.appLevelDataUseCase = appLevelDataUseCase;
    }

    @Override
    protected void preFillEmail() {
        // A non-empty pre-filled email from the arguments takes priority. Otherwise the last
        // stored XID is used, and the field is left untouched when that lookup returns null.
        String email = null;
        if (!StringUtils.isEmpty(baseLoginArguments.getPreFilledEmail())) {
            email = baseLoginArguments.getPreFilledEmail();
        } else {
            email = appLevelDataUseCase.getLastUserXId();
        }

        if(email != null){
            view.fillLogin(email);
        }
    }

    @Override
    protected void handleNeededMigration(String migrationUrl) {
        getNavigation().goToClubMigrationScreen();
    }

    @Override
    protected void handleMemberIdExpired(String message) {
        // Authentication is cleared before the dialog appears, so an expired member id does not
        // leave the user signed in.
        authorizationUseCase.setNotAuthenticated();

        String supportEmail = loginUseCases.getSupportEmail();
        boolean emailSignIn = loginUseCases.isSignInEmailFailureEnabled();
        getView().showInactiveXidMembershipDialog(message, supportEmail, emailSignIn, memberIdExpiredLoginFailureUseCase);
    }

    @Override
    protected void handleHomeClubRequired() {
        loginUseCases.findHomeClub(true);
    }

    /**
     * Returns true once the same login has failed MAX_INCORRECT_LOGIN_COUNT times in a row.
     * Example: "a1" fails while lastXid is null, so the count becomes 1. Five more failures on
     * "a1" raise it to 6 and return true, and later failures stay true. A different login restarts
     * the count at 1, and an empty login is neither counted nor blocked.
     */
    public boolean countIncorrectLoginAndCheckBlock() {
        String xid = getView().getFormData().getLogin();
        if (TextUtils.isEmpty(xid)) return false;
        if (xid.equals(lastXid)) {
            if (++incorrectLoginCount >= MAX_INCORRECT_LOGIN_COUNT) return true;
        } else {
            lastXid = xid;
            incorrectLoginCount = 1;
        }
        return false;
    }

    @Override
    public void onPasswordReset() {
        super.onPasswordReset();
        // lastXid is kept, so the next failure on the same login counts as 1.
        incorrectLoginCount = 0;
    }

    @Override
    protected void handleNoSuchUserError(String message) {
        // Below the threshold, the base class handling runs as usual.
        if (countIncorrectLoginAndCheckBlock()) {
            boolean emailSignIn = loginUseCases.isSignInEmailFailureEnabled(),
                    phoneSignIn = loginUseCases.isSignInEmailFailureEnabled();
            getView().showLoginAttemptsExceededDialog(message, emailSignIn, phoneSignIn, loginArguments.getResetPasswordButtonText(), noSuchUserLoginFailureUseCase);
        } else {
            super.handleNoSuchUserError(message);
        }
    }
}
