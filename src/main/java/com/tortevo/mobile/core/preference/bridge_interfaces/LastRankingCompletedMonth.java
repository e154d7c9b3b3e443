package com.tortevo.mobile.core.preference.bridge_interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The month (Calendar.MONTH) of the last gym ranking whose end the user was shown.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LastRankingCompletedMonth {
}
