/*
 * The sign-in screen: onCreate injects the view and presenter, puts the form into the root
 * container, links view and presenter and asks the presenter to check the login state. The
 * presenter's state survives recreation through the saved-instance bundle. The presenter also
 * listens on the event bus and drives navigation through the ILoginNavigation methods here, which
 * start other screens, open the browser or mail app, or show alerts. onDestroy undoes the setup
 * and cancels the screen's coroutine scope.
 */
package com.tortevo.mobile.login.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.login.di.LoginActivityModule;
import com.tortevo.mobile.login.di.StandardizedLoginArgumentsComponent;
import com.tortevo.mobile.login.di.StandardizedLoginComponent;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.FeatureArguments;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.LoginPresenterState;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.register.model.RegisterFlowFactory;
import com.tortevo.mobile.start.ui.LookupByEmailActivity;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The sign-in screen (standardized: email or user name and password). The presenter checks the
 * form and signs in through the login task; this screen hosts the form and carries out the
 * presenter's navigation.
 */
public class LoginActivity extends BaseActivity implements ILoginNavigation, TaskListener,
        StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule.StandardizedLoginActionsListener {

    /**
     * Bundle key under which onSaveInstanceState stores the presenter's state and onCreate reads
     * it back.
     */
    private static final String STATE_PRESENTER = "login.presenterState";

    /** Work started for this screen (e.g. going into the app after signing in); cancelled with it. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Both fields are filled by inject() in onCreate and must not be used before it.
     */
    @Inject
    BaseLoginView loginView;
    @Inject
    LoginPresenter presenter;

    public static Intent createIntent(Context context, BaseLoginArguments arguments) {
        // The arguments reach the screen only as intent extras, through their own toBundle.
        return new Intent(context, LoginActivity.class).putExtras(arguments.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the theme is in place when the window is set up.
        setTheme(R.style.SignInTheme);
        super.onCreate(savedInstanceState);
        // Builds this screen's component from the app component and the three modules, then fills
        // the injected fields; everything after this line depends on it.
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .add(new StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule(this), new LoginActivityModule(this))
                .add(new StandardizedLoginComponent.StandardizedLoginModule())
                .inject(this);
        setTitle(R.string.login);

        ViewGroup container = findViewById(R.id.root_content);
        // The container is emptied first so that the login view's components are the only children
        // it holds.
        container.removeAllViews();
        loginView.initViewComponents(this, container, true);
        // The presenter receives the form's user actions.
        loginView.setActionsListener(presenter);

        // State is restored only when the bundle holds it, and before setView and checkLoginState,
        // so the presenter starts from its earlier state rather than a fresh one.
        if (savedInstanceState != null && savedInstanceState.getSerializable(STATE_PRESENTER) != null) {
            presenter.setState((LoginPresenterState) savedInstanceState.getSerializable(STATE_PRESENTER));
        }
        presenter.setView(loginView);
        presenter.checkLoginState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads; the value must be a LoginPresenterState,
        // as onCreate casts it to that type.
        outState.putSerializable(STATE_PRESENTER, presenter.getState());
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy: release the view, unbind the presenter, then
        // cancel every coroutine started in scope.
        loginView.releaseViewComponents();
        presenter.unbindView();
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first; the default handling then runs as well.
        presenter.goBack();
        super.onBackPressed();
    }

    @Override
    public EventBusListener[] getEventBusListeners() {
        // The presenter is the only event bus listener for this screen.
        return new EventBusListener[]{presenter};
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Sign In";
    }

    // region ILoginNavigation

    @Override
    public void goToWelcomeScreen(boolean clearTask) {
        // With clearTask the inherited no-argument goToWelcomeScreen runs as well; in both cases
        // this screen finishes.
        if (clearTask) {
            goToWelcomeScreen();
        }
        finish();
    }

    @Override
    public void goToForgotWebView(String url) {
        // The forgot-password, create-account and FAQ pages all open as URLs in an app that views
        // them, through openInBrowser.
        openInBrowser(url);
    }

    @Override
    public void goToCreateAccountWebView(String url) {
        openInBrowser(url);
    }

    @Override
    public void goToStandardRegisterScreen(String featureName, boolean fromLockedFeature, FeatureArguments featureArguments) {
        startActivity(RegisterFlowFactory.createRegisterIntent(this, featureName, fromLockedFeature, featureArguments));
    }

    @Override
    public void goToMembershipVerificationScreen(MigrationStatus status, String lastName, String barcode) {
        // Shows an alert only; the barcode goes into the message, and a null barcode becomes an
        // empty string.
        AlertDialogHelper.create(this, R.string.inactive_membership,
                getString(R.string.membership_check_failed_S, barcode != null ? barcode : ""))
                .setPositiveOkDismissButton()
                .show();
    }

    @Override
    public void goToClubMigrationScreen() {
        AlertDialogHelper.createAndShowOkDismissDialog(this, R.string.club_migration_required);
    }

    @Override
    public void goToLocateUserScreen() {
        // The user lookup is a separate screen started on top of this one.
        startActivity(LookupByEmailActivity.createIntent(this));
    }

    @Override
    public void goToFAQ(String url) {
        openInBrowser(url);
    }

    @Override
    public void goToPrivacyPolicy() {
        // Both legal pages go through LegalPages, the same path the form's own clicks take below.
        LegalPages.openPrivacyPolicy(this);
    }

    @Override
    public void goToTermsAndConditions() {
        LegalPages.openTermsOfUse(this);
    }

    @Override
    public void goToSendEmailScreen(int template, SupportEmail.FlowType flowType, String clientLoginId,
                                    String errorDevDetails, String errorHeader) {
        // No recipient is set, so the mail app opens with an empty address. The template's string
        // is the label for the client login id. The error line is the header alone, or header,
        // colon and details: header "Sign in failed" with details "401" gives "Sign in failed:
        // 401".
        SupportEmail email = new SupportEmail.Builder(this)
                .setSubjectTag(getString(R.string.sign_in_failure_email_subject_tag))
                .setSubjectToBrandName()
                .setUserMessage(getString(R.string.sign_in_failure_email_body))
                .setAuthFlowType(flowType)
                .addUserData(getString(template), clientLoginId)
                .setErrorDescription(errorHeader + (errorDevDetails != null ? ": " + errorDevDetails : ""))
                .build();
        // send() only builds an ACTION_SENDTO intent; this line starts it.
        startActivity(email.send());
    }

    // endregion

    @Override
    public void onPrivacyPolicyClicked() {
        // Clicks from the arguments module take the same path as the presenter's navigation.
        goToPrivacyPolicy();
    }

    @Override
    public void onTermsOfUseClicked() {
        goToTermsAndConditions();
    }

    private void openInBrowser(String url) {
        // The URL string is parsed as given and opened with ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
