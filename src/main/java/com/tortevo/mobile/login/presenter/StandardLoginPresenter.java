/*
 * Provides the standard sign-in flow on top of LoginPresenter, created by injection. The prefilled
 * login falls back to the last stored standard user name. The abstract hooks are filled in:
 * migration opens the no-such-user dialog with the migration failure use case, an expired member
 * ID opens the inactive membership dialog, and a required home club starts the find-home-club use
 * case. Account creation goes to a configured sign-up web page when one exists, otherwise to the
 * native register screen.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import javax.inject.Inject;
import javax.inject.Named;

public class StandardLoginPresenter extends LoginPresenter {

    private final IAppLevelDataUseCase appLevelDataUseCase;
    private final ILoginFailureUseCase needMigrationLoginFailureUseCase;
    /**
     * May be null; createAccount checks for that before reading the sign-up URL.
     */
    private final IStandardizedFlowConfig standardizedFlowConfig;

    @Inject
    public StandardLoginPresenter(AnalyticsTracker analyticsTracker, ILoginNavigation navigation,
                                  LoginUseCasesAggregator aggregator, IAppLevelDataUseCase appLevelDataUseCase,
                                  LoginFormDataValidators loginFormDataValidators, EventBusManager eventBusManager,
                                  AuthenticationPresenterPlugin authenticationPresenterPlugin, LoginArguments loginArguments,
                                  ILoginFailureUseCase needMemberIdLoginFailureUseCase, ILoginFailureUseCase noSuchUserLoginFailureUseCase,
                                  ILoginFailureUseCase needMigrationLoginFailureUseCase, @Named("forgotPasswordUrl") String forgotPasswordUrl,
                                  int forgotPasswordType, UrlConfig faqSignInConfig,
                                  IStandardizedFlowConfig standardizedFlowConfig,
                                  IPreference<Membership> membershipPreference,
                                  IBrandConfig brandConfig) {
        super(analyticsTracker, navigation, aggregator, loginFormDataValidators, eventBusManager,
                authenticationPresenterPlugin, loginArguments, needMemberIdLoginFailureUseCase,
                noSuchUserLoginFailureUseCase, forgotPasswordUrl, forgotPasswordType, faqSignInConfig,
                membershipPreference, brandConfig);
        this.appLevelDataUseCase = appLevelDataUseCase;
        this.needMigrationLoginFailureUseCase = needMigrationLoginFailureUseCase;
        this.standardizedFlowConfig = standardizedFlowConfig;
    }

    /**
     * Unlike the base version, an empty prefilled email also falls back: for an empty string it
     * uses the last stored standard user name. The field is left untouched only when that name is
     * also null.
     */
    @Override
    protected void preFillEmail() {
        String email;
        if (!StringUtils.isEmpty(baseLoginArguments.getPreFilledEmail())) {
            email = baseLoginArguments.getPreFilledEmail();
        } else {
            email = appLevelDataUseCase.getLastUserNameStandard();
        }
        if (email != null) {
            view.fillLogin(email);
        }
    }

    /**
     * Reuses the no-such-user dialog texts, but attaches the migration failure use case so the
     * dialog's help path belongs to migration.
     */
    @Override
    protected void handleNeededMigration(String errorMessage) {
        boolean contactSupportEnabled = loginUseCases.isSignInEmailFailureEnabled();
        getView().showNoSuchUserDialog(loginArguments.getNoSuchUserDialogTitle(), loginArguments.getNoSuchUserDialogMessage(),
                errorMessage, contactSupportEnabled, false, loginArguments.getResetPasswordButtonText(), needMigrationLoginFailureUseCase);
    }

    /**
     * Passes the support email from the arguments, and only offers contacting support when the
     * sign-in email failure setting is on.
     */
    @Override
    protected void handleMemberIdExpired(String errorMessage) {
        boolean contactSupportEnabled = loginUseCases.isSignInEmailFailureEnabled();
        getView().showInactiveStandardizedMembershipDialog(errorMessage, loginArguments.getSupportEmail(),
                contactSupportEnabled, needMemberIdLoginFailureUseCase);
    }

    /**
     * Asks the use case to find a home club; onHomeClubProvided then stores the club and retries
     * the login.
     */
    @Override
    protected void handleHomeClubRequired() {
        loginUseCases.findHomeClub(true);
    }

    @Override
    protected void handleMembershipVerificationError(MigrationStatus status, UserCredentials credentials) {
        String barcode = membershipPreference.get() != null ? membershipPreference.get().getBarcode() : "";
        getNavigation().goToMembershipVerificationScreen(status, credentials.getLastName(), barcode);
    }

    /**
     * A non-null, non-empty sign-up URL opens the web view and sends no analytics. The native
     * register path tracks the create-account event and the Qualitrain-only
     * "Sign_In_Activation_Code" funnel event.
     */
    @Override
    public void createAccount() {
        if (standardizedFlowConfig != null && standardizedFlowConfig.signUpUrl()!=null && !standardizedFlowConfig.signUpUrl().isEmpty()) {
            getNavigation().goToCreateAccountWebView(standardizedFlowConfig.signUpUrl());
        } else {
            getNavigation().goToStandardRegisterScreen(baseLoginArguments.getFeatureName(), baseLoginArguments.isFromLockedFeature(), baseLoginArguments.getFeatureArguments());
            analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_IN_CREATE_ACCOUNT_PRESSED.newEvent());
            trackFunnelIfQualitrain("Sign_In_Activation_Code");
        }
    }

}
