package com.tortevo.mobile.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.BaseUrlConfigValue;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.Features;

/**
 * A feature's web page (join now, trial pass, own a franchise ...): the URL the screen is opened with, otherwise the
 * page the feature's settings name ("localizedUrl" or "url"), under the feature's title. Without a page the user is
 * told so and the screen closes.
 */
public abstract class FeatureWebViewActivity extends WebViewActivity {

    public static final String EXTRA_URL = "EXTRA_URL";

    /**
     * The feature whose page and title are shown.
     */
    protected abstract Features getFeature();

    protected static Intent createIntent(Context context, Class<? extends FeatureWebViewActivity> screen,
                                         @Nullable String url) {
        return new Intent(context, screen).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(getUrl())) {
            Toast.makeText(this, R.string.page_not_available, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Feature feature = findFeature();
        String title = feature != null ? feature.title() : null;
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else if (getFeature().getTitleResId() != 0) {
            setTitle(getFeature().getTitleResId());
        }
    }

    @Override
    protected WebViewFragment createFragment() {
        return BaseWebViewFragment.newInstance(getUrl());
    }

    @Override
    protected String getFragmentTag() {
        return getFeature().getServerCode();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getFeature().getAnalyticsAction();
    }

    @Nullable
    protected String getUrl() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        Feature feature = findFeature();
        return feature instanceof BaseUrlConfigValue ? ((BaseUrlConfigValue) feature).localizedUrl() : null;
    }

    @Nullable
    private Feature findFeature() {
        return TortevoApplication.getComponent().featureRepository().findFeatureById(getFeature().getServerCode());
    }
}
