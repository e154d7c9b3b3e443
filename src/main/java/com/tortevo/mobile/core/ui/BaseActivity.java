/*
 * Base activity that injects itself after super.onCreate and builds the same layout of optional
 * branded toolbar plus root_content. While resumed, it listens on the shared EventBusManager for
 * unauthorized, account-verified and deprecated-version events, registering in onResume and
 * unregistering in onPause. It hands their UI reactions, Up navigation, root-screen launches and
 * network error reporting to a GlobalEventUIHandler created at the end of onCreate. It also keeps
 * at most one progress dialog, which onPause always dismisses. Analytics and TortevoStatsTracker
 * receive the lifecycle callbacks.
 */
package com.tortevo.mobile.core.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.fonts.ITortevoContextWrapperProvider;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.AccountVerifiedEvent;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.start.ui.StartActivity;

import javax.inject.Inject;

/**
 * {@link BaseActivity} have common functionality for all sub-activities:
 * toolbar setup, analytics tracking, progress dialog and handling of global
 * events like authorization and app version changes
 * (see
 * {@link UnAuthorizedEvent.Listener},
 * {@link AccountVerifiedEvent.Listener},
 * {@link DeprecatedAppVersionEvent.Listener}).
 *
 */
@Deprecated
public abstract class BaseActivity extends AppCompatActivity implements
	AnalyticsScreen,
	UnAuthorizedEvent.Listener,
	AccountVerifiedEvent.Listener,
	DeprecatedAppVersionEvent.Listener,
	StartDashboardOrInAppTourNavigation {

	protected static final int DEFAULT_LOADER_ID			= 0;

	@Inject
	protected AnalyticsTracker analytics;
	@Inject
	protected INetworkInfoUseCase networkInfoUseCase;
	/**
	 * Created at the end of onCreate. The navigation, error and connection helpers below throw a
	 * NullPointerException if called before that point.
	 */
	protected GlobalEventUIHandler globalEventUIHandler;
	@Inject
	protected StartDashboardDelegate startDashboardDelegate;

	/**
	 * Non-null only while a dialog is showing. Null serves as the "no dialog" marker checked by
	 * showProgress and hideProgress.
	 */
	private ProgressDialog					progress;
	/**
	 * A single shared bus instance, captured when the activity object is constructed.
	 */
	private EventBusManager					eventBusManager					= EventBusManager.getInstance();
	private boolean isAutomaticallyToolbarSetup = true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Runs before setupToolbar and the analytics call below, which depend on the injected
		// fields.
		TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);

		setupToolbar();

		analytics.trackActivityCreated(this, savedInstanceState);

		globalEventUIHandler = new GlobalEventUIHandler(this);
	}

	protected void setupToolbar()
	{
		ViewGroup contentView = (ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content);

		LinearLayout container = new LinearLayout(this);
		container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.MATCH_PARENT));
		container.setOrientation(LinearLayout.VERTICAL);

		if (isAutomaticallyToolbarSetup) {
			getLayoutInflater().inflate(R.layout.toolbar, container);
		}
		getLayoutInflater().inflate(R.layout.root_content, container);

		contentView.addView(container);

		if (isAutomaticallyToolbarSetup) {
			Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);

			Drawable backArrow = getResources().getDrawable(R.drawable.up_arrow).mutate();
			int actionbarTextColor = BrandingColorFactory.getActionbarTextDynamicColor(this);
			backArrow.setColorFilter(actionbarTextColor, PorterDuff.Mode.SRC_ATOP);

			// Not null here, because setSupportActionBar has just installed the toolbar.
			getSupportActionBar().setHomeAsUpIndicator(backArrow);

			setUpToolbarBgAndTitleColors(toolbar);
		}

		setDynamicTitle(getDynamicTitle());
	}

	protected void setUpToolbarBgAndTitleColors(Toolbar toolbar) {
		int toolbarBackgroundColor = BrandingColorFactory.getActionBarBackgroundDynamicColor(this);
		int titleTextColor = BrandingColorFactory.getActionbarTextDynamicColor(this);

		toolbar.setBackgroundColor(toolbarBackgroundColor);
		toolbar.setTitleTextColor(titleTextColor);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Clears only root_content, keeping the toolbar. This throws if it is called before
		// setupToolbar has created the container.
		ViewGroup container = (ViewGroup) findViewById(R.id.root_content);
		container.removeAllViews();

		getLayoutInflater().inflate(layoutResID, container);
	}

	@Override
	public void setContentView(View view) {
		ViewGroup container = (ViewGroup) findViewById(R.id.root_content);
		container.removeAllViews();

		container.addView(view);
	}

	@Override
	protected void onStart() {
		super.onStart();
		analytics.trackActivityStarted(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		TortevoStatsTracker.getInstance(this).onResume();
		analytics.trackActivityResumed(this);

		String analyticsScreenName = getAnalyticsScreenName();
		if (!TextUtils.isEmpty(analyticsScreenName))
			analytics.setScreenName(analyticsScreenName, this);

		// Registering on resume and unregistering on pause means global events reach only the
		// activity in the foreground.
		registerEventBusListeners();
	}

	@Override
	protected void onPause()
	{
		// The dialog is dismissed before pausing so it does not outlive the visible screen. A
		// later showProgress builds a new one.
		hideProgress();
		analytics.trackActivityPaused(this);

		super.onPause();

		TortevoStatsTracker.getInstance(this).onPause();
		unregisterEventBusListeners();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		analytics.trackActivityStoped(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		analytics.trackActivityDestroyed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		analytics.trackActivitySaveInstanceState(this, outState);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up goes to the declared parent activity when there is one; otherwise it simply
            // closes this screen.
            if (globalEventUIHandler.hasParentActivity()) {
                globalEventUIHandler.moveUpToParentActivity();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

	public void setIsAutomaticallyToolbarSetup(boolean isAutomaticallyToolbarSetup)
	{
		this.isAutomaticallyToolbarSetup = isAutomaticallyToolbarSetup;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Added here for applying tinting color to menu icons globally.
		ActionBarUtils.tintMenuItems(this, menu);

		return super.onCreateOptionsMenu(menu);
	}

	public boolean isAutomaticallyToolbarSetup()
	{
		return isAutomaticallyToolbarSetup;
	}

	@Override
	public void onEventMainThread(UnAuthorizedEvent event)
	{
		// Routed through the overridable handleUserLoggedOut, so subclasses can change the
		// reaction to a lost session.
		handleUserLoggedOut(event);
	}

	protected void handleUserLoggedOut(UnAuthorizedEvent event)
	{
		globalEventUIHandler.handleNotAuthenticated(event);
	}

	@Override
	public void onEventMainThread(AccountVerifiedEvent event)
	{
		globalEventUIHandler.handleAccountVerified();
	}

	@Override
	public void onEventMainThread(DeprecatedAppVersionEvent event)
	{
		// Only OLD_VERSION and MOVE_TO_CONTAINER are handled; any other cause is silently ignored.
		switch (event.deprecateCause) {
			case OLD_VERSION:
				globalEventUIHandler.handleDeprecatedAppVersion();
				break;
			case MOVE_TO_CONTAINER:
				globalEventUIHandler.handleMigrateToContainerApp();
				break;

		} // switch
	}

	protected void registerEventBusListeners()
	{
		this.eventBusManager.registerListener(this);

		// Activities that also implement TaskListener get their extra listeners registered on the
		// same bus. unregisterEventBusListeners removes that same set on pause.
		if (this instanceof TaskListener) {
			this.eventBusManager.registerListeners(((TaskListener)this).getEventBusListeners());
		}
	}

	private void unregisterEventBusListeners()
	{
		this.eventBusManager.unregisterListener(this);

		if (this instanceof TaskListener) {
			this.eventBusManager.unregisterListeners(((TaskListener)this).getEventBusListeners());
		}
	}

	protected void setAppropriateSoftInputMode()
	{
		// setup android:windowSoftInputMode of current Activity
		// to force it's UI to be pushed up by soft keyboard
		// instead of overlaying it
		if (getResources().getBoolean(R.bool.resize_window_on_keyboard_shown))
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		else
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	///
	/// #########################  common navigation methods ##################
	///

	public UserCredentials getCurrentUser()
	{
		// Read from the application singleton, so every activity sees the same last-used
		// credentials.
		return TortevoApplication.getInstance().getLastUsedUserCredentials();
	}

	/**
	 * Builds the intent with AuthenticationIntentUtils and leaves how it is launched to
	 * globalEventUIHandler.startAsRootActivity, as goToWelcomeScreen does too.
	 */
	public void goToLoginScreen()
	{
		Intent loginIntent = AuthenticationIntentUtils.createLoginIntent(this);
		globalEventUIHandler.startAsRootActivity(loginIntent);
	}

	public void goToWelcomeScreen()
	{
		Intent welcomeIntent = StartActivity.createIntent(this, true, false);

		globalEventUIHandler.startAsRootActivity(welcomeIntent);
	}

	@Override
	public void startDashboardOrInAppTourIfAppropriate()
	{
		// Any decision about whether the dashboard or the in-app tour is appropriate is made
		// inside the injected delegate.
		startDashboardDelegate.goToDashboardOrInAppTourIfAppropriate();
	}

	//
	// #################################### handle error notifications
	// ###############################
	//

	public void handleNetworkAndGeneralErrors(int statusCode)
	{
		// All four overloads forward unchanged to the handler; the delayAmount variants also pass
		// the delay through.
		globalEventUIHandler.handleNetworkAndGeneralErrors(statusCode);
	}

	public void handleNetworkAndGeneralErrors(int statusCode, long delayAmount)
	{
		globalEventUIHandler.handleNetworkAndGeneralErrors(statusCode, delayAmount);
	}

	public void handleNetworkAndGeneralErrors(TaskExecutionResult result)
	{
		globalEventUIHandler.handleNetworkAndGeneralErrors(result);
	}

	public void handleNetworkAndGeneralErrors(TaskExecutionResult result, long delayAmount)
	{
		globalEventUIHandler.handleNetworkAndGeneralErrors(result, delayAmount);
	}

	public boolean checkConnection()
	{
		// When offline, it shows the offline notification and returns false, so callers can skip
		// their request.
		boolean result = networkInfoUseCase.isConnectedToNetwork();

		if (!result)
			globalEventUIHandler.showOfflineNotification();

		return result;
	}

    public void showProgress()
	{
		showProgress(R.string.processing_ellipsis);
	}

	public void showProgress(int messageResId, Object... messageArgs)
	{
		// A call made while a dialog is already showing is ignored, even with a different message;
		// call hideProgress first to change the text.
		if (progress == null)
		{
			progress = AlertDialogHelper.createProgress(this, messageResId, messageArgs);
			progress.show();
		}
	}

	public void hideProgress()
	{
		if (progress != null)
		{
			progress.dismiss();
			// Resetting to null lets the next showProgress create a fresh dialog, and makes
			// repeated hideProgress calls harmless.
			progress = null;
		}
	}

	private void setDynamicTitle(String title) {

		ActionBar bar = getSupportActionBar();
		if (bar != null && !TextUtils.isEmpty(title)) {
			bar.setTitle(title);
		}
	}

	protected String getDynamicTitle() {

		Feature feature = FeatureIntentHelper.featureFrom(getIntent());
		// Null when the intent carries no Feature, in which case setDynamicTitle keeps the default
		// title.
		return feature == null ? null : feature.title();
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Only an Application that implements the provider can wrap the base context; any other
		// context is attached as is.
		if (newBase.getApplicationContext() instanceof ITortevoContextWrapperProvider) {
			super.attachBaseContext(
					((ITortevoContextWrapperProvider) newBase.getApplicationContext()).provideContextWrapper(this, newBase)
			);
		}
		else super.attachBaseContext(newBase);
	}
}
