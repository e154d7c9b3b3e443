/*
 * Supplies the dependencies of the sign-in screen, taking its inputs from the activity that hosts
 * it. The email and the login arguments are read from the launching intent's extras, and concrete
 * classes are returned as their interfaces. The activity itself is returned as both the navigation
 * and the toolbar container, so calls on those interfaces land on the same activity instance. The
 * two activity-result use cases share the injected ShadowActivityResult, and each is given its own
 * key string. Declarations adds one more mapping, from the magic login use case to its interface.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in

import android.content.Context

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.usecases.SelectClubUseCase
import com.tortevo.mobile.login.egym_login.usecase.EgymLoginUseCase
import com.tortevo.mobile.login.egym_login.usecase.IEgymLoginUseCase
import com.tortevo.mobile.login.egym_non_mms_sign_in.adapter.EgymNonMMSSignInAdapter
import com.tortevo.mobile.login.egym_non_mms_sign_in.adapter.IEgymNonMMSSignInAdapter
import com.tortevo.mobile.login.egym_non_mms_sign_in.navigation.IEgymNonMMSSignInNavigation
import com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.EgymNonMMSSignInPresenter
import com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.IEgymNonMMSSignInActionListener
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.EgymNonMMSSignInView
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.IEgymNonMMSSignInView
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.IToolbarViewContainer
import com.tortevo.mobile.login.magic_link.usecase.EGymMagicLoginUseCase
import com.tortevo.mobile.login.magic_link.usecase.IEGymMagicLoginUseCase
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
class EgymNonMMSSignInModule : BaseActivityFeatureModule<EgymNonMMSSingInActivity>() {

    /**
     * Falls back to an empty string when the intent has no ARG_EMAIL extra, so consumers never
     * receive null. The activity's createIntent is what puts the value there.
     */
    @Provides
    fun provideEmail(activity: EgymNonMMSSingInActivity): String =
        activity.intent.getStringExtra(EgymNonMMSSingInActivity.ARG_EMAIL).orEmpty()

    /**
     * The login arguments are built by AuthenticationIntentUtils from the same intent extras that
     * carry the email.
     */
    @Provides
    fun provideBaseLoginArgs(
        activity: EgymNonMMSSingInActivity
    ): BaseLoginArguments = AuthenticationIntentUtils.from(activity.intent.extras)

    @Provides
    fun provideUseCase(useCase: EgymLoginUseCase): IEgymLoginUseCase = useCase

    @Provides
    fun provideActionListener(presenter: EgymNonMMSSignInPresenter): IEgymNonMMSSignInActionListener =
        presenter

    @Provides
    fun provideAdapter(adapter: EgymNonMMSSignInAdapter): IEgymNonMMSSignInAdapter = adapter

    @Provides
    fun provideView(view: EgymNonMMSSignInView): IEgymNonMMSSignInView = view

    /**
     * The activity implements the navigation interface, so every navigation call from the screen
     * starts activities from this activity.
     */
    @Provides
    fun provideNavigation(activity: EgymNonMMSSingInActivity): IEgymNonMMSSignInNavigation =
        activity

    /**
     * Creates the club-selection use case with the fixed key "selectClub". The locations use case
     * below uses a different key with the same ShadowActivityResult.
     */
    @Provides
    fun provideSelectClubUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): SelectClubUseCase =
        SelectClubUseCase(context, "selectClub", shadowActivityResult)

    @Provides
    fun provideToolbarViewContainer(activity: EgymNonMMSSingInActivity): IToolbarViewContainer =
        activity

    /**
     * Returned as a generic activity-result use case that takes no input (Void) and produces a
     * Company.
     */
    @Provides
    fun provideSelectLocationsUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): ActivityResultUseCase<Void, Company> =
        SelectLocationsUseCase(
            context,
            SELECT_LOCATIONS_USE_CASE_KEY,
            shadowActivityResult
        )

    /**
     * Maps EGymMagicLoginUseCase to IEGymMagicLoginUseCase through a method signature only,
     * without a body.
     */
    @Module
    interface Declarations {
        @Binds
        fun magicLoginUseCase(instance: EGymMagicLoginUseCase): IEGymMagicLoginUseCase
    }

    companion object {
        /**
         * Key passed to SelectLocationsUseCase, set apart from the "selectClub" key used above.
         */
        const val SELECT_LOCATIONS_USE_CASE_KEY = "select_locations_use_case"
    }
}
