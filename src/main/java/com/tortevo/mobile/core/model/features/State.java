package com.tortevo.mobile.core.model.features;

/**
 * State of a feature for the user: {@link #type()} is 0 when enabled, 1 when locked and 2 when
 * disabled.
 */
public interface State {

    int type();

    String lockReason();

    String privacyConsentStatus();
}
