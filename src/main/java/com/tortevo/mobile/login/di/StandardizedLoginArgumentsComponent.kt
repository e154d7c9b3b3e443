/*
 * Declares a Dagger subcomponent whose module builds the login form setup for the standardized
 * sign-in flow. The component can also spawn the standardized login and migration-login
 * subcomponents. Each provider reads IStandardizedFlowConfig first and falls back to bundled
 * string resources when a configured text is null or empty, so remote config can override labels
 * without being required. provideLoginArguments assembles the error, reset and analytics values,
 * and provideLoginViewModel fills a LoginViewModel.Builder with labels, visibility flags and, for
 * the Qualitrain brand, a clickable terms-and-privacy text. Clicks on that text go to the
 * StandardizedLoginActionsListener passed to the module's constructor.
 */
package com.tortevo.mobile.login.di

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IdentityProvider
import com.tortevo.mobile.core.util.Validators
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.presenter.LoginArguments
import com.tortevo.mobile.login.presenter.LoginFormDataValidators
import com.tortevo.mobile.login.view.LoginViewModel
import com.tortevo.mobile.login_failures.SupportEmail
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule::class, LoginActivityModule::class])
interface StandardizedLoginArgumentsComponent {
    /**
     * Child subcomponent factories: Dagger generates these so a child graph can be created with
     * the given module instance while still seeing this component's bindings, including the ones
     * provided below.
     */
    fun add(standardizedLoginModule: StandardizedLoginComponent.StandardizedLoginModule?): StandardizedLoginComponent?
    fun add(standardizedMigrationLoginModule: StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule?): StandardizedMigrationLoginComponent?

    @Module
    class StandardizedLoginArgumentsModule constructor(private val listener: StandardizedLoginActionsListener?) {

        // Both the value validator and the type validator only require non-empty input, and no
        // custom error messages are attached, unlike the xID module.
        @Provides
        fun provideLoginFormDataValidators(): LoginFormDataValidators {
            return LoginFormDataValidators(
                valuesValidatorBuilder = Validators.createNonEmpty(),
                typeValidatorBuilder = Validators.createNonEmpty()
            )
        }

        @Provides
        fun provideLoginArguments(
            baseLoginArguments: BaseLoginArguments,
            context: Context,
            standardizedFlowConfig: IStandardizedFlowConfig,
            configDAO: ConfigDAO,
            brandConfig: IBrandConfig
        ): LoginArguments {
            // An empty string counts as missing, just like null. Example: if noSuchUserMessage()
            // returns "" and userNameType() is EMAIL, the text becomes
            // error_wrong_credentials_standard; with any other name type it becomes
            // username_or_password_incorrect_error.
            val wrongEnteredData =
                if (standardizedFlowConfig.noSuchUserMessage().isNullOrEmpty()) {
                    if (standardizedFlowConfig.userNameType()
                        == UserNameType.EMAIL
                    ) {
                        context.getString(R.string.error_wrong_credentials_standard)
                    } else {
                        context.getString(R.string.username_or_password_incorrect_error)
                    }
                } else {
                    standardizedFlowConfig.noSuchUserMessage()
                }
            val accountLockedHeader = context.getString(R.string.something_wrong_dialog)
            // Left as a plurals resource id rather than resolved text, while the header and title
            // beside it are resolved to strings here.
            val accountLockedText = R.plurals.account_temporarily_locked_D
            val errorTitle = context.getString(R.string.error_title)
            val errorText = R.string.sign_in_failure_email_field_email
            val forgotPasswordEmailEvent =
                AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSWORD_PRESSED
            // Fixed analytics parameter values for the forgot-password event; the xID module puts
            // different values in the same slots.
            val forgotPasswordEmailTypeParam = "Email Present"
            val forgotPasswordEmailPersonalParam = "Password Present"
            val supportEmailFlowType = SupportEmail.FlowType.STANDARDIZED
            val resetPasswordTitle =
                if (standardizedFlowConfig.resetPasswordText().isNullOrEmpty()) {
                    context.getString(R.string.reset_password)
                } else {
                    standardizedFlowConfig.resetPasswordText()
                }
            val resetPasswordConfirmation =
                context.getString(R.string.forgot_password_success_text)
            val supportEmails = configDAO.supportEmail
            // Standardized sign-in passes false here, whereas the xID module passes true.
            val useObsEnvelopeRequest = false
            // Arguments are positional, so their order must match the LoginArguments constructor;
            // swapping two values of the same type would still compile but carry the wrong texts.
            return LoginArguments(
                baseLoginArguments,
                wrongEnteredData, accountLockedHeader, accountLockedText, errorTitle,
                errorText, forgotPasswordEmailEvent, forgotPasswordEmailTypeParam,
                forgotPasswordEmailPersonalParam, supportEmailFlowType, resetPasswordTitle,
                resetPasswordConfirmation, supportEmails, useObsEnvelopeRequest
            )
        }

        @Provides
        fun provideLoginViewModel(
            context: Context,
            baseLoginArguments: BaseLoginArguments,
            builder: LoginViewModel.Builder,
            standardizedFlowConfig: IStandardizedFlowConfig,
            configDAO: ConfigDAO,
            brandConfig: IBrandConfig
        ): LoginViewModel {
            // Read once here and used later to decide whether the lookup explanation text is
            // shown.
            val identityProvider = standardizedFlowConfig.identityProvider()
            val passwordTitle =
                if (standardizedFlowConfig.passwordHint().isNullOrEmpty()) {
                    context.getString(R.string.password)
                } else {
                    standardizedFlowConfig.passwordHint()
                }
            val xidLabel =
                if (standardizedFlowConfig.emailHint().isNullOrEmpty()) {
                    // With no configured hint, the label comes from the hint resource tied to the
                    // configured user name type.
                    context.getString(standardizedFlowConfig.userNameType().hintResId)
                } else {
                    standardizedFlowConfig.emailHint()
                }
            val forgotPasswordButton =
                if (standardizedFlowConfig.forgotPasswordText().isNullOrEmpty()) {
                    context.getString(R.string.forgot_password)
                } else {
                    standardizedFlowConfig.forgotPasswordText()
                }
            // The Qualitrain brand gets an activate-account label instead of create-an-account.
            val signUpButton =
                context.getString(if (brandConfig.isQualitrain) R.string.qlt_no_login_activate_account else R.string.create_an_account)
            // Stays null for every other brand, and in that case the builder also gets
            // setShowQltTermsAndPrivacy(false).
            var spanLegal: SpannableStringBuilder? = null
            if (brandConfig.isQualitrain) {
                val terms = context.getString(R.string.terms_of_use)
                val privacy = context.getString(R.string.privacy_policy)
                val qltTermsAndPrivacyOnLogin = context.getString(
                    R.string.qlt_privacy_and_terms_on_login_S_S,
                    terms,
                    privacy
                )
                // indexOf returns the first occurrence, so the formatted template must contain
                // both texts verbatim for the spans to land on them. Example: if terms is 12
                // characters long and is found at index 20, the first span covers indices 20 up to
                // 32, with 32 excluded.
                val indexTerms = qltTermsAndPrivacyOnLogin.indexOf(terms)
                val indexPrivacy = qltTermsAndPrivacyOnLogin.indexOf(privacy)
                spanLegal = SpannableStringBuilder(qltTermsAndPrivacyOnLogin)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span out of
                // the clickable range.
                spanLegal.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Draws with the brand's main dynamic color and no underline, overriding
                        // the default link look that super applies.
                        ds.color = BrandingColorFactory.getMainDynamicColor(context)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        // The click is ignored when no listener was given to the module.
                        listener?.onTermsOfUseClicked()
                    }
                }, indexTerms, indexTerms + terms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanLegal.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = BrandingColorFactory.getMainDynamicColor(context)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        listener?.onPrivacyPolicyClicked()
                    }
                }, indexPrivacy, indexPrivacy + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The lookup area shows whenever the user came from lookup, but its explanation text
            // shows only if the identity provider is also LIFE_FITNESS. For example, coming from
            // lookup with another provider gives true and false. The account-info button label
            // switches on configDAO.isClubReady.
            return builder
                .setAutocompleteData(AppUtils.userEmailAccounts(context))
                .setForgotPassButtonText(forgotPasswordButton)
                .setIsPassAllCaps(false)
                .setPassTitle(passwordTitle)
                .setXidOrEmailTitle(xidLabel)
                .setSignUpButtonText(signUpButton)
                .setIsLookupShowing(baseLoginArguments.isFromLookup)
                .setIsLookupTextShowing(
                    baseLoginArguments.isFromLookup && identityProvider == IdentityProvider.LIFE_FITNESS
                )
                .setHeaderText(baseLoginArguments.headerText)
                .setHideSignUpButton(standardizedFlowConfig.hideCreateAccountButton())
                .setHideForgotPasswordLink(standardizedFlowConfig.hideForgotPasswordLink())
                .setShowLocateUserButton(standardizedFlowConfig.showLocateUserButton())
                .setShowLocateUserLink(standardizedFlowConfig.showLocateUserLink())
                .setGetAccountInfoButtonText(
                    if (configDAO.isClubReady) {
                        // Club-ready configs use the request-login-info label, and all others use
                        // get-account-info.
                        R.string.request_login_info
                    } else {
                        R.string.get_account_info
                    }
                )
                .setShowQltTermsAndPrivacy(brandConfig.isQualitrain)
                .setQltTermsAndPrivacy(spanLegal)
                .createLoginViewModel()
        }

        // Callbacks for the two legal links in the Qualitrain terms text, implemented by whoever
        // constructs the module.
        interface StandardizedLoginActionsListener {
            fun onPrivacyPolicyClicked()
            fun onTermsOfUseClicked()
        }

    }
}
