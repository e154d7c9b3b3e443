/*
 * Binds the two formatter interfaces for Dagger: each provider returns the injected implementation
 * unchanged, so a request for IDateDiffFormatter or IChallengesFormatter gets DateDifFormatter or
 * ChallengesFormatter.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.challenges2.util.ChallengesFormatter;
import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.utils.IChallengesFormatter;
import com.tortevo.mobile.utils.IDateDiffFormatter;

import dagger.Module;
import dagger.Provides;

/** The formatters of dates ("5 min ago") and challenge values. */
@Module
public class FormattersModule {

    @Provides
    IDateDiffFormatter provideDateDiffFormatter(DateDifFormatter dateDiffFormatter) {
        return dateDiffFormatter;
    }

    @Provides
    IChallengesFormatter provideChallengeFormatter(ChallengesFormatter formatter) {
        return formatter;
    }
}
