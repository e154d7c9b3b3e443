/*
 * Keeps brand configuration as key/value strings in the store reached through BasePreferenceDAO,
 * and keeps the structured BrandFeatureConfigs in a separate typed preference. save() splits a
 * BrandDescription across the individual save helpers, and every write goes through
 * innerSaveValues. That method stores an empty string as a "_" marker, and getString and
 * getValuesArray turn the marker back into an empty value, so a key saved as empty can be told
 * apart from one never written. Feature lists are stored as one space-joined string and split
 * again on read. cleanup clears both stores, and isLoad reports whether the typed preference is
 * set.
 */
package com.tortevo.mobile.dynamic_features.dao;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.BrandDescription;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BasePreferenceDAO;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import j$.util.StringJoiner;

import java.util.List;

import org.json.JSONException;

@ApplicationScope
public class ConfigDAO extends BasePreferenceDAO {

	private final static String PREFS_NAME = "config";

	private final static String KEY_BRAND_FEATURES = "KEY_BRAND_FEATURES";
	private static final String KEY_SUPPORT_EMAIL = "KEY_SUPPORT_EMAIL";
	private static final String KEY_LOGIN_FAILURE_SUPPORT_EMAIL = "KEY_SUPPORT_LOGIN_FAILURE_EMAIL";
	private static final String KEY_BRAND_UUID = "KEY_BRAND_UUID";
	private static final String KEY_DEFAULT_MEASUREMENT_UNIT = "KEY_DEFAULT_MEASUREMENT_UNIT";
	private static final String KEY_CHAIN_ALIAS = "KEY_CHAIN_ALIAS";
	private static final String KEY_MMS = "KEY_MMS";
    private static final String KEY_STATIC_FEATURES = "KEY_STATIC_FEATURES";
	private static final String KEY_LOCALE = "KEY_LOCALE";

    /**
     * A feature name that contains a space would come back as several entries after the split.
     */
    private final static String ARRAY_SEPARATOR = " ";
    /**
     * The marker makes an empty value readable as present: after saveBrandFeatures(new String[0])
     * the raw value is "_", so getString returns "" rather than null and isBrandFeaturesLoaded is
     * true.
     */
    private final static String EMPTY_FEATURES_LIST_INDICATOR = "_";

    private static final String MMS_ABC = "abc";
    private static final String MMS_CLUB_READY = "clubReady";

	private final Preference<BrandFeatureConfigs> brandFeatureConfigsPreference;

    public ConfigDAO(Context context, Preference<BrandFeatureConfigs> brandFeatureConfigsPref) {
        super(context);
        brandFeatureConfigsPreference = brandFeatureConfigsPref;
    }

    /**
     * Relies on the application component already being available to supply the preference.
     */
    @Deprecated
    public ConfigDAO(Context context) {
        this(context, TortevoApplication.getComponent().brandFeatureConfigsPreference());
    }

	public void save(BrandDescription brandDescription) throws JSONException {
        List<String> brandAvailableFeatures = brandDescription.getBrandFeatureAvailable();
        String[] brandAvailableFeaturesArray = brandAvailableFeatures.toArray(
                new String[brandAvailableFeatures.size()]);

        // The typed preference is cleared before the feature list is written and set again
        // afterwards, so isLoad reports false during this window.
        brandFeatureConfigsPreference.set(null);
        saveBrandFeatures(brandAvailableFeaturesArray);
        brandFeatureConfigsPreference.set(brandDescription.getBrandFeaturePreferences());

		PreferenceUtils.setBrandFullName(getContext(), brandDescription.getDescription());

		// Null emails skip the write and leave any earlier stored value in place.
		String email = brandDescription.getSupportEmail();
        if (email != null) {
            saveSupportEmail(email);
        }

		String loginFailureSupportEmail = brandDescription.getLoginFailureSupportEmail();
        if (loginFailureSupportEmail != null) {
            saveLoginFailureSupportEmail(loginFailureSupportEmail);
        }

		// Chain alias and UUID are skipped when empty, but mms and locale below are always
		// written, with null stored as the "_" marker.
		final String chainAlias = brandDescription.getChainAlias();
		if (!TextUtils.isEmpty(chainAlias)) {
			saveChainAlias(chainAlias);
		}

		MetricSet defaultMeasurementUnit = brandDescription.getDefaultMeasurementUnit();
        if (defaultMeasurementUnit != null) {
            saveDefaultMeasurementUnit(defaultMeasurementUnit);
            // The unit is written both to this store and through PreferenceUtils.
            PreferenceUtils.setDefaultMeasurementUnit(getContext(), defaultMeasurementUnit);
        }

        String brandUuid = brandDescription.getUuid();
        if (!TextUtils.isEmpty(brandUuid)) {
            saveBrandUuid(brandUuid);
        }

		saveMms(brandDescription.getMms());
		saveBrandLocale(brandDescription.getLocale());
	}

    @Override
    protected Uri getContentUri() {
        return StorageContract.Config.CONTENT_URI;
    }

    public String[] getBrandFeatures() {
        return getValuesArray(KEY_BRAND_FEATURES, "");
    }

    public String[] getStaticFeatures() {
        // With no stored value this returns {"notificationCenter", "dynamic"}, while a stored "_"
        // yields an empty array.
        return getValuesArray(KEY_STATIC_FEATURES, "notificationCenter dynamic");
    }

	@Override
	public boolean cleanup() {
		// The typed preference is cleared whatever the base cleanup returns, and only the base
		// result is reported.
		boolean cleaned = super.cleanup();
        brandFeatureConfigsPreference.set(null);
		return cleaned;
	}

	public boolean isLoad() {
        return brandFeatureConfigsPreference.isSet();
	}

    private String[] getValuesArray(String key, String defaultValue) {
        // Calls the base getString so that it sees the raw "_" marker, which the override below
        // would hide.
        String value = super.getString(key, null);

        if (!TextUtils.isEmpty(value)) {
            // For example, a stored "a b" gives {"a", "b"}, "_" gives an empty array, and an
            // absent key falls back to the default string.
            defaultValue = (value.equals(EMPTY_FEATURES_LIST_INDICATOR)) ? "" :  value;
        }

        // The explicit empty array is needed because "".split(" ") would return a single empty
        // element.
        return TextUtils.isEmpty(defaultValue) ? new String[0] : defaultValue.split(ARRAY_SEPARATOR);
    }

    public boolean isBrandFeaturesLoaded() {
        return getString(KEY_BRAND_FEATURES, null) != null;
    }

    @Override
    protected boolean innerSaveValues(String key, Object values) {
        // Only empty strings are replaced. A null value is passed on to the base unchanged.
        if (values instanceof String && TextUtils.isEmpty((String) values)) {
            return super.innerSaveValues(key, EMPTY_FEATURES_LIST_INDICATOR);
        }
        return super.innerSaveValues(key, values);
    }

    @Override
    public String getString(String key, String defaultValue) {
        String dbValue = super.getString(key, null);

        if (dbValue == null) {
            return defaultValue;
        } else {
            //if value is empty, we saved EMPTY_FEATURES_LIST_INDICATOR in DB
            return dbValue.equals(EMPTY_FEATURES_LIST_INDICATOR) ? "" : dbValue;
        }
    }

    @Override
    protected boolean saveValues(ContentValues values) {
        // Routes ContentValues writes through innerSaveValues, so they also get the marker;
        // expects "key" and "value" entries.
        return innerSaveValues(values.getAsString("key"), values.get("value"));
    }

    public boolean saveBrandFeatures(String[] values) {
        StringJoiner joiner = new StringJoiner(ARRAY_SEPARATOR);
        for (String e: values) {
            joiner.add(e);
        }
        String strValue = joiner.toString();
        // The brand cache is invalidated before the new list is written.
        TortevoApplication.getComponent().brandConfig().invalidateBrandCache();
        return innerSaveValues(KEY_BRAND_FEATURES, strValue);
    }

	public boolean saveLoginFailureSupportEmail(String loginFailureEmail) {
		return innerSaveValues(KEY_LOGIN_FAILURE_SUPPORT_EMAIL, loginFailureEmail);
	}

	public boolean saveChainAlias(String chainAlias) {
		return innerSaveValues(KEY_CHAIN_ALIAS, chainAlias);
	}

    public boolean saveMms(String mms) {
        return innerSaveValues(KEY_MMS, mms == null ? "" : mms);
    }

	public String getLoginFailureSupportEmail() {
		String failEmail = getString(KEY_LOGIN_FAILURE_SUPPORT_EMAIL, "");
		// Falls back to the general support email when no login-failure email is stored or it is
		// empty.
		return TextUtils.isEmpty(failEmail) ? getSupportEmail() : failEmail;
	}

	protected boolean saveSupportEmail(String email) {
		return innerSaveValues(KEY_SUPPORT_EMAIL, email);
	}

	protected boolean saveBrandUuid(String uuid) {
		return innerSaveValues(KEY_BRAND_UUID, uuid);
	}

    public boolean saveDefaultMeasurementUnit(MetricSet metricSet) {
        return innerSaveValues(KEY_DEFAULT_MEASUREMENT_UNIT, metricSet.toValue());
    }

	public String getSupportEmail() {
		// The resource default applies only when the key is absent; a stored "_" returns "".
		String supportEmail = getString(KEY_SUPPORT_EMAIL, getContext().getString(R.string.support_email));
		return supportEmail;
	}

	public String getChainAlias() {
		return getString(KEY_CHAIN_ALIAS, "");
	}

	public String getBrandUuid() {
		return getString(KEY_BRAND_UUID, "");
	}

	public String getMobileApiUrl() {
		BrandFeatureConfigs preferences = brandFeatureConfigsPreference.get();
		return preferences != null && preferences.getMobileApiUrlConfig() != null
				? preferences.getMobileApiUrlConfig().getUrl()
				: "";
	}

	public boolean isVideoPlayerOverlayEnabled() {
		BrandFeatureConfigs preferences = brandFeatureConfigsPreference.get();
		// Boolean.TRUE.equals treats a null flag as false.
		return preferences != null && preferences.getVideoPlayer() != null
				? Boolean.TRUE.equals(preferences.getVideoPlayer().getBrandLogoEnabled())
				: false;
	}

	public String videPlayerOverlayUrl() {
		BrandFeatureConfigs preferences = brandFeatureConfigsPreference.get();
		return preferences != null && preferences.getVideoPlayer() != null
				? preferences.getVideoPlayer().getLogoUrl()
				: null;
	}

    public String getMms() {
        return getString(KEY_MMS, "");
    }

    public void saveStaticConfig(String[] featuresArray) {
        // The static cache is invalidated before the write, and the boolean result of the write is
        // discarded.
        TortevoApplication.getComponent().brandConfig().invalidateStaticCache();
        StringJoiner joiner = new StringJoiner(ARRAY_SEPARATOR);
        for (String e : featuresArray) {
            joiner.add(e);
        }
        innerSaveValues(KEY_STATIC_FEATURES, joiner.toString());
    }

    public boolean isClubReady() {
        // Compares case-sensitively with the stored mms.
        return MMS_CLUB_READY.equals(getMms());
    }

    public boolean isAbc(Company company) {
        // Unlike isClubReady, this checks the given Company's mms, ignoring case, and does not
        // read the store.
        return MMS_ABC.equalsIgnoreCase(company.getMms());
    }

	private void saveBrandLocale(String locale) {
		innerSaveValues(KEY_LOCALE, (locale == null) ? "" : locale);
	}

	public String getBrandLocale() {
		return getString(KEY_LOCALE, "");
	}

    @Override
    protected String getPreferenceName() {
        return PREFS_NAME;
    }
}
