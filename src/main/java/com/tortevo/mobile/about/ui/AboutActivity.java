/*
 * Builds the about screen: it shows the app version and rows for legal pages, the app tour and
 * rewards terms, and opens the matching screen on a tap. onCreate inflates the layout through data
 * binding and then calls initUI. initUI reads the feature repository, the identity provider terms
 * and the brand configuration to decide which rows are visible, and wires their listeners. Five
 * rows share this activity as their listener, so onClick dispatches by view id, starts the target
 * activity and then tracks one analytics event. The identity provider row and the logo get their
 * own listeners.
 */
package com.tortevo.mobile.about.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.UniversalWebViewActivity;
import com.tortevo.mobile.core.ui.listener.OnMultipleTimeClickListener;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.databinding.ActivityAboutBinding;
import com.tortevo.mobile.rewards.feature.RewardsFeature;
import com.tortevo.mobile.rewards.terms_and_conditions.RewardsTermAndConditionsActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutBinding binding;

    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_AboutActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and not attached, so its root is handed to setContentView
        // next; initUI must run after this because it reads binding fields.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about, null, false);
        setContentView(binding.getRoot());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initUI();
    }

    private void initUI() {
        binding.tvBuildVersion.setText(getString(R.string.app_version_S, TortevoApplication.getInstance().getAppVersionName()));
        IFeaturesRepository repository = TortevoApplication.getComponent().featureRepository();

        // Null means no provider terms apply, so the row keeps its layout state and gets no
        // listener; otherwise it is shown, labelled from the resource id and opens the provider
        // terms screen.
        IdentityProvider.TermsOfUse providerTos = TermsOfUseUtils.fromIdentityProvider();
        if (providerTos != null) {
            binding.tvIdentityProviderTermsOfUse.setVisibility(View.VISIBLE);
            binding.tvIdentityProviderTermsOfUse.setText(providerTos.labelResId);
            binding.tvIdentityProviderTermsOfUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(IdentityProviderTermsUseActivity.createIntent(AboutActivity.this, providerTos));
                    TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(
                            new AnalyticsEvent(
                                    getString(R.string.analytics_category_about),
                                    getString(R.string.analytics_action_identity_provider_terms_of_use_impression)));
                }
            });
        }

        // The app tour row is shown and wired only when the AppTour feature group holds at least
        // one feature.
        if (!repository.getFeaturesByGroup("AppTour").isEmpty()) {
            binding.tvAppTour.setVisibility(View.VISIBLE);
            binding.tvAppTour.setOnClickListener(this);
        }

        binding.tvCopyrightingPolicy.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvTermsOfUse.setOnClickListener(this);
        binding.tvTermsOfUseRewards.setOnClickListener(this);
        Feature feature = repository.findFeatureById("rewardsExtended");
        // state type 1 means the feature is disabled
        int rewardsExtendedState = feature == null ? 1 : feature.state().type();
        // With a missing feature the state falls back to 1 and the row is GONE; any other state
        // type makes it VISIBLE.
        binding.tvTermsOfUseRewards.setVisibility(rewardsExtendedState == 1 ? View.GONE : View.VISIBLE);

        // The developers screen is reached only through onMultipleClick of the listener built with
        // 40; the logo has no other handler here.
        binding.aboutLogoImg.setOnClickListener(new OnMultipleTimeClickListener(40) {
            @Override
            public void onMultipleClick(View v) {
                startActivity(DevelopersActivity.Companion.createIntent(AboutActivity.this));
            }
        });

        if (!TortevoApplication.getComponent().brandConfig().isQualitrain()) {
            binding.tvCopyrightingPolicy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // An id without a case does nothing; each case starts its screen before tracking its
        // event.
        switch (v.getId()) {
            case R.id.tv_terms_of_use:
                startActivity(TermsUseActivity.createIntent(this));
                analytics.trackEvent(AnalyticsEvent.Type.ABOUT_TERMS_OF_USE_IMPRESSION.newEvent());
                break;
            case R.id.tv_privacy_policy:
                startActivity(PrivacyPolicyActivity.createIntent(this));
                analytics.trackEvent(AnalyticsEvent.Type.ABOUT_PRIVACY_POLICY_IMPRESSION.newEvent());
                break;
            case R.id.tv_copyrighting_policy:
                startActivity(CopyrightingPolicyActivity.createIntent((this)));
                analytics.trackEvent(AnalyticsEvent.Type.ABOUT_COPYRIGHT_POLICY_IMPRESSION.newEvent());
                break;
            case R.id.tv_app_tour:
                startActivity(InAppTourActivity.createIntent(this));
                analytics.trackEvent(AnalyticsEvent.Type.ABOUT_APP_TOUR_PRESSED.newEvent());
                break;
            case R.id.tv_terms_of_use_rewards:
                // The feature is fetched again at tap time and cast, so a non-null entry under
                // this id must be a RewardsFeature.
                RewardsFeature rewardsFeature = (RewardsFeature) TortevoApplication.getComponent().featureRepository().findFeatureById("rewardsExtended");

                // A valid terms URL opens in the generic web view with a fixed title. A null
                // feature or an invalid URL falls back to the built-in rewards terms screen, and
                // the impression is tracked either way.
                if (rewardsFeature != null && URLUtil.isValidUrl(rewardsFeature.termsAndConditionsUrl())) {
                    startActivity(UniversalWebViewActivity.createIntent(
                            this,
                            rewardsFeature.termsAndConditionsUrl(),
                            getString(R.string.terms_and_conditions),
                            null)
                    );
                } else {
                    startActivity(RewardsTermAndConditionsActivity.Companion.createIntent(this));
                }
                analytics.trackEvent(AnalyticsEvent.Type.REWARD_TERMS_IMPRESSION.newEvent());
                break;
        }
    }

}
