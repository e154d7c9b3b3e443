/*
 * Checks the account-link status each time the activity is created, then either confirms the link
 * in a dialog or hands over to the manual link screen. The call runs on a MainScope coroutine
 * through runWithCoroutine. An observer shows progress, the result and an error dialog that can
 * retry. onDestroy cancels the scope's coroutines.
 */
package com.tortevo.mobile.egym

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.egym.registration.EGymManualLinkAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.registration.client.EGymAccountClient
import com.tortevo.mobile.record_workout.model.LinkingStatus
import dagger.android.AndroidInjection
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import javax.inject.Inject

/**
 * The eGym account linking entry: asks the server for the link's status; a linked account is told by its email,
 * otherwise the manual link screen opens (from which a new eGym account can be created).
 */
class EGymAuthActivity : BaseActivity() {

    companion object {
        /**
         * Key of the EgymAuthLinkingArgs extra set by createIntent.
         */
        const val EXTRA_ARGS = "egym.authLinkingArgs"

        @JvmStatic
        fun createIntent(context: Context, args: EgymAuthLinkingArgs): Intent =
            Intent(context, EGymAuthActivity::class.java).putExtra(EXTRA_ARGS, args)
    }

    @Inject
    lateinit var accountClient: EGymAccountClient

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and theme come first so accountClient and the sign-in theme are in place
        // before the base class's onCreate runs.
        AndroidInjection.inject(this)
        setTheme(R.style.SignInTheme)
        super.onCreate(savedInstanceState)
        loadStatus()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun getAnalyticsScreenName(): String = "eGym Auth"

    private fun loadStatus() {
        val observer = object : UseCaseObserver<LinkingStatus> {
            override fun onStarted() = showProgress()

            override fun onData(data: LinkingStatus) {
                if (data is LinkingStatus.ACTIVE) {
                    // A null linked email is formatted as an empty string in the message; OK
                    // closes the screen.
                    AlertDialogHelper.create(this@EGymAuthActivity, getString(R.string.egym_account_linked, data.egymEmail ?: ""))
                        .setPositiveButton(R.string.ok) { _, _ -> finish() }
                        .show()
                } else {
                    // Any status other than ACTIVE opens the manual link screen with no user info
                    // and finishes this one, so back doesn't return here.
                    startActivity(EGymManualLinkAdvancedWorkoutsActivity.createIntent(this@EGymAuthActivity, null))
                    finish()
                }
            }

            override fun onError(error: Throwable?) {
                // Only NoInternetException gets its own message; any other error, including null,
                // gets the general one.
                val message = if (error is NoInternetException) R.string.no_internet_connection else R.string.welcome_error_dialog_message
                AlertDialogHelper.create(this@EGymAuthActivity, message)
                    .setPositiveButton(R.string.retry) { dialog, _ ->
                        dialog.dismiss()
                        // Retry starts a fresh request with a new observer.
                        loadStatus()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                    .show()
            }

            override fun onFinished() = hideProgress()
        }
        runWithCoroutine(scope, observer) {
            // onData is called directly with the status; the blocking status() call is handed to
            // runAsyncAwait with networkInfoUseCase.
            observer.onData(runAsyncAwait(networkInfoUseCase) { accountClient.status() })
        }
    }
}
