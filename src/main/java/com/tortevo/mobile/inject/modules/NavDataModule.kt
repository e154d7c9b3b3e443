package com.tortevo.mobile.inject.modules

import com.tortevo.mobile.guest_pass.client.GuestPassApi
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
}
