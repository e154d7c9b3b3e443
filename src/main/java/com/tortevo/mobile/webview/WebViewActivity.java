/*
 * Builds its content view in code as a FrameLayout with a fixed id, and adds the subclass's
 * fragment to it under the subclass's tag. getWebViewFragment finds the fragment again by that
 * tag. Subclasses must answer getFragmentTag and createFragment already during this onCreate.
 */
package com.tortevo.mobile.webview;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;

/**
 * A screen with the action bar (up button) and one web page below it, given by createFragment.
 */
public abstract class WebViewActivity extends AppCompatActivity implements AnalyticsScreen {

    protected abstract WebViewFragment createFragment();

    protected abstract String getFragmentTag();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The id lets the fragment manager place the fragment, and restore it into this container
        // after the activity is recreated.
        content.setId(R.id.web_view_content);
        setContentView(content);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the fragment is already restored under the tag, so adding another would
        // stack two pages.
        if (getSupportFragmentManager().findFragmentByTag(getFragmentTag()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.web_view_content, createFragment(), getFragmentTag())
                    .commitNow();
        }
    }

    public WebViewFragment getWebViewFragment() {
        return (WebViewFragment) getSupportFragmentManager().findFragmentByTag(getFragmentTag());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
