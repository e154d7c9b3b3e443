package com.tortevo.mobile.core;

/**
 * What this build of the app is: which brand, whether it is a container app (several brands), which outside
 * services it uses.
 */
public interface IStaticConfig {

    boolean isBranchEnabled();

    boolean isContainerApp();

    boolean isFakeClubCheckinEnabled();

    String getBrandIdentifier();
}
