/*
 * Tells Dagger to supply SHealthInterractor wherever ISHealthInterractor is requested, with no
 * provider method of its own.
 */
package com.tortevo.mobile.workouts;

import com.tortevo.mobile.connected_apps.shealth.ISHealthInterractor;
import com.tortevo.mobile.connected_apps.shealth.SHealthInterractor;

import dagger.Binds;
import dagger.Module;

@Module
public interface WorkoutsDataModule {

    @Binds
    ISHealthInterractor sHealthInterractor(SHealthInterractor interractor);
}
