package com.tortevo.mobile.register.usecases;

import java.util.Locale;

/**
 * The language the app shows its texts in.
 */
public interface ILocalisationUseCase {

    Locale getLocale();

    /**
     * The language code of {@link #getLocale()} ("en", "de", ...).
     */
    String getLocaleCode();
}
