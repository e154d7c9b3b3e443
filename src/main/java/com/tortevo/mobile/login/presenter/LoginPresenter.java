/*
 * Runs a sign-in screen: it checks the form, starts the login use case, and receives the login and
 * reset-password task events on the main thread through the event bus. Each finished login result
 * goes through parseLoginTaskResult, which picks exactly one follow-up: a dialog, a navigation
 * step, or another use case (link email, change password, change email, find home club). Some of
 * those follow-ups call back into proceedSignIn or signIn with extra data held in homeClubUuid and
 * newEmail, so one sign-in can take several rounds. Subclasses supply the home-club, migration and
 * expired-member-ID reactions, and getState/setState carry lastXid, homeClubUuid and
 * incorrectLoginCount across recreation. setView must run before any form-reading method, because
 * they all read the form through getView().
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.presenter.Stateful;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.validator.ValidationUtils;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.login.model.LoginFormData;
import com.tortevo.mobile.login.model.LoginValidationErrors;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.task.AbstractLoginTask;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LoginPresenter extends BaseLoginPresenter<BaseLoginView> implements
        ILoginActionsListener,
        AbstractLoginTask.Listener,
        ILoginUseCases.ChangeEmailListener,
        ResetPasswordTask.Listener,
        ILoginUseCases.ChangePasswordListener,
        ILoginUseCases.FindHomeClubListener,
        ILoginUseCases.ResetPasswordListener,
        ILoginUseCases.LinkEmailListener,
        ILoginUseCases.EmailConsentListener,
        EventBusListener,
        Stateful<LoginPresenterState> {

    protected ILoginUseCases loginUseCases;
    protected AnalyticsTracker analyticsTracker;
    protected LoginFormDataValidators loginFormDataValidators;
    protected EventBusManager eventBusManager;
    protected LoginArguments loginArguments;

    protected final String forgotPasswordUrl;
    protected final ILoginFailureUseCase needMemberIdLoginFailureUseCase;
    protected final ILoginFailureUseCase noSuchUserLoginFailureUseCase;
    protected final UrlConfig faqUrlConfig;
    protected final IPreference<Membership> membershipPreference;
    protected final int forgotPasswordType;

    /**
     * Null until onHomeClubProvided or setState supplies it; it is passed to every later login
     * call, and while it is null signIn may stop to ask for a home club.
     */
    protected String homeClubUuid;
    /**
     * Within this class it is only saved and restored through getState/setState.
     */
    protected int incorrectLoginCount;
    /**
     * Cleared by onPasswordReset, which also runs after a successful login and when login attempts
     * are exceeded.
     */
    protected String lastXid;
    /**
     * Set by onEmailChanged and passed to every later login call; nothing in this class clears it,
     * and getState does not save it.
     */
    protected String newEmail;

    protected final IBrandConfig brandConfig;

    public LoginPresenter(AnalyticsTracker analyticsTracker, ILoginNavigation navigation,
                          LoginUseCasesAggregator aggregator, LoginFormDataValidators loginFormDataValidators,
                          EventBusManager eventBusManager, AuthenticationPresenterPlugin authenticationPresenterPlugin,
                          LoginArguments loginArguments, ILoginFailureUseCase needMemberIdLoginFailureUseCase,
                          ILoginFailureUseCase noSuchUserLoginFailureUseCase, String forgotPasswordUrl,
                          int forgotPasswordType, UrlConfig faqSignInConfig,
                          IPreference<Membership> membershipPreference,
                          IBrandConfig brandConfig) {
        super(aggregator.authorizationUseCase, navigation, authenticationPresenterPlugin, loginArguments.getBaseLoginArguments());
        loginUseCases = aggregator.loginUseCases;

        this.analyticsTracker = analyticsTracker;
        this.loginFormDataValidators = loginFormDataValidators;
        this.eventBusManager = eventBusManager;
        this.loginArguments = loginArguments;

        this.forgotPasswordUrl = forgotPasswordUrl;
        this.needMemberIdLoginFailureUseCase = needMemberIdLoginFailureUseCase;
        this.noSuchUserLoginFailureUseCase = noSuchUserLoginFailureUseCase;
        faqUrlConfig = faqSignInConfig;
        this.membershipPreference = membershipPreference;
        this.brandConfig = brandConfig;
        this.forgotPasswordType = forgotPasswordType;
    }

    /**
     * Called from signIn before any login request, and from handleMemberVerification for
     * USER_SYNC_FAILED_HOME_CLUB_REQUIRED.
     */
    protected abstract void handleHomeClubRequired();

    /**
     * Called for both CLUB_MIGRATION and NEW_HOMECLUB_UUID, with the server message of the failed
     * login.
     */
    protected abstract void handleNeededMigration(String errorMessage);

    /**
     * Called for MEMBER_ID_EXPIRED, with the server message of the failed login.
     */
    protected abstract void handleMemberIdExpired(String errorMessage);

    /**
     * super.setView must come first because both prefill methods write to the view field. The
     * "Sign_In" funnel event is only sent for the Qualitrain brand.
     */
    @Override
    public void setView(BaseLoginView view) {
        super.setView(view);
        preFillEmail();
        preFillPassword();
        trackFunnelIfQualitrain("Sign_In");
    }

    /**
     * Only a null argument is skipped, so an empty prefilled email still clears the login field.
     * Subclasses may override this to add a fallback source.
     */
    protected void preFillEmail() {
        if (baseLoginArguments.getPreFilledEmail() != null) {
            view.fillLogin(baseLoginArguments.getPreFilledEmail());
        }
    }

    private void preFillPassword() {
        if (baseLoginArguments.getPreFilledPassword() != null) {
            view.fillPassword(baseLoginArguments.getPreFilledPassword());
        }
    }

    /**
     * Picks one of three outcomes. If validation fails, the errors are shown (second argument
     * true) and nothing is sent. Otherwise, if the arguments require a home club, none is known
     * yet and the typed login equals the prefilled email, the subclass hook runs instead of
     * logging in. In every other case the login starts at once.
     */
    @Override
    public void signIn() {
        LoginValidationErrors validationErrors = getValidationErrors(getView().getFormData());
        if (validationErrors != null) {
            getView().displayValidationErrors(validationErrors, true);
        } else if (baseLoginArguments.isMustPickHomeClub() && homeClubUuid == null &&
                isSigningInWithPrefilledEmail()) {
            // a home club is needed before signing in
            handleHomeClubRequired();
        } else {
            proceedSignIn();
        }
    }

    /**
     * Uses String.equals, so case and spacing must match the prefilled email exactly for the
     * home-club check to apply.
     */
    private boolean isSigningInWithPrefilledEmail() {
        return getView().getFormData().getLogin().equals(baseLoginArguments.getPreFilledEmail());
    }

    /**
     * Skips validation, so callbacks that already hold valid data (home club, changed email) can
     * call it directly. clientLoginId keeps the login used for this attempt; handlePasswordExpired
     * reuses it later. The analytics event records only whether each field was non-empty, never
     * the values.
     */
    private void proceedSignIn() {
        LoginFormData formData = getView().getFormData();
        clientLoginId = formData.getLogin();
        String password = formData.getPassword();
        handleTaskStartResult(loginUseCases.login(clientLoginId, password, homeClubUuid, newEmail), null);
        AnalyticsEvent authenticationEvent = AnalyticsEvent.
                Type.
                SIGN_IN_ATTEMPT
                .newEvent()
                .addParam(loginArguments.getAnalyticsNameParam(), !TextUtils.isEmpty(clientLoginId))
                .addParam(loginArguments.getAnalyticsPasswordParam(), !TextUtils.isEmpty(password));
        analyticsTracker.trackEvent(authenticationEvent);
    }

    /**
     * A configured URL sends the user to a web reset page. Otherwise the reset request goes out
     * for the typed login, and the reset task's events arrive in the ResetPasswordTask handlers
     * below. The analytics flags record only whether login and password were filled in.
     */
    @Override
    public void forgotPassword() {
        if (!TextUtils.isEmpty(forgotPasswordUrl)) {
            getNavigation().goToForgotWebView(forgotPasswordUrl);
        } else {
            LoginFormData formData = getView().getFormData();
            String login = formData.getLogin();
            String password = formData.getPassword();
            loginUseCases.resetPassword(login);

            AnalyticsEvent passResetEvent = loginArguments
                    .getForgotPassAnalyticsEventType()
                    .newEvent()
                    .addParam("xID", !TextUtils.isEmpty(login))
                    .addParam("Passcode", !TextUtils.isEmpty(password));
            analyticsTracker.trackEvent(passResetEvent);
        }
    }

    @Override
    public void signOut() {
        authorizationUseCase.setNotAuthenticated();
        getNavigation().goToWelcomeScreen(true);
    }

    /**
     * Stores the club before retrying, so the UUID is both sent with this login and kept for saved
     * state and later attempts. Validation is skipped because the form already passed signIn.
     */
    @Override
    public void onHomeClubProvided(Company homeClub) {
        homeClubUuid = homeClub.getUuid();
        proceedSignIn();
    }

    /**
     * newEmail and clientLoginId are not part of the saved state.
     */
    @Override
    public LoginPresenterState getState() {
        return new LoginPresenterState(lastXid, homeClubUuid, incorrectLoginCount);
    }

    @Override
    public void setState(LoginPresenterState state) {
        lastXid = state.lastXid;
        homeClubUuid = state.homeClubUuid;
        incorrectLoginCount = state.incorrectLoginCount;
    }

    @Override
    public void onPasswordReset() {
        lastXid = null;
    }

    /**
     * Clears lastXid through onPasswordReset, then returns to the welcome screen.
     */
    @Override
    public void loginAttemptsExceeded() {
        onPasswordReset();
        loginNavigation.goToWelcomeScreen(true);
    }

    @Override
    public void onEventMainThread(AbstractLoginTask.StartedEvent result) {
        getView().showProgress(R.string.signing_in_ellipsis);
    }

    /**
     * Clears the sticky finished event before handling it, so this result is only handled once
     * here; the progress indicator is hidden before any dialog or navigation the result triggers.
     */
    @Override
    public void onEventMainThread(AbstractLoginTask.FinishedEvent result) {
        eventBusManager.removeStickyEvent(result);
        getView().hideProgress();
        parseLoginTaskResult(result);
    }

    @Override
    public void onEventMainThread(ResetPasswordTask.StartedEvent result) {
        getView().showProgress();
    }

    /**
     * Outcomes: success shows the reset message and empties the password field; an unknown user
     * shows the no-such-user dialog with the exception's message; any other result goes to the
     * shared network/general error handling.
     */
    @Override
    public void onEventMainThread(ResetPasswordTask.FinishedEvent result) {
        eventBusManager.removeStickyEvent(result);
        getView().hideProgress();

        if (result.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            trackFunnelIfQualitrain("Reset_Password");
            getView().showPasswordSuccessfullyUpdated(loginArguments.getResetPasswordSuccessMessage());
            getView().clearPassword();
        } else if (result.isErrorNoSuchUser()) {
            handleNoSuchUserError(result.exception.getMessage());
        } else {
            handleNetworkAndGeneralErrors(result.getTaskExecutionResult());
        }
    }

    /**
     * Also re-entered from onLinkEmailFinished with the link-email task's result. Guest analytics
     * are only sent when sign-in was opened from a locked feature. The dispatch order matters
     * because the first matching flag wins: a result that needs email linking is handled as such
     * even if it also carries another migration status, and handleMemberVerification is reached
     * only when none of the earlier flags holds.
     */
    protected void parseLoginTaskResult(AbstractLoginTask.FinishedEvent result) {
        if (baseLoginArguments.isFromLockedFeature()) {
            trackGuestAnalytics(result.getTaskExecutionResult());
        }

        if (result.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            trackFunnelIfQualitrain("Sign_In_Success");
        } else {
            trackFunnelIfQualitrain("Sign_In_Failure");
        }

        if (result.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            handleLoginSucceeded(result.isEmailConsentRequired());
        } else if (result.isLinkEmailRequired()) {
            // This branch reads the email from the migration status's extra data, so the
            // link-email flag goes together with a non-null migration status.
            handleLinkEmailRequired(result.getMigrationStatus().getExtraData().email);
        } else if (result.isErrorNoSuchUser()) {
            handleNoSuchUserError(result.getServerMessage());
        } else if (result.isLoginFailureAttemptsExceeded()) {
            handleLoginFailureAttemptsExceeded(result.getServerMessage());
        } else if (result.isUserTemporarilyLocked()) {
            handleUserTemporarilyLocked(result.getLockoutDurationMinutes());
        } else if (result.isPasswordExpired()) {
            handlePasswordExpired();
        } else if (result.getMigrationStatus() != null) {
            handleMemberVerification(result.getMigrationStatus(), result.getCredentials(), result.getServerMessage());
        } else {
            handleNetworkAndGeneralErrors(result.getTaskExecutionResult());
        }
    }

    private void trackGuestAnalytics(TaskExecutionResult result) {
        AnalyticsEvent.Type authenticationEventType = result == TaskExecutionResult.SUCCESS ?
                AnalyticsEvent.Type.GUEST_MODE_USER_LOGGED_IN_SUCCESS : AnalyticsEvent.Type.GUEST_MODE_USER_LOGGED_IN_FAILED;
        AnalyticsEvent analyticsEvent = authenticationEventType.newEvent();
        analyticsTracker.trackEvent(analyticsEvent);
    }

    /**
     * Several statuses share a handler: both migration statuses go to handleNeededMigration, and
     * the four membership statuses go to the verification screen. Credentials are used only in
     * that membership branch. Any status not listed falls through to the general error dialog.
     */
    protected void handleMemberVerification(MigrationStatus status, UserCredentials credentials, String message) {
        switch (status) {
            case CLUB_MIGRATION:
            case NEW_HOMECLUB_UUID:
                handleNeededMigration(message);
                break;
            case MEMBER_ID:
                handleNeedMemberId(message);
                break;
            case MEMBER_ID_EXPIRED:
                handleMemberIdExpired(message);
                break;
            case MEMBERSHIP_CONFLICT:
            case MEMBERSHIP_INACTIVE:
            case MEMBERSHIP_NOT_FOUND:
            case MEMBERSHIP_NOT_SETUP:
                handleMembershipVerificationError(status, credentials);
                break;
            case USER_SYNC_FAILED_HOME_CLUB_REQUIRED:
                handleHomeClubRequired();
                break;
            case USER_SYNC_FAILED_EMAIL_CHANGE_REQUIRED:
                String email = status.getExtraData().email;
                handleEmailChangeRequired(email);
                break;
            case LINK_EMAIL_REQUIRED:
                String userEmail = status.getExtraData().email;
                handleLinkEmailRequired(userEmail);
                break;
            default:
                getView().showGeneralError();
                break;
        }
    }

    /**
     * The contact-support flag is always false here, and the dialog gets the member-ID failure use
     * case rather than the no-such-user one.
     */
    protected void handleNeedMemberId(String errorMessage) {
        getView().showNoSuchUserDialog(loginArguments.getNoSuchUserDialogTitle(), loginArguments.getNoSuchUserDialogMessage(),
                errorMessage, loginArguments.getShouldShowNeedHelpForNoSuchUser(), false, loginArguments.getResetPasswordButtonText(), needMemberIdLoginFailureUseCase);
    }

    /**
     * With no stored membership the barcode is an empty string; the preference is read twice, once
     * for the null check and once for the value.
     */
    protected void handleMembershipVerificationError(MigrationStatus status, UserCredentials credentials) {
        String barcode = membershipPreference.get() != null ? membershipPreference.get().getBarcode() : "";
        getNavigation().goToMembershipVerificationScreen(status, credentials.getLastName(), barcode);
    }

    /**
     * A null or empty email shows the empty-email dialog; otherwise the dialog names the
     * conflicting email.
     */
    protected void handleEmailChangeRequired(String email) {
        if (TextUtils.isEmpty(email)) {
            getView().showEmptyEmailChangeRequiredDialog();
        } else {
            getView().showDuplicateEmailChangeRequiredDialog(email);
        }
    }

    @Override
    public void proceedEmailChangeRequired() {
        loginUseCases.changeEmail();
    }

    /**
     * Clears lastXid, then starts locale upload, profile/stats refresh and user data update before
     * leaving the screen. If consent is needed, the consent flow runs first, and
     * onEmailConsentFinished also ends in goToRequiredScreen.
     */
    private void handleLoginSucceeded(boolean emailConsentRequired) {
        onPasswordReset();
        loginUseCases.sendLocaleInfo();
        loginUseCases.updateUserProfileAndDashboardStats();
        loginUseCases.startUserDataUpdate();
        if (emailConsentRequired) {
            loginUseCases.getEmailConsent();
        } else {
            goToRequiredScreen();
        }
    }

    /**
     * Sends the email from the server response together with the login and password currently in
     * the form; the result comes back through onLinkEmailFinished into parseLoginTaskResult.
     */
    protected void handleLinkEmailRequired(String email) {
        LoginFormData formData = getView().getFormData();
        loginUseCases.linkEmail(email, formData.getLogin(), formData.getPassword());
    }

    /**
     * When sign-in was opened from a locked feature this does nothing, leaving back handling to
     * the caller.
     */
    public void goBack() {
        if (!baseLoginArguments.isFromLockedFeature()) {
            getNavigation().goToWelcomeScreen(true);
        }
    }

    /**
     * Contact support depends on the sign-in email failure setting, while the need-help option
     * comes from the arguments.
     */
    protected void handleNoSuchUserError(String message){
        boolean contactSupportEnabled = loginUseCases.isSignInEmailFailureEnabled();
        getView().showNoSuchUserDialog(loginArguments.getNoSuchUserDialogTitle(), loginArguments.getNoSuchUserDialogMessage(),
                message, loginArguments.getShouldShowNeedHelpForNoSuchUser(), contactSupportEnabled, loginArguments.getResetPasswordButtonText(), noSuchUserLoginFailureUseCase);
    }

    protected void handleLoginFailureAttemptsExceeded(String message){
        boolean contactSupportEnabled = loginUseCases.isSignInEmailFailureEnabled();
        getView().showLoginFailureAttemptsExceeded(getView().getFormData().getLogin(), message,
                contactSupportEnabled, loginArguments.getResetPasswordButtonText(), noSuchUserLoginFailureUseCase);
    }

    /**
     * Reset password is offered when the sign-in email failure setting is on or the brand is
     * Qualitrain; for example, Qualitrain with the setting off still offers it.
     */
    protected void handleUserTemporarilyLocked(int lockoutDurationMinutes){
        boolean isResetPassAvailable = loginUseCases.isSignInEmailFailureEnabled() || brandConfig.isQualitrain();
        getView().showUserTemporarilyLockedDialog(loginArguments.getUserTemporarilyLockedDialogTitle(),
                loginArguments.getUserTemporarilyLockedDialogMessageRes(), lockoutDurationMinutes,
                isResetPassAvailable, loginArguments.getResetPasswordButtonText());
    }

    /**
     * Uses clientLoginId from the attempt that failed rather than re-reading the login field,
     * together with the password currently in the form.
     */
    protected void handlePasswordExpired() {
        String password = getView().getFormData().getPassword();
        loginUseCases.changePassword(clientLoginId, password);
    }

    @Override
    public void createAccount() {
        getNavigation().goToStandardRegisterScreen(baseLoginArguments.getFeatureName(), baseLoginArguments.isFromLockedFeature(), baseLoginArguments.getFeatureArguments());
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_IN_CREATE_ACCOUNT_PRESSED.newEvent());
    }

    @Override
    public void locateUser() {
        getNavigation().goToLocateUserScreen();
    }

    /**
     * Goes straight into the app only when a session already exists and the screen was not opened
     * from a locked feature.
     */
    public void checkLoginState() {
        if (!baseLoginArguments.isFromLockedFeature() && authorizationUseCase.isAuthenticated()) {
            authenticationPresenterPlugin.goIntoApp(baseLoginArguments);
        }
    }

    /**
     * Puts the new password into the form and runs the full signIn again, including validation and
     * the home-club check.
     */
    @Override
    public void onPasswordChanged(String pass) {
        getView().fillPassword(pass);
        signIn();
    }

    /**
     * Keeps the new email for this and every later login call, and retries without validation.
     */
    @Override
    public void onEmailChanged(String email) {
        newEmail = email;
        proceedSignIn();
    }

    @Override
    public void onLinkEmailFinished(AbstractLoginTask.FinishedEvent result) {
        parseLoginTaskResult(result);
    }

    @Override
    public void onEmailConsentFinished() {
        goToRequiredScreen();
    }

    /**
     * A configured FAQ URL wins only if the config exists and its URL is non-empty; otherwise the
     * localized default is built from the current locale code.
     */
    @Override
    public void openFAQ() {
        String faqUrl = faqUrlConfig != null && !StringUtils.isEmpty(faqUrlConfig.url()) ?
                faqUrlConfig.url() : TortevoUrl.getLocalizedFaqUrl(LocalisationManager.getInstance().getLocaleCode());
        analyticsTracker.trackEvent(new AnalyticsEvent("Sign In", "Help FAQ"));
        analyticsTracker.trackFunnelEvent("Support_SmartBot");
        getNavigation().goToFAQ(faqUrl);
    }

    @Override
    public void openPrivacyPolicy() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Create Mico Account", "Privacy Policy impression"));
        getNavigation().goToPrivacyPolicy();
    }

    /**
     * Resets for the login currently typed, using the reset type given at construction.
     */
    @Override
    public void onResetPasswordImmediately() {
        String login = getView().getFormData().getLogin();
        loginUseCases.resetPasswordImmediately(login, forgotPasswordType);
    }

    @Override
    public void openTermsOfUse() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Create Mico Account", "Terms and conditions impression"));
        getNavigation().goToTermsAndConditions();
    }

    /**
     * Reads the login currently in the form, not the clientLoginId field stored at sign-in.
     */
    @Override
    public void reportSignInError(String errorDevDetails, String errorHeader) {
        String clientLoginId = getView().getFormData().getLogin();
        getNavigation().goToSendEmailScreen(loginArguments.getReportSignInTemplate(),
                loginArguments.getFlowType(), clientLoginId, errorDevDetails, errorHeader);
        AnalyticsEvent analyticsEvent = AnalyticsEvent.Type.SIGN_IN_FAILURE_NEED_HELP_PRESSED
                .newEvent()
                .addParam("Error", errorHeader);
        analyticsTracker.trackEvent(analyticsEvent);
    }

    public void resetInput() {
        getView().resetInput();
    }

    /**
     * Both checks share one flag, so a failure in either field marks the whole form invalid. The
     * error object is built either way, but it is returned only when the flag ends false; a fully
     * valid form yields null, which signIn treats as "go ahead".
     */
    protected LoginValidationErrors getValidationErrors(LoginFormData formData) {
        AtomicBoolean valid = new AtomicBoolean(true);
        LoginValidationErrors errors = new LoginValidationErrors(
                ValidationUtils.checkWithValidator(formData.getLogin(), loginFormDataValidators.getLoginValidator(), valid),
                ValidationUtils.checkWithValidator(formData.getPassword(), loginFormDataValidators.getPassValidator(), valid)
        );

        return valid.get() ? null : errors;
    }

    /**
     * Funnel events are brand-specific; for every other brand this does nothing.
     */
    protected void trackFunnelIfQualitrain(String eventName) {
        if (brandConfig.isQualitrain()) {
            analyticsTracker.trackFunnelEvent(eventName);
        }
    }
}
