/*
 * Keeps one shared locale for the app, taken from the first locale in the system configuration,
 * and hands out its language code and date symbols. It starts as the JVM default until
 * initLocaleFromResources replaces it. sendLocaleInfo then sends the language code to the server
 * for the last used credentials, on a background thread.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import java.text.DateFormatSymbols;
import java.util.Locale;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * The locale the app shows itself in: the device's, read from the resources' configuration at start and when it
 * changes. sendLocaleInfo tells the backend the signed-in user's locale.
 */
public final class LocalisationManager implements ILocalisationUseCase {

    private static final String PATH_LOCALE = "/np/exercisers/%s/locale";
    private static final LocalisationManager INSTANCE = new LocalisationManager();

    /**
     * Volatile because initLocaleFromResources writes it and callers on any thread read it.
     */
    private volatile Locale locale = Locale.getDefault();

    private LocalisationManager() {
    }

    public static LocalisationManager getInstance() {
        return INSTANCE;
    }

    public void initLocaleFromResources() {
        Locale first = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        // An empty locale list gives null here, so the JVM default is kept as the fallback.
        locale = first != null ? first : Locale.getDefault();
        StringUtils.init(locale);
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public String getLocaleCode() {
        // Language only, so de_DE and de_AT both give "de".
        return locale.getLanguage();
    }

    public DateFormatSymbols getDateFormatSymbols() {
        return DateFormatSymbols.getInstance(locale);
    }

    /**
     * Posts the locale for the signed-in user, in the background; a failure is only logged.
     */
    public void sendLocaleInfo(Context context) {
        UserCredentials credentials = ((TortevoApplication) context.getApplicationContext()).getLastUsedUserCredentials();
        // Without credentials there is no user to post for, so nothing is sent.
        if (credentials == null) {
            return;
        }
        // Read before the thread starts, so the request carries the locale that is current at call
        // time.
        String code = getLocaleCode();
        new Thread(() -> {
            try {
                new Call(new OkHttpClient()).acceptJson().credentials(credentials)
                        .url(TortevoUrl.withPathParameters(PATH_LOCALE, credentials.getUuid()))
                        .param("locale", code)
                        .executePut()
                        .verify();
            } catch (Exception e) {
                Timber.e(e, "Could not send the locale");
            }
        }).start();
    }
}
