package com.tortevo.mobile.inject.modules

import android.Manifest
import android.content.Context
import com.tortevo.mobile.core.permissions.PermissionUseCase
import com.tortevo.mobile.core.permissions.qualifier.FineLocation
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.guest_pass.client.GuestPassApi
import com.tortevo.mobile.location_permission.LocationPermissionActivity
import com.tortevo.mobile.guest_pass.client.GuestPassClient
import dagger.Module
import dagger.Provides

/**
 * What the navigation part's screens need from the app's graph that the stripped ApiModule would give
 * (as its provideGuestPassApi); it goes once ApiModule joins the component.
 */
@Module
class NavDataModule {
    @Provides
    fun provideGuestPassApi(guestPassClient: GuestPassClient): GuestPassApi = guestPassClient

    /** The fine location permission, asked for through the location request screen. */
    @Provides
    @FineLocation
    fun provideFineLocationPermissionUseCase(context: Context, shadowActivityResult: ShadowActivityResult): PermissionUseCase =
        PermissionUseCase(context, Manifest.permission.ACCESS_FINE_LOCATION,
            LocationPermissionActivity.createIntent(context), shadowActivityResult)
}
