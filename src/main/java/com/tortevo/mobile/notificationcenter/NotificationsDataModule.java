/*
 * Provides the notifications table, the notifications use case and two display-info preferences,
 * one for check-ins and one for workout reasons. The DAO comes from TortevoDatabase once per
 * component. The use case is built anew for each injection on top of that DAO. Two methods expose
 * concrete use cases under their interfaces, and the preferences wrap shared preferences with an
 * ObjectMapperAdapter over the injected Jackson ObjectMapper.
 */
package com.tortevo.mobile.notificationcenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.room.TortevoDatabase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.notificationcenter.dao.NotificationDao;
import com.tortevo.mobile.notificationcenter.usecases.INotificationsUseCase;
import com.tortevo.mobile.notificationcenter.usecases.NotificationsUseCase;
import com.tortevo.mobile.rate_club_visit.model.WorkoutReasonsDisplayInfo;
import com.tortevo.mobile.rate_club_visit.usecases.IRateWorkoutsReasonsDisplayedUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateWorkoutReasonsDisplayedUseCase;

import dagger.Module;
import dagger.Provides;

/**
 * What the push handler and the notification screens use, as DataModule and CommonUseCasesModule provide it (the
 * notifications table, the notifications use case, the check-in and rate-workout display preferences); it goes
 * once those modules join the component.
 */
@Module
public class NotificationsDataModule {

    /**
     * A prefix only; the check-in key gets the user's uuid appended.
     */
    private static final String PREF_KEY_LAST_CHECKIN_DISPLAY_INFO = "PREF_KEY_LAST_CHECKIN_DISPLAY_INFO_";
    /**
     * A fixed key, shared by every user of the profile preferences.
     */
    private static final String PREF_WORKOUT_REASONS_DISPLAY_INFO = "PREF_WORKOUT_REASONS_DISPLAY_INFO";

    /**
     * ApplicationScope, so all injections share the one DAO taken from the database.
     */
    @Provides
    @ApplicationScope
    public NotificationDao provideNotificationsDao(TortevoDatabase database) {
        return database.notificationsDao();
    }

    /**
     * Not scoped, so each injection point gets a new NotificationsUseCase, and any state it keeps
     * is not shared.
     */
    @Provides
    public INotificationsUseCase provideNotificationsUseCase(Context context, IBrandConfig brandConfig,
                                                             NotificationDao notificationDao, ISystemUtils systemUtils) {
        return new NotificationsUseCase(context, brandConfig, notificationDao, systemUtils);
    }

    /**
     * Binds the interface to the class, so callers asking for the interface get whatever Dagger
     * supplies for the class.
     */
    @Provides
    public IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase(ClubCheckInDisplayedUseCase useCase) {
        return useCase;
    }

    @Provides
    public IRateWorkoutsReasonsDisplayedUseCase provideRateWorkoutReasonsDisplayedUseCase(RateWorkoutReasonsDisplayedUseCase useCase) {
        return useCase;
    }

    /**
     * Example: for a user with uuid "u1" the key is PREF_KEY_LAST_CHECKIN_DISPLAY_INFO_u1 in the
     * app preferences, so each user keeps a separate entry.
     */
    @Provides
    public IPreference<CheckInDisplayInfo> checkInDisplayInfoPreference(Context context, ObjectMapper adapter, @Nullable UserCredentials credentials) {
        String PREF_KEY = PREF_KEY_LAST_CHECKIN_DISPLAY_INFO;
        if (credentials == null) {
            PREF_KEY += "";
        } else {
            PREF_KEY += credentials.getUuid();
        }
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY, new ObjectMapperAdapter<>(adapter, CheckInDisplayInfo.class));
    }

    @Provides
    public IPreference<WorkoutReasonsDisplayInfo> provideWorkoutReasonsDisplayInfo(Context context, ObjectMapper mapper) {
        // Stored in the profile preferences, unlike the check-in entry; the TypeReference carries
        // the full type to the adapter.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), PREF_WORKOUT_REASONS_DISPLAY_INFO,
                new ObjectMapperAdapter<>(mapper, new TypeReference<WorkoutReasonsDisplayInfo>() {
                }), null);
    }
}
