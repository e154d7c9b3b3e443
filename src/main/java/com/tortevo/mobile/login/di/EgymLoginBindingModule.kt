/*
 * Each annotated method makes dagger-android generate a subcomponent that injects the returned
 * activity type. ScreenScope makes scoped bindings live as long as that screen's subcomponent. The
 * modules listed in an annotation add bindings only inside that screen's subcomponent; the other
 * screens see just what the parent graph provides.
 */
package com.tortevo.mobile.login.di

import com.tortevo.mobile.egym.reset.EGymResetPasswordActivity
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.egym_login.EgymLoginActivity
import com.tortevo.mobile.login.egym_login.EgymLoginModule
import com.tortevo.mobile.login.egym_non_mms_login.EgymNonMMSLoginActivity
import com.tortevo.mobile.login.egym_non_mms_sign_in.EgymNonMMSSignInModule
import com.tortevo.mobile.login.egym_non_mms_sign_in.EgymNonMMSSingInActivity
import com.tortevo.mobile.login.egym_non_mms_sign_in.SelectHomeClubActivity
import com.tortevo.mobile.login.magic_link.EGymMagicLoginActivity
import com.tortevo.mobile.login.magic_link.EGymMagicLoginModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The eGym sign-in screens' injectors (dagger-android), as TortevoBindingModule names them (and the screens they
 * open); they go there when that module joins the application component.
 */
@Module
interface EgymLoginBindingModule {

    @ScreenScope
    @ContributesAndroidInjector(modules = [EgymLoginModule::class, EgymLoginModule.Declarations::class])
    fun bindEgymLoginActivity(): EgymLoginActivity

    /**
     * Has no modules of its own, like the reset-password and home-club screens, so every
     * dependency must come from the parent graph.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindEgymNonMMSLoginActivity(): EgymNonMMSLoginActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [EgymNonMMSSignInModule::class, EgymNonMMSSignInModule.Declarations::class])
    fun bindEgymNonMMSSignInActivity(): EgymNonMMSSingInActivity

    /**
     * Pairs its own module with EgymLoginModule.Declarations, the same declarations the eGym login
     * screen uses.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [EGymMagicLoginModule::class, EgymLoginModule.Declarations::class])
    fun bindEGymMagicLoginActivity(): EGymMagicLoginActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindEGymResetPasswordActivity(): EGymResetPasswordActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindSelectHomeClubActivity(): SelectHomeClubActivity
}
