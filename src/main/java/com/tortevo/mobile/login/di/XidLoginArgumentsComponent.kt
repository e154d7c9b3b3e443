/*
 * Provides the xID/passcode counterpart of the standardized login setup. It has a component
 * interface that can spawn the xID login and xID migration-login subcomponents, plus a module that
 * supplies validators, LoginArguments and the LoginViewModel. Unlike the standardized module,
 * every text here is a fixed string resource with no remote-config override. The view model is
 * built from the injected builder without any extra settings.
 */
package com.tortevo.mobile.login.di

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.util.Validators
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.presenter.LoginArguments
import com.tortevo.mobile.login.presenter.LoginFormDataValidators
import com.tortevo.mobile.login.view.LoginViewModel
import com.tortevo.mobile.login_failures.SupportEmail
import dagger.Module
import dagger.Provides

interface XidLoginArgumentsComponent {
    /**
     * Factory methods that create the child xID login graphs using the given module instance.
     */
    fun add(xidLoginModule: XidLoginComponent.XidLoginModule?): XidLoginComponent?
    fun add(xidMigrationLoginModule: XidMigrationLoginComponent.XidMigrationLoginModule?): XidMigrationLoginComponent?

    @Module
    class XidLoginArgumentsModule constructor() {

        @Provides
        fun provideValuesFormValidatorBuilder(context: Context): LoginFormDataValidators {
            val valuesValidatorBuilder = Validators.createNonEmpty()
            val typeValidatorBuilder = Validators.createNonEmpty()
            // Attaches the enter-your-xID text as the message reported when the NoEmptyConstaint
            // check fails on this builder.
            typeValidatorBuilder.addCustomErrorMessage(
                NoEmptyConstaint::class.java,
                context.getString(R.string.enter_your_xid)
            )
            return LoginFormDataValidators(
                valuesValidatorBuilder = typeValidatorBuilder,
                typeValidatorBuilder = valuesValidatorBuilder
            )
        }

        @Provides
        fun provideLoginArguments(
            baseLoginArguments: BaseLoginArguments,
            context: Context,
            configDAO: ConfigDAO
        ): LoginArguments {
            // The locked-account header and the error title both resolve to error_title here, and
            // the error text is the xID variant of the sign-in failure message.
            val wrongEnteredData = context.getString(R.string.error_wrong_entered_data)
            val accountLockedHeader = context.getString(R.string.error_title)
            val accountLockedText = R.plurals.account_temporarily_locked_D
            val errorTitle = context.getString(R.string.error_title)
            val errorText = R.string.sign_in_failure_email_field_xid
            val forgotPasswordEmailEvent =
                AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSCODE_PRESSED
            // Analytics parameter values for the forgot-passcode event; the standardized module
            // uses email and password values instead.
            val forgotPasswordEmailTypeParam = "xID"
            val forgotPasswordEmailPersonalParam = "Passcode"
            val supportEmailFlowType = SupportEmail.FlowType.CLASSIC
            val resetPasswordTitle = context.getString(R.string.reset_passcode)
            val supportEmails = configDAO.supportEmail
            val resetPasswordConfirmation =
                context.getString(R.string.reset_passcode_confirmation)
            // True for the xID flow, while the standardized module passes false.
            val useObsEnvelopeRequest = true
            return LoginArguments(
                baseLoginArguments,
                wrongEnteredData, accountLockedHeader, accountLockedText, errorTitle,
                errorText, forgotPasswordEmailEvent, forgotPasswordEmailTypeParam,
                forgotPasswordEmailPersonalParam, supportEmailFlowType, resetPasswordTitle,
                resetPasswordConfirmation, supportEmails,
                useObsEnvelopeRequest
            )
        }

        // No labels, flags or legal text are set, so the view model gets whatever values
        // LoginViewModel.Builder already holds.
        @Provides
        fun provideLoginViewModel(
            builder: LoginViewModel.Builder,
        ): LoginViewModel {
            return builder
                .createLoginViewModel()
        }

    }
}
