/*
 * Base activity that places each screen's content under an optional branded toolbar and passes its
 * lifecycle to analytics and to a controllers manager. onCreate injects fields, builds a vertical
 * container inside android.R.id.content, and then registers the force-update and unauthorized
 * controllers. The setContentView overrides only swap what sits inside root_content. Controllers
 * are told in onResume and onPause when the screen can interact, and the base context may be
 * replaced by one the application provides.
 */
package com.tortevo.mobile.core.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.fonts.ITortevoContextWrapperProvider;
import com.tortevo.mobile.inject.modules.ControllersModule;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * As ActivityBase, for screens injected by dagger-android: injectMVPComponents (usually AndroidInjection.inject)
 * runs before super.onCreate; the screen gets the branded toolbar above root_content, whose content the
 * setContentView methods fill; the lifecycle goes to analytics and to the controllers (force update, lost
 * session).
 */
public abstract class ActivityBase2 extends AppCompatActivity implements AnalyticsScreen {

    @Inject
    protected AnalyticsTracker analytics;
    @Inject
    protected ControllersManager controllersManager;
    @Inject
    @Named(ControllersModule.FORCE_UPDATE)
    protected IController forceUpdateController;
    @Inject
    @Named(ControllersModule.UN_AUTHORIZED)
    protected IController unAuthorizedController;

    /**
     * Must be set before onCreate reaches setupToolbar, for instance in injectMVPComponents or
     * before calling super.onCreate; changing it later does not alter the layout.
     */
    private boolean isAutomaticallyToolbarSetup = true;

    protected abstract void injectMVPComponents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because the injected analytics and controllers are used later in
        // this same method.
        injectMVPComponents();
        super.onCreate(savedInstanceState);
        // The container must exist before any setContentView call, since both overrides look up
        // root_content. A subclass that set its content before super.onCreate would find no
        // container.
        setupToolbar();
        analytics.trackActivityCreated(this, savedInstanceState);
        // Subclasses add their own controllers in declareControllers, before the manager's
        // onCreate sees them.
        declareControllers(controllersManager);
        controllersManager.onCreate(this);
    }

    protected void setupToolbar() {
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        LinearLayout container = new LinearLayout(this);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        if (isAutomaticallyToolbarSetup) {
            getLayoutInflater().inflate(R.layout.toolbar, container);
        }
        getLayoutInflater().inflate(R.layout.root_content, container);
        // Added straight to the content frame rather than through setContentView, because
        // setContentView is overridden here to fill root_content.
        contentView.addView(container);
        if (isAutomaticallyToolbarSetup) {
            // Looked up only when the toolbar layout was inflated. Without it, this class sets no
            // support action bar.
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(BrandingColorFactory.getActionBarBackgroundDynamicColor(this));
            toolbar.setTitleTextColor(BrandingColorFactory.getActionbarTextDynamicColor(this));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup container = findViewById(R.id.root_content);
        // Each call replaces the previous content instead of stacking on it.
        container.removeAllViews();
        getLayoutInflater().inflate(layoutResID, container);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup container = findViewById(R.id.root_content);
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * Shows the up arrow of the action bar in the branded action bar text colour.
     */
    protected void setUpNavigationArrow(ActionBar actionBar) {
        if (actionBar == null) {
            return;
        }
        // mutate keeps the tint from spreading to other users of the arrow drawable.
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.up_arrow).mutate();
        backArrow.setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(this), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(backArrow);
    }

    public void setIsAutomaticallyToolbarSetup(boolean isAutomaticallyToolbarSetup) {
        this.isAutomaticallyToolbarSetup = isAutomaticallyToolbarSetup;
    }

    @Override
    public String getAnalyticsScreenName() {
        // Null means onResume sets no analytics screen name; subclasses return a non-empty name to
        // have one set.
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button acts as Back, returning to the previous screen rather than to a parent
            // activity.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        analytics.trackActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.trackActivityResumed(this);
        String name = getAnalyticsScreenName();
        if (name != null && !name.isEmpty()) {
            analytics.setScreenName(name, this);
        }
        // Paired with onUnavailableForInteraction in onPause, so controllers are told when the
        // screen gains and loses the foreground.
        controllersManager.onAvailableForInteraction(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        analytics.trackActivityPaused(this);
        controllersManager.onUnavailableForInteraction(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        analytics.trackActivityStoped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        analytics.trackActivityDestroyed(this);
        controllersManager.onDestroy(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        analytics.trackActivitySaveInstanceState(this, outState);
    }

    /**
     * An override should call super to keep the force-update and unauthorized controllers.
     */
    protected void declareControllers(ControllersManager controllersManager) {
        controllersManager.addController(forceUpdateController);
        controllersManager.addController(unAuthorizedController);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The application's wrapper is used as the base context only when the application
        // implements ITortevoContextWrapperProvider; otherwise the context is attached unchanged.
        if (newBase.getApplicationContext() instanceof ITortevoContextWrapperProvider) {
            super.attachBaseContext(((ITortevoContextWrapperProvider) newBase.getApplicationContext())
                    .provideContextWrapper(this, newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
