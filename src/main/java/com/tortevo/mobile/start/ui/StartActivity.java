/*
 * Runs the welcome screen. It builds a branded layout, hides the action bar, and reveals the
 * sign-in buttons block either at once or after a splash delay. The brand feature task callbacks
 * overridden from AbstractEntryActivity switch between the progress view and the buttons block.
 * They also refresh the mobile API URL and re-apply the button styles. Brand config flags decide
 * which entry buttons `updateWelcomeScreen` shows. Guest login runs as a `GuestLoginTask`, and its
 * events come back through a listener registered with the event bus. A single `Handler` holds the
 * delayed reveal, and it is cleared on destroy and when a deprecated-version event arrives.
 */
package com.tortevo.mobile.start.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.CopyrightingPolicyActivity;
import com.tortevo.mobile.about.ui.PrivacyPolicyActivity;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.listener.OnMultipleTimeClickListener;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.MobileApiUrlUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.DisclaimerConfig;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.guest_mode.join_now.JoinNowWebViewActivity;
import com.tortevo.mobile.guest_mode.task.GuestLoginTask;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.register.model.RegisterFlowFactory;
import com.tortevo.mobile.start_qa.QAToolsActivity;
import com.tortevo.mobile.trialpass.TrialPassActivity;

import javax.inject.Inject;

public class StartActivity extends AbstractEntryActivity implements TaskListener {

    /**
     * Intent extra that skips the splash delay, so `showControlsDelayed` shows the buttons block
     * at once without a fade.
     */
    private static final String EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY = "showButtonsBlockImmediately";
    private static final String EXTRA_FROM_BRANCH_ENTRY_ACTIVITY = "EXTRA_FROM_BRANCH_ENTRY_ACTIVITY";
    private static final String EXTRA_FROM_QA_ACTIVITY = "EXTRA_FROM_QA_ACTIVITY";
    /**
     * Delay in milliseconds before the buttons block fades in, when it is first revealed through
     * `showControlsDelayed`.
     */
    public static final long SPLASH_DURATION = 1000L;

    /**
     * Created when the activity is constructed and used only to post the delayed reveal. Its queue
     * is emptied in `onDestroy` and on `DeprecatedAppVersionEvent`.
     */
    private Handler handler = new Handler();
    /**
     * True until `showControlsDelayed` runs once. Every later call shows the buttons at once
     * instead of waiting for the splash.
     */
    private boolean isFirstResume = true;

    Button signInButton;
    Button signUpButton;
    Button existingClubMemberButton;
    Button btnGuestMode;
    View buttonsLayout;
    Button completeAccount;
    View progressLayout;
    @Inject
    IBrandConfig brandConfig;
    @Inject
    IToaster toaster;
    @Inject
    MobileApiUrlUseCase mobileApiUrlUseCase;
    @Inject
    ConfigDAO configDAO;
    @Inject
    DisclaimerConfig disclaimerConfig;
    @Inject
    TasksObservable tasksObservable;
    @Inject
    IFeaturesUseCase featuresUseCase;
    @Inject
    IStaticConfig staticConfig;
    /**
     * Set in `brandFeatureTaskStarted` and cleared after a successful finish. When it is true, a
     * successful finish fades the buttons in immediately, because the spinner was already shown
     * instead of the splash.
     */
    private boolean isBrandConfigTaskStarted;

    /**
     * Same as the four-argument overload with `isFromQaActivity` set to false.
     */
    public static Intent createIntent(Context context, boolean showButtonsBlockImmediately, boolean fromBranchEntryActivity) {
        return createIntent(context, showButtonsBlockImmediately, fromBranchEntryActivity, false);
    }

    public static Intent createIntent(Context context, boolean showButtonsBlockImmediately, boolean fromBranchEntryActivity, boolean isFromQaActivity) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra(EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY, showButtonsBlockImmediately);
        intent.putExtra(EXTRA_FROM_BRANCH_ENTRY_ACTIVITY, fromBranchEntryActivity);
        intent.putExtra(EXTRA_FROM_QA_ACTIVITY, isFromQaActivity);
        // NEW_TASK together with CLEAR_TASK makes this activity the only one in a fresh task.
        // `createIntentNotRoot` sets neither flag nor the QA extra, so there the activity goes on
        // top of the existing stack and the QA extra reads false.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Shows the buttons at once and marks the launch as coming from QA tools, so `onCreate` passes
     * true to `switchBackendIfNeeded`.
     */
    public static Intent createIntentFromQaTools(Context context) {
        return createIntent(context, true, false, true);
    }

    public static Intent createIntentNotRoot(Context context, boolean showButtonsBlockImmediately, boolean fromBranchEntryActivity) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra(EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY, showButtonsBlockImmediately);
        intent.putExtra(EXTRA_FROM_BRANCH_ENTRY_ACTIVITY, fromBranchEntryActivity);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_StartActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before `super.onCreate` and before injection. The QA flag is passed as a supplier
        // that reads the intent extra, defaulting to false.
        QAToolsActivity.switchBackendIfNeeded(this, () -> getIntent().getBooleanExtra(EXTRA_FROM_QA_ACTIVITY, false));
        super.onCreate(savedInstanceState);

        // Injection has to happen before `initWelcomeScreen`, which reads `brandConfig`,
        // `staticConfig` and `toaster`.
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        initWelcomeScreen();

        trackFunnelIfQualitrain("Welcome");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing a null token removes every pending callback, so a posted `showControls(true)`
        // cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private void initWelcomeScreen() {
        // The Qualitrain brand uses its own layout, which is the only one where `completeAccount`
        // is looked up.
        setContentView(brandConfig.isQualitrain() ? R.layout.activity_start_qlt : R.layout.activity_start);

        // Assigned before `setupButtonsStyles`, because that method sets this button's tint
        // directly.
        btnGuestMode = findViewById(R.id.bt_guest_mode);
        setupButtonsStyles();

        buttonsLayout = findViewById(R.id.start_buttons_container);
        buttonsLayout.setBackgroundColor(BrandingColorFactory.getDynamicBrandedColor(this, R.color.start_buttons_container_bg));

        progressLayout = findViewById(R.id.start_progress);
        // The field is typed as `View`, so the indeterminate tint is applied only when the layout
        // actually supplies a `ProgressBar`.
        if(progressLayout instanceof ProgressBar){
            ((ProgressBar)progressLayout).setIndeterminateTintList(ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(this)));
        }

        // Container apps replace the background image with the branded splash drawable.
        if (staticConfig.isContainerApp()) {
            ImageView bgImageView = findViewById(R.id.bg_view);
            bgImageView.setImageDrawable(BrandingDrawableFactory.getSplashBackground(this));
        }

        View rootView = findViewById(R.id.root_view);
        // Falls back to the window's content view when the layout has no `root_view`, so the
        // multi-click listener always has a target.
        if (rootView == null) {
            rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // A multiple-click listener built with 5 on the root view shows a long toast with the app
        // source version name.
        rootView.setOnClickListener(new OnMultipleTimeClickListener(5) {
            @Override
            public void onMultipleClick(View v) {
                toaster.show(getString(R.string.welcome_source_version_msg,
                        TortevoApplication.getComponent().systemDataUseCase().getAppSourceVersionName()), Toast.LENGTH_LONG);
            }
        });

        // All buttons setup
        signInButton = findViewById(R.id.start_sign_in_button);
        signInButton.setOnClickListener(view -> {
            trackFunnelIfQualitrain("Welcome_Sign_In");
            startLoginActivity();
        });

        signUpButton = findViewById(R.id.start_sign_up_button);
        signUpButton.setOnClickListener(view -> startSignUpActivity());

        existingClubMemberButton = findViewById(R.id.start_existing_club_member_button);
        existingClubMemberButton.setOnClickListener(v -> startEmailLookupActivityOrLogin());

        // Guest login reuses the last stored guest UUID. The task's started and finished events
        // are handled by `guestModeLoginListener`.
        if(btnGuestMode != null) {
            btnGuestMode.setOnClickListener(v -> {
                String guestUuid = PreferenceUtils.getLastUsedGuestUuid(this);
                TaskLauncher.initTask(this, new GuestLoginTask(guestUuid), true).launch();
            });
        }

        // The buttons block stays hidden until `showControls` runs after the brand feature task
        // reports back.
        buttonsLayout.setVisibility(View.GONE);

        // The complete-account button exists only on the Qualitrain path. It opens registration
        // with false passed to `createRegisterIntent`.
        if (brandConfig.isQualitrain()) {
            completeAccount = findViewById(R.id.complete_account);
            completeAccount.setTextColor(BrandingColorFactory.getDynamicBrandedColor(this, R.color.start_buttons_container_text));
            completeAccount.setOnClickListener(view -> {
                trackFunnelIfQualitrain("Welcome_Activation_Code");
                startActivity(AuthenticationIntentUtils.createRegisterIntent(this, false));
            });
        }
    }

    /**
     * Applies branded colours to the secondary buttons and link-style buttons and rebuilds the
     * disclaimer. It is called from `initWelcomeScreen` and again after every brand feature task
     * finish, so refreshed branding takes effect.
     */
    private void setupButtonsStyles() {
        Button joinNowButton = findViewById(R.id.join_now_as_button);
        joinNowButton.setTextColor(BrandingColorFactory.getSecondaryButtonTextColor(this));
        joinNowButton.setBackgroundTintList(ColorStateList.valueOf(BrandingColorFactory.getSecondaryDynamicColor(this)));

        Button trialPassButton = findViewById(R.id.trial_pass_as_button);
        trialPassButton.setTextColor(BrandingColorFactory.getSecondaryButtonTextColor(this));
        trialPassButton.setBackgroundTintList(ColorStateList.valueOf(BrandingColorFactory.getSecondaryDynamicColor(this)));

        Button signUpButton = findViewById(R.id.start_sign_up_button);
        signUpButton.setTextColor(BrandingColorFactory.getSecondaryButtonTextColor(this));
        signUpButton.setBackgroundTintList(ColorStateList.valueOf(BrandingColorFactory.getSecondaryDynamicColor(this)));

        Button guestModeButton = findViewById(R.id.bt_guest_mode);
        guestModeButton.setTextColor(BrandingColorFactory.getStartLabelLink(this));

        Button joinNowLinkButton = findViewById(R.id.join_now_as_link);
        joinNowLinkButton.setTextColor(BrandingColorFactory.getStartLabelLink(this));

        Button trialPassLinkButton = findViewById(R.id.trial_pass_as_link);
        trialPassLinkButton.setTextColor(BrandingColorFactory.getStartLabelLink(this));

        // The guest-mode welcome config decides between a translucent white button with white text
        // and a transparent, link-like button.
        boolean showAsButton = TortevoApplication.getComponent().guestModeWelcomeConfig().getShowAsButton();
        if (showAsButton) {
            btnGuestMode.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white_15)));
            btnGuestMode.setTextColor(Color.WHITE);
        } else {
            btnGuestMode.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        }

        // The disclaimer appears only when the brand enables it and the layout has the view.
        // `LinkMovementMethod` is what lets the `ClickableSpan`s receive taps.
        if (brandConfig.isDisclaimerEnabled()) {
            TextView disclaimerView = findViewById(R.id.disclaimer);
            if (disclaimerView != null) {
                disclaimerView.setVisibility(View.VISIBLE);
                disclaimerView.setMovementMethod(new LinkMovementMethod());
                disclaimerView.setText(initSpannableString());
            }
        }
    }

    /**
     * Resolves the disclaimer string by resource name at runtime. It falls back to
     * `disclaimer_description` when the config is null, the key is empty, or `getIdentifier`
     * returns 0 because no such string exists.
     */
    private String getDisclaimerText() {
        if (disclaimerConfig != null && !TextUtils.isEmpty(disclaimerConfig.getDisclaimerStringKey())) {
            int resourceId = getResources().getIdentifier(disclaimerConfig.getDisclaimerStringKey(), "string",
                    getPackageName());
            return resourceId != 0 ? getString(resourceId) : getString(R.string.disclaimer_description);
        }
        return getString(R.string.disclaimer_description);
    }

    /**
     * Builds "disclaimer\nimprint, privacy" and locates both links counting back from the end. For
     * example, with disclaimer "D", imprint "Imprint" and privacy "Privacy", the length is 18,
     * `privacyPolicyIndex` is 18-7=11 and `importanceStartIndex` is 11-2-7=2, which matches
     * "Imprint" at 2..8 and "Privacy" at 11..17.
     */
    private SpannableStringBuilder initSpannableString() {
        String importance = getString(R.string.imprint);
        String privacyPolicy = getString(R.string.privacy_policy);
        String text = getDisclaimerText() + '\n' + importance + ", " + privacyPolicy;
        final int privacyPolicyIndex = text.length() - privacyPolicy.length();
        final int importanceStartIndex = privacyPolicyIndex - ", ".length() - importance.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.setSpan(new UnderlineSpan(), importanceStartIndex, importanceStartIndex + importance.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startImprintActivity();
            }
        }, importanceStartIndex, importanceStartIndex + importance.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), privacyPolicyIndex, privacyPolicyIndex + privacyPolicy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startPrivacyPolicyActivity();
            }
        }, privacyPolicyIndex, privacyPolicyIndex + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Branded text colour covers the whole string, including both underlined links.
        spannable.setSpan(new ForegroundColorSpan(BrandingColorFactory.getDynamicBrandedColor(this, R.color.start_buttons_container_text)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void startImprintActivity() {
        startActivity(CopyrightingPolicyActivity.createIntent(this));
    }

    private void startPrivacyPolicyActivity() {
        startActivity(PrivacyPolicyActivity.createIntent(this));
    }

    /**
     * Shows the buttons immediately and without animation when the extra asks for it or this is
     * not the first call. Otherwise it hides them and posts a fade-in after `SPLASH_DURATION`.
     * Either way `isFirstResume` becomes false afterwards.
     */
    private void showControlsDelayed() {
        boolean showNow = getIntent().getBooleanExtra(EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY, false);
        if (showNow || !isFirstResume) {
            showControls(false);
        } else {
            buttonsLayout.setVisibility(View.GONE);
            Runnable openNextNode = new Runnable() {
                @Override
                public void run() {
                    showControls(true);
                }
            };
            handler.postDelayed(openNextNode, SPLASH_DURATION);
        }
        isFirstResume = false;
    }

    private void showControls(boolean show) {
        // The call can arrive from the delayed handler post after the activity started finishing,
        // so in that case nothing is touched.
        if (isFinishing()) {
            return;
        }
        // A fade-in is played only for the animated reveal; `showControls(false)` just makes the
        // block visible.
        if (show) {
            Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
            buttonsLayout.startAnimation(animation);
        }
        buttonsLayout.setVisibility(View.VISIBLE);
        updateWelcomeScreen();
    }

    /**
     * Sets visibility and labels of the entry buttons from brand flags. It runs each time the
     * buttons block is shown, so a config refreshed by the brand feature task is reflected here.
     */
    private void updateWelcomeScreen() {
        if (brandConfig.isLookupByEmailInterstitialFeatureEnabled()) {
            signInButton.setVisibility(View.GONE);
            signUpButton.setVisibility(View.GONE);
            existingClubMemberButton.setVisibility(View.VISIBLE);
        } else {
            existingClubMemberButton.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
            if (brandConfig.isSignInStandardEnabled()) {
                // The label is `login_sign_up` only when the brand is not Qualitrain, both IDP
                // flags are not on together, and either MMS is empty or "abc", or IDP is on
                // without MMS. For example, non-Qualitrain with IDP off and MMS "abc" gives
                // `login_sign_up`, while IDP and IDP-with-MMS both on gives `log_in`.
                int signInButtonTextId = !brandConfig.isQualitrain() &&
                        (!brandConfig.isEgymIDPEnabled() || !brandConfig.isEgymIDPWithMMSEnabled()) &&
                        (abcOrNoMms() || brandConfig.isEgymIDPEnabled() && !brandConfig.isEgymIDPWithMMSEnabled()) ?
                        R.string.login_sign_up : R.string.log_in;
                signInButton.setText(signInButtonTextId);
                if (brandConfig.isGuestModeEnabled()) {
                    btnGuestMode.setVisibility(View.VISIBLE);
                }
                // With standard sign-in, the sign-up button is shown only when guest pass sign-up
                // is enabled.
                if (!brandConfig.isSignUpGuestPassEnabled()) {
                    signUpButton.setVisibility(View.GONE);
                }
            } else {
                signUpButton.setVisibility(View.VISIBLE);
                signInButton.setText(R.string.log_in_with_your_xid);
            }
        }

        // Show sign up button when guest pass sign up and standard sign in are both enabled
        if (brandConfig.isSignUpGuestPassEnabled() && brandConfig.isSignInStandardEnabled()) {
            // Change Sign up label to Guest Pass
            signUpButton.setText(R.string.get_guest_pass);
            // This runs after the branch above, so it also shows sign-up in the email-lookup
            // interstitial case when both flags are true.
            signUpButton.setVisibility(View.VISIBLE);
        } else {
            signUpButton.setText(R.string.sign_up);
        }

        // Both trial pass variants are hidden first, then the brand picks the button or the link.
        // The text depends on whether the trial pass appearance is "notAMember".
        if (brandConfig.isTrialPassEnabled()) {
            TextView buttonButton = findViewById(R.id.trial_pass_as_button);
            TextView buttonLink = findViewById(R.id.trial_pass_as_link);
            buttonButton.setVisibility(View.GONE);
            buttonLink.setVisibility(View.GONE);

            buttonButton = brandConfig.shouldShowTrialPassAsButton() ? buttonButton : buttonLink;
            String appearance = TortevoApplication.getComponent().trialPass().getAppearance();
            buttonButton.setText("notAMember".equals(appearance) ? R.string.not_a_member_question : R.string.learn_more);
            buttonButton.setVisibility(View.VISIBLE);
            buttonButton.setOnClickListener(v -> startActivity(TrialPassActivity.Companion.createIntent(this)));
        }

        // Same button-or-link choice as the trial pass. The click opens a web view with the
        // join-now link read from the component when tapped.
        if (brandConfig.isJoinNowEnabled()) {
            TextView buttonButton = findViewById(R.id.join_now_as_button);
            TextView buttonLink = findViewById(R.id.join_now_as_link);
            buttonButton.setVisibility(View.GONE);
            buttonLink.setVisibility(View.GONE);

            buttonButton = brandConfig.shouldShowJoinNowAsButton() ? buttonButton : buttonLink;
            buttonButton.setVisibility(View.VISIBLE);
            buttonButton.setText(R.string.join_now);
            buttonButton.setOnClickListener(
                    v -> startActivity(
                            JoinNowWebViewActivity.createIntent(
                                    this, TortevoApplication.getComponent().joinNow().getJoinNowLink()
                            )
                    )
            );
        }
    }

    private void startLoginActivity() {
        startActivity(AuthenticationIntentUtils.createLoginIntent(this));
    }

    private void startSignUpActivity() {
        // `RegisterFlowFactory` can return null, and in that case the tap does nothing.
        Intent intent = RegisterFlowFactory.createRegisterIntent(this);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * On the first login the email lookup screen opens; otherwise it goes straight to login.
     */
    private void startEmailLookupActivityOrLogin() {
        TortevoApplication application = TortevoApplication.getInstance();
        if (application.isFirstLogin()) {
            startEmailLookupActivity();
        } else {
            startLoginActivity();
        }
    }

    private void startEmailLookupActivity() {
        startActivity(LookupByEmailActivity.createIntent(this));
    }

    /**
     * After the base handling, the pending delayed reveal is cancelled so the buttons do not fade
     * in over the deprecated-version handling.
     */
    @Override
    public void onEventMainThread(DeprecatedAppVersionEvent event) {
        super.onEventMainThread(event);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Left empty, so unauthorised events are ignored while the user is on the entry screen.
     */
    @Override
    protected void handleUserLoggedOut(UnAuthorizedEvent event) {
    }

    /**
     * Registers the brand feature listener alongside the guest login listener.
     */
    @Override
    public EventBusListener[] getEventBusListeners() {
        return new EventBusListener[] {brandFeatureListener, guestModeLoginListener};
    }

    /**
     * Shows the spinner instead of the buttons and records that the task started, which makes a
     * successful finish fade in without the splash delay.
     */
    @Override
    protected void brandFeatureTaskStarted() {
        progressLayout.setVisibility(View.VISIBLE);
        buttonsLayout.setVisibility(View.GONE);
        isBrandConfigTaskStarted = true;
    }

    @Override
    protected void brandFeatureTaskFinished(BrandDynamicFeatureTask.FinishedEvent event, boolean errorState) {
        if (!TextUtils.isEmpty(configDAO.getMobileApiUrl())) {
            mobileApiUrlUseCase.setMobileApiUrl(configDAO.getMobileApiUrl());
        }
        if (errorState) {
            progressLayout.setVisibility(View.GONE);
            showControls(true);
        } else if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            progressLayout.setVisibility(View.GONE);
            // When the task was seen starting, the spinner was up, so the buttons fade in now;
            // otherwise the splash timing of `showControlsDelayed` applies.
            if (isBrandConfigTaskStarted) {
                showControls(true);
            } else {
                showControlsDelayed();
            }
            isBrandConfigTaskStarted = false;
        } else {
            // A non-success result without the error state leaves the progress and buttons as they
            // were and shows the error dialog.
            showErrorDialog();
        }
        setupButtonsStyles();
    }

    /**
     * True when the MMS config value is empty or equals "abc", ignoring case. It feeds the sign-in
     * label choice in `updateWelcomeScreen`.
     */
    private boolean abcOrNoMms() {
        String mms = TortevoApplication.getComponent().configDAO().getMms();
        return TextUtils.isEmpty(mms) || "abc".equalsIgnoreCase(mms);
    }

    /**
     * Funnel steps are sent to analytics only for the Qualitrain brand.
     */
    private void trackFunnelIfQualitrain(String funnelStep) {
        if (brandConfig.isQualitrain()) {
            analytics.trackFunnelEvent(funnelStep);
        }
    }

    /**
     * Shows a please-wait dialog while guest login runs. On success it opens the dashboard or
     * in-app tour; any other result goes to the shared network and general error handling.
     */
    private final EventBusListener guestModeLoginListener = new GuestLoginTask.Listener() {
        @Override
        public void onEventMainThread(final GuestLoginTask.StartedEvent event) {
            showProgress(R.string.please_wait_ellipsis);
        }

        @Override
        public void onEventMainThread(final GuestLoginTask.FinishedEvent event) {
            hideProgress();
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                startDashboardOrInAppTourIfAppropriate();
            } else {
                handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
            }
        }
    };
}
