/*
 * Base activity whose subclasses supply dependency injection through injectMVPComponents, which
 * runs before super.onCreate so that analytics, controllersManager and both controllers are set
 * before anything uses them. onCreate then wraps the window content in a vertical container
 * holding an optional branded toolbar above a root_content area. The overridden setContentView
 * methods fill only that area. Every lifecycle callback is reported to the analytics tracker, and
 * create, resume, pause and destroy are also passed to the ControllersManager.
 * setIsAutomaticallyToolbarSetup only takes effect if it is called before onCreate reaches
 * setupToolbar.
 */
package com.tortevo.mobile.core.ui;

import android.content.Context;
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
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.fonts.ITortevoContextWrapperProvider;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;

public abstract class ActivityBase extends AppCompatActivity implements AnalyticsScreen
{
	/**
	 * Set on the wrapper container so subclasses can find it with findViewWithTag instead of by an
	 * id.
	 */
	protected static final String ROOT_CONTENT_CONTAINER_TAG = "root_content_container_tag";

	protected AnalyticsTracker				analytics;
	protected ControllersManager			controllersManager;
	protected ForceUpdateController			forceUpdateController;
	protected UnAuthorizedController		unAuthorizedController;

	IStaticConfig staticConfig;
	/**
	 * Read only inside setupToolbar. When false, no toolbar is inflated and no support action bar
	 * is set, so getSupportActionBar may be null, which setDynamicTitle and hideActionBar check
	 * for.
	 */
	private boolean isAutomaticallyToolbarSetup = true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Injecting before super.onCreate means that if an implementation leaves analytics or
		// controllersManager unset, setupToolbar's tracking call and declareControllers below
		// throw a NullPointerException.
		injectMVPComponents(TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)));
		super.onCreate(savedInstanceState);

		// Builds the root_content container, so subclasses must call setContentView only after
		// super.onCreate has returned.
		setupToolbar();
		analytics.trackActivityCreated(this, savedInstanceState);

		// Controllers are added first so that the manager's onCreate reaches both of them.
		declareControllers(controllersManager);
		controllersManager.onCreate(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
	}

	protected void setupToolbar()
	{
		// android.R.id.content is the frame the platform setContentView would normally fill; here
		// the container is appended to it by hand because setContentView is overridden.
		ViewGroup contentView = (ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content);

		LinearLayout container = new LinearLayout(this);
		container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		container.setOrientation(LinearLayout.VERTICAL);
		container.setTag(ROOT_CONTENT_CONTAINER_TAG);

		// The toolbar is inflated before root_content so that it sits on top in the vertical
		// layout.
		if (isAutomaticallyToolbarSetup) {
			getLayoutInflater().inflate(R.layout.toolbar, container);
		}
		getLayoutInflater().inflate(R.layout.root_content, container);

		contentView.addView(container);

		if (isAutomaticallyToolbarSetup) {
			// This lookup succeeds only because the container was attached to the window by
			// addView above.
			Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);

			ActionBar actionBar = getSupportActionBar();
			setUpNavigationArrow(actionBar);
			setUpToolbarBgAndTitleColors(toolbar);
		}

		// The title comes from the Feature in the launch intent and replaces the label only when
		// it is non-empty.
		setDynamicTitle(getDynamicTitle());
	}

	protected void setUpNavigationArrow(ActionBar actionBar)
	{
		Drawable backArrow = getResources().getDrawable(R.drawable.up_arrow).mutate();
		int actionbarTextColor = BrandingColorFactory.getActionbarTextDynamicColor(this);
		// SRC_ATOP keeps the arrow's alpha shape but paints it in the branded action bar text
		// colour, so it matches the title.
		backArrow.setColorFilter(actionbarTextColor, PorterDuff.Mode.SRC_ATOP);

		actionBar.setHomeAsUpIndicator(backArrow);
	}

	protected void setUpToolbarBgAndTitleColors(Toolbar toolbar)
	{
		int toolbarBackgroundColor = BrandingColorFactory.getActionBarBackgroundDynamicColor(this);
		int titleTextColor = BrandingColorFactory.getActionbarTextDynamicColor(this);

		toolbar.setBackgroundColor(toolbarBackgroundColor);
		toolbar.setTitleTextColor(titleTextColor);
	}

	private void setDynamicTitle(String title) {

		ActionBar bar = getSupportActionBar();
		// If there is no action bar, or the title is null or empty, the existing title is left
		// untouched.
		if (bar != null && !TextUtils.isEmpty(title)) {
			bar.setTitle(title);
		}
	}

	protected String getDynamicTitle() {

		Feature feature = FeatureIntentHelper.featureFrom(getIntent());
		// Null when the intent carries no Feature, which leaves the default title in place.
		return feature == null ? null : feature.title();
	}

   @Override
	public void setContentView(int layoutResID)
	{
		// Clears only root_content, so the toolbar survives. If root_content is absent because
		// setupToolbar has not run, container is null and removeAllViews throws.
		ViewGroup container = (ViewGroup)findViewById(R.id.root_content);
		container.removeAllViews();

		getLayoutInflater().inflate(layoutResID, container);
	}

	@Override
	public void setContentView(View view)
	{
		ViewGroup container = (ViewGroup)findViewById(R.id.root_content);
		container.removeAllViews();

		container.addView(view);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Added here for applying tinting color to menu icons globally.
		ActionBarUtils.tintMenuItems(this, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// The Up arrow behaves exactly like the back button, returning to the previous screen
		// rather than to a declared parent.
		if (id == android.R.id.home)
		{
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		analytics.trackActivityStarted(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		analytics.trackActivityResumed(this);

		String analyticsScreenName = getAnalyticsScreenName();
		// A screen name is reported only when the subclass supplies a non-empty name.
		if (!TextUtils.isEmpty(analyticsScreenName))
			analytics.setScreenName(analyticsScreenName, this);

		// Paired with onUnavailableForInteraction in onPause, so controllers are treated as
		// interactive only between resume and pause.
		controllersManager.onAvailableForInteraction(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		analytics.trackActivityPaused(this);
		controllersManager.onUnavailableForInteraction(this);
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
		controllersManager.onDestroy(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		analytics.trackActivitySaveInstanceState(this, bundle);
	}

	public void setIsAutomaticallyToolbarSetup(boolean isAutomaticallyToolbarSetup)
	{
		this.isAutomaticallyToolbarSetup = isAutomaticallyToolbarSetup;
	}

	protected void hideActionBar()
	{
		ActionBar bar = getSupportActionBar();
		if (bar != null)
			bar.hide();
	}

	/**
	 * The keyboard starts hidden in both branches. The boolean resource selects ADJUST_RESIZE when
	 * true and ADJUST_PAN otherwise.
	 */
	protected void setAppropriateSoftInputMode()
	{
		// setup android:windowSoftInputMode of current Activity
		// to force it's UI to be pushed up by soft keyboard
		// instead of overlaying it
		if (getResources().getBoolean(R.bool.resize_window_on_keyboard_shown))
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		else
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	/**
	 * Overrides should call super, because skipping it drops the force-update and unauthorized
	 * controllers from every lifecycle forward.
	 */
	protected void declareControllers(ControllersManager controllersManager) {
		controllersManager.addController(forceUpdateController);
		controllersManager.addController(unAuthorizedController);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Only an Application that implements the provider can wrap the base context; any other
		// context is attached unchanged.
		if (newBase.getApplicationContext() instanceof ITortevoContextWrapperProvider) {
			super.attachBaseContext(
					((ITortevoContextWrapperProvider) newBase.getApplicationContext()).provideContextWrapper(this, newBase)
			);
		}
		else super.attachBaseContext(newBase);
	}

	/**
	 * Called with a fresh activity component before super.onCreate. Implementations must use it to
	 * fill the injected fields above.
	 */
	protected abstract void injectMVPComponents(ActivityComponent component);
}
