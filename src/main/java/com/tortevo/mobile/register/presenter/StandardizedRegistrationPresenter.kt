/*
 * Drives the registration form. findHomeClub stores the uuid of the picked club, and
 * onCreateAccountClick validates the whole form, builds a RegistrationRequest and registers it. On
 * success the returned credentials are stored and control passes to
 * AuthenticationPresenterPlugin.goIntoApp. Only the picked club and the date of birth are kept
 * between calls; every other field is read from the view's form data at submit time. Field errors
 * from a 400 response are mapped back onto the form.
 */
package com.tortevo.mobile.register.presenter

import com.tortevo.mobile.R
import com.tortevo.mobile.container.load.client.BrandingConfigApi
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.api.parser.ErrorResponseParser
import com.tortevo.mobile.core.client.StandardRegisterApi
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ConstraintSatisfactionException
import com.tortevo.mobile.core.util.FieldValidator
import com.tortevo.mobile.core.util.Validators
import com.tortevo.mobile.core.util.constraint.Constraint
import com.tortevo.mobile.core.util.constraint.EmailConstraint
import com.tortevo.mobile.core.util.constraint.MinLengthConstraint
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.register.model.RegistrationRequest
import com.tortevo.mobile.register.navigation.IStandardizedRegistrationNavigation
import com.tortevo.mobile.register.view.actionlisteners.IStandardizedRegistrationActionListener
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidationErrors
import com.tortevo.mobile.register.view.viewmodel.StandardizedRegistrationView
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checks the registration form, creates the account on the server and, once it is there, signs the
 * new user in and goes into the app. The home club is picked from the brand's clubs.
 */
class StandardizedRegistrationPresenter(
    private val navigation: IStandardizedRegistrationNavigation,
    private val registerApi: StandardRegisterApi,
    private val brandingConfigApi: BrandingConfigApi,
    private val staticConfig: IStaticConfig,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val authorizationUseCase: IAuthorizationUseCase,
    private val authenticationPresenterPlugin: AuthenticationPresenterPlugin,
    private val coroutineScope: CoroutineScope,
    private val arguments: BaseLoginArguments,
    private val prefilledEmail: String?,
    passwordTooShortMessage: String
) : BasePresenter<StandardizedRegistrationView>(), IStandardizedRegistrationActionListener {

    /**
     * Null until a club is picked; a null value fails the home club check on submit.
     */
    private var homeClubUuid: String? = null
    private var dateOfBirth: Date? = null

    private val requiredValidator = Validators.createNonEmpty().build()
    private val emailValidator = Validators.createNonEmpty().add(EmailConstraint()).build()
    /**
     * The passcode must be non-empty and at least MIN_PASSCODE_LENGTH long; a too-short passcode
     * fails with the caller's passwordTooShortMessage instead of the default text.
     */
    private val passcodeValidator = Validators.createNonEmpty()
        .add(MinLengthConstraint(MIN_PASSCODE_LENGTH))
        .addCustomErrorMessage(MinLengthConstraint::class.java, passwordTooShortMessage)
        .build()

    override fun setView(view: StandardizedRegistrationView?) {
        super.setView(view)
        // Initial state: not loading, interactions off, no barcode scan, date of birth shown,
        // notifications box hidden; both the lookup and the standard layouts are hidden and no
        // terms are shown.
        view?.switchScreenState(false, false, false, true, false)
        view?.changeLookupLayoutState(false, false)
        view?.showTermsOfUse(null, false)
        if (!prefilledEmail.isNullOrEmpty()) view?.displayEmail(prefilledEmail)
    }

    override fun findHomeClub() {
        runWithCoroutine(coroutineScope, object : UseCaseObserver<Unit> {
            override fun onError(error: Throwable?) {
                view?.showGeneralError()
            }
        }) {
            // Any failure to fetch the branding config lands in onError and shows the general
            // error, and no picker opens.
            val clubs = runAsyncAwait(networkInfoUseCase) {
                brandingConfigApi.getBrandingConfig(staticConfig.brandIdentifier).clubs
            }
            navigation.chooseHomeClub(clubs) { club ->
                homeClubUuid = club.uuid
                // A club without a name is shown as an empty string.
                view?.displayHomeClubName(club.name ?: "")
            }
        }
    }

    override fun scanBarcode() {
        // Scanning is not offered here; the user is told to type the member id instead.
        navigation.showMessage(R.string.enter_member_id_by_hand)
    }

    override fun onNoBarcode() {
        view?.showNoBarcodeDialog()
    }

    /**
     * The change callbacks do nothing, because every field is read from formData when the account
     * is created.
     */
    override fun onMemberIdValueChanged(memberId: String) {}

    override fun onFirstNameValueChanged(firstName: String) {}

    override fun onLastNameValueChanged(lastName: String) {}

    override fun onEmailValueChanged(email: String) {}

    override fun onPasscodeValueChanged(passcode: String) {}

    override fun onConfirmPasscodeValueChanged(passcodeConfirm: String, passcode: String) {}

    override fun onDateOfBirthValueChanged(dateOfBirth: Date?) {
        this.dateOfBirth = dateOfBirth
    }

    override fun onCreateAccountClick() {
        val view = view ?: return
        val form = view.formData
        // All fields are checked together so every failure is shown at once. The club check passes
        // an empty string to the non-empty validator only to obtain its failure. Example: passcode
        // "abc12" with confirm "abc123" fails both the length rule and the match check.
        val errors = RegistrationValidationErrors(
            homeClubConstraintException = if (homeClubUuid == null) requiredValidator.check("") else null,
            firstNameConstraintException = requiredValidator.check(form.firstName),
            lastNameConstraintException = requiredValidator.check(form.lastName),
            emailFieldConstraintException = emailValidator.check(form.email),
            passcodeConstraintException = passcodeValidator.check(form.passcode),
            confirmPasscodeConstraintException = if (form.confirmPasscode != form.passcode)
                ConstraintSatisfactionException(Constraint::class.java, view.getString(R.string.passcodes_do_not_match)) else null
        )
        if (errors.hasErrors()) {
            view.displayValidationErrors(errors, true)
            return
        }
        // An empty member id becomes a null barcode. Names and email are trimmed, but the password
        // is sent exactly as typed. Terms count as accepted only when both the terms box and the
        // privacy box are ticked. The date uses Locale.US so its digits stay ASCII, for example 5
        // March 1990 becomes "1990-03-05".
        val request = RegistrationRequest(
            homeClubUuid = homeClubUuid!!,
            barcode = form.memberId.ifEmpty { null },
            firstName = form.firstName.trim(),
            lastName = form.lastName.trim(),
            email = form.email.trim(),
            password = form.passcode,
            dateOfBirth = dateOfBirth?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) },
            termsAccepted = form.termsAccepted && form.privacyAccepted,
            receiveNotifications = form.receiveNotifications
        )
        register(request)
    }

    private fun register(request: RegistrationRequest) {
        runWithCoroutine(coroutineScope, object : UseCaseObserver<Unit> {
            override fun onStarted() {
                view?.showProgress(R.string.creating_account_ellipsis)
            }

            override fun onError(error: Throwable?) {
                // Per-field errors are shown only for a TortevoException with HTTP 400 whose
                // parsed body holds field errors; any other error, or a 400 without field errors,
                // shows the general error.
                val fieldErrors = (error as? TortevoException)
                    ?.takeIf { it.httpCode == 400 }
                    ?.let { ErrorResponseParser.parseStatus(it.body).errors }
                if (!fieldErrors.isNullOrEmpty()) {
                    view?.displayValidationErrors(serverErrors(fieldErrors), true)
                } else {
                    view?.showGeneralError()
                }
            }

            override fun onFinished() {
                view?.hideProgress()
            }
        }) {
            // On success the credentials are stored, the first-login flag is set, and profile and
            // stats are refreshed before goIntoApp picks the next screen.
            val credentials = runAsyncAwait(networkInfoUseCase) { registerApi.register(request) }
            authorizationUseCase.setLastUsedCredentials(credentials)
            authorizationUseCase.setFirstLogin(true)
            authorizationUseCase.updateUserProfileAndDashboardStats()
            authenticationPresenterPlugin.goIntoApp(arguments)
        }
    }

    /**
     * Maps server field names to form fields: homeClubUuid, barcode, firstName, lastName, email,
     * password. Each value's toString becomes the message, keys not listed are ignored, and the
     * confirm field never gets a server error. Example: {"email": "already used"} sets only an
     * email error that reads "already used".
     */
    private fun serverErrors(errors: Map<String, Any>): RegistrationValidationErrors {
        fun error(field: String) = errors[field]?.let { ConstraintSatisfactionException(Constraint::class.java, it.toString()) }
        return RegistrationValidationErrors(
            homeClubConstraintException = error("homeClubUuid"),
            memberIdConstraintException = error("barcode"),
            firstNameConstraintException = error("firstName"),
            lastNameConstraintException = error("lastName"),
            emailFieldConstraintException = error("email"),
            passcodeConstraintException = error("password")
        )
    }

    override fun showTermsOfUse() {
        navigation.goToTermsOfUse()
    }

    override fun showTermsOfUse(url: String) {
        navigation.goToUrl(url)
    }

    override fun showPrivacyPolicy() {
        navigation.goToPrivacyPolicy()
    }

    companion object {
        /**
         * Minimum passcode length, enforced by the passcode validator.
         */
        const val MIN_PASSCODE_LENGTH = 6
    }
}
