/*
 * Lists the web links found in the settings of the social media feature and opens the tapped one
 * with an ACTION_VIEW intent. onCreate reads the feature from the repository, uses its title or a
 * string resource as the screen title, and builds a plain ListView whose captions and URLs both
 * come from links. The up arrow finishes the screen.
 */
package com.tortevo.mobile.social_media.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature;
import com.tortevo.mobile.core.util.Features;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The brand's social media pages: each web address among the "socialMedia" feature's settings (named by its
 * setting, e.g. facebook, instagram), opened in the browser or the network's app.
 */
public class SocialMediaActivity extends AppCompatActivity implements AnalyticsScreen {

    public static Intent createIntent(Context context) {
        return new Intent(context, SocialMediaActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Feature feature = TortevoApplication.getComponent().featureRepository()
                .findFeatureById(Features.SOCIAL_MEDIA.getServerCode());
        // An absent feature or an empty title falls back to the feature's default title resource.
        setTitle(feature != null && !TextUtils.isEmpty(feature.title()) ? feature.title()
                : getString(Features.SOCIAL_MEDIA.getTitleResId()));

        Map<String, String> links = links(feature);
        List<String> names = new ArrayList<>();
        // A TreeMap iterates in key order, so names and urls built from it line up by position;
        // keys instagram and facebook give Facebook, then Instagram.
        for (String name : links.keySet()) {
            // Only the first letter is upper-cased, using the device locale.
            names.add(name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1));
        }
        List<String> urls = new ArrayList<>(links.values());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> open(urls.get(position)));
        setContentView(list);
    }

    /**
     * The feature's settings that are web addresses, by setting name.
     */
    static Map<String, String> links(Feature feature) {
        Map<String, String> links = new TreeMap<>();
        // A null feature, or one of another type, gives an empty map and so an empty list.
        if (feature instanceof BaseKotlinFeature) {
            for (Map.Entry<String, Object> setting : ((BaseKotlinFeature) feature).values().entrySet()) {
                String value = setting.getValue() != null ? setting.getValue().toString() : "";
                // iconUrl is skipped although it is a web address. Null values become an empty
                // string and never match.
                if (!setting.getKey().equals("iconUrl") && (value.startsWith("https://") || value.startsWith("http://"))) {
                    links.put(setting.getKey(), value);
                }
            }
        }
        return links;
    }

    private void open(String url) {
        try {
            // When no app can open the address, the exception is swallowed and the tap does
            // nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // nothing on the device opens it
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getAnalyticsScreenName() {
        return Features.SOCIAL_MEDIA.getAnalyticsAction();
    }
}
