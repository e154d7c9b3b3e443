/*
 * Hosts the sign-up form. onCreate injects dependencies and reads the caller's extras into login
 * arguments. It then builds the presenter with its authentication plugin, and the view from a
 * field model, and links the view and the presenter to each other. The presenter drives the screen
 * back through the navigation methods here: the home-club picker, the legal pages, outside links
 * and toasts. onDestroy undoes this wiring and cancels the main-thread coroutine scope that the
 * presenter and the plugin share, so work launched on it ends with the screen.
 */
package com.tortevo.mobile.register.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.R
import com.tortevo.mobile.container.load.client.BrandingConfigApi
import com.tortevo.mobile.container.load.model.BrandingConfig
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.StandardRegisterApi
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.login.ui.LegalPages
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.presenter.FeatureArguments
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.privacy.policy_update.client.PrivacyUpdateApi
import com.tortevo.mobile.register.navigation.IStandardizedRegistrationNavigation
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin
import com.tortevo.mobile.register.presenter.StandardizedRegistrationPresenter
import com.tortevo.mobile.register.view.fieldsmodels.DateFieldViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel
import com.tortevo.mobile.register.view.viewmodel.StandardizedRegistrationView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.Calendar
import javax.inject.Inject

/**
 * Sign-up: home club, member ID, names, email, passcode twice, date of birth and the terms, then
 * "Create account".
 */
class StandardizedRegistrationActivity : BaseActivity(), IStandardizedRegistrationNavigation {

    /**
     * These are the intent extra keys the caller sets, and each one is optional. A missing email
     * reads as null, a missing flag reads as false, and a missing feature bundle leaves
     * featureArguments null.
     */
    companion object {
        const val EXTRA_EMAIL = "register.email"
        const val EXTRA_FEATURE_NAME = "register.featureName"
        const val EXTRA_FROM_LOCKED_FEATURE = "register.fromLockedFeature"
        const val EXTRA_FEATURE_ARGUMENTS = "register.featureArguments"
        /** Users must be at least this old to sign up. */
        private const val MIN_AGE_YEARS = 16
    }

    @Inject
    lateinit var registerApi: StandardRegisterApi
    @Inject
    lateinit var brandingConfigApi: BrandingConfigApi
    @Inject
    lateinit var staticConfig: IStaticConfig
    @Inject
    lateinit var authorizationUseCase: IAuthorizationUseCase
    @Inject
    lateinit var featuresRepository: IFeaturesRepository
    @Inject
    lateinit var privacyUpdateApi: PrivacyUpdateApi
    @Inject
    lateinit var toaster: IToaster

    /**
     * MainScope dispatches on the main thread. The plugin and the presenter both launch their work
     * on this one scope, so cancelling it in onDestroy stops the work of both.
     */
    private val scope = MainScope()
    private lateinit var registrationView: StandardizedRegistrationView
    private lateinit var presenter: StandardizedRegistrationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the window and the views inflated from
        // then on take it.
        setTheme(R.style.SignInTheme)
        super.onCreate(savedInstanceState)
        // This must run before any lateinit field is read below, because reading one earlier
        // throws UninitializedPropertyAccessException.
        TortevoApplication.getComponent().inject(this)
        setTitle(R.string.create_an_account)

        val arguments = BaseLoginArguments(
            isFromLockedFeature = intent.getBooleanExtra(EXTRA_FROM_LOCKED_FEATURE, false),
            featureName = intent.getStringExtra(EXTRA_FEATURE_NAME),
            featureArguments = intent.getBundleExtra(EXTRA_FEATURE_ARGUMENTS)?.let { FeatureArguments(it) }
        )
        val plugin = AuthenticationPresenterPlugin(
            this, scope, StartDashboardDelegate(this, featuresRepository), authorizationUseCase, privacyUpdateApi
        )
        // The too-short passcode message is formatted once here with the presenter's minimum
        // length. If that minimum were 6, the placeholder would read 6.
        presenter = StandardizedRegistrationPresenter(
            this, registerApi, brandingConfigApi, staticConfig, networkInfoUseCase, authorizationUseCase,
            plugin, scope, arguments, intent.getStringExtra(EXTRA_EMAIL),
            getString(R.string.passcode_too_short_D, StandardizedRegistrationPresenter.MIN_PASSCODE_LENGTH)
        )
        registrationView = StandardizedRegistrationView(viewModel(), PreformatInputPlugin(), toaster)
        val container = findViewById<ViewGroup>(R.id.root_content)
        // Clearing the container leaves the registration form as its only content.
        container.removeAllViews()
        registrationView.initViewComponents(this, container, true)
        // The view reports field changes to the presenter, and the presenter writes back to the
        // view. Both links are set before onCreate returns.
        registrationView.setActionsListener(presenter)
        presenter.setView(registrationView)
    }

    /**
     * This runs in the reverse order of onCreate. The presenter drops the view, the view releases
     * its components, and then the shared scope is cancelled.
     */
    override fun onDestroy() {
        presenter.unbindView()
        registrationView.releaseViewComponents()
        scope.cancel()
        super.onDestroy()
    }

    override fun getAnalyticsScreenName(): String = "Create Account"

    /**
     * The local helper builds one field from a label resource. Every field is visible and enabled,
     * with plain-text input unless another input type is passed.
     */
    private fun viewModel(): RegistrationViewModel {
        fun field(label: Int, inputType: Int = InputType.TYPE_CLASS_TEXT) = InputFieldViewModel.builder()
            .label(getString(label))
            .inputType(inputType)
            .isVisible(true)
            .isEnabled(true)
            .build()
        return RegistrationViewModel().apply {
            homeClubButtonViewModel = field(R.string.home_club)
            memberIdViewModel = field(R.string.member_id)
            firstNameViewModel = field(R.string.first_name)
            lastNameViewModel = field(R.string.last_name)
            // The class flag and a variation flag are combined with a bitwise or, so the keyboard
            // is both text and email (or password) style.
            emailFieldViewModel = field(R.string.email, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            passcodeViewModel = field(R.string.password, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            confirmPasscodeViewModel = field(R.string.confirm_password, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            dateOfBirthViewModel = DateFieldViewModel().apply {
                inputFieldViewModel = field(R.string.date_of_birth)
                // The latest allowed birth date is now minus MIN_AGE_YEARS, computed when the
                // model is built. On day D of year Y it is day D of year Y minus 16, with the time
                // of day kept.
                maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -MIN_AGE_YEARS) }.time
            }
        }
    }

    /**
     * Rows follow the list's order, and a club with a null name shows as an empty row. The tapped
     * row's index picks the club from the same list. Dismissing the dialog without a tap calls
     * nothing.
     */
    override fun chooseHomeClub(clubs: List<BrandingConfig.BrandClub>, onPicked: (BrandingConfig.BrandClub) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.home_club)
            .setItems(clubs.map { it.name ?: "" }.toTypedArray()) { _, which -> onPicked(clubs[which]) }
            .show()
    }

    override fun goToTermsOfUse() {
        LegalPages.openTermsOfUse(this)
    }

    override fun goToUrl(url: String) {
        // The URL goes to whatever app handles ACTION_VIEW for it. If no app does, startActivity
        // throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun goToPrivacyPolicy() {
        LegalPages.openPrivacyPolicy(this)
    }

    /**
     * message is a string resource id, and it is shown for the long toast duration.
     */
    override fun showMessage(message: Int) {
        toaster.show(message, Toast.LENGTH_LONG)
    }
}
