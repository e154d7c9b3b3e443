/*
 * Each annotated method makes dagger-android generate a subcomponent that injects that activity
 * type under ScreenScope. Only the generic welcome and privacy policy update screens add modules
 * of their own. The other four are injected from the parent graph's bindings alone.
 */
package com.tortevo.mobile.login.di

import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.container.generic_welcome.di.ContainerGenericWelcomeModule
import com.tortevo.mobile.container.load.LoadBrandResActivity
import com.tortevo.mobile.egym.EGymAuthActivity
import com.tortevo.mobile.egym.registration.EGymManualLinkAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.registration.EGymManualRegistrationAdvancedWorkoutsActivity
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The sign-in part's screen injectors (dagger-android), as TortevoBindingModule names them; they go there when
 * that module joins the application component.
 */
@Module
interface SignInBindingModule {

    /**
     * ContainerGenericWelcomeModule's bindings exist only inside this screen's subcomponent, not
     * for the other screens here.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ContainerGenericWelcomeModule::class])
    fun bindContainerGenericWelcomeActivity(): ContainerGenericWelcomeActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindLoadBrandResActivity(): LoadBrandResActivity

    /**
     * PrivacyPolicyUpdateModule's bindings are likewise visible only to this screen.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [PrivacyPolicyUpdateModule::class])
    fun bindPrivacyPolicyUpdateActivity(): PrivacyPolicyUpdateActivity

    /**
     * Needs nothing screen-specific, so the annotation names no modules.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindEGymAuthActivity(): EGymAuthActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindEGymManualLinkAdvancedWorkoutsActivity(): EGymManualLinkAdvancedWorkoutsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindEGymManualRegistrationAdvancedWorkoutsActivity(): EGymManualRegistrationAdvancedWorkoutsActivity
}
