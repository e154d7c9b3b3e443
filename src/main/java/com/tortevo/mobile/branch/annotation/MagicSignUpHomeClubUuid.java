package com.tortevo.mobile.branch.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The home club chosen for a sign-in by link, by email (kept until the link is opened).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MagicSignUpHomeClubUuid {
}
