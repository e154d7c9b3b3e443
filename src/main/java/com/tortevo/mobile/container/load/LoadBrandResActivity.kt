/*
 * Shows progress while the brand's config is loaded and applied, then restarts the app at
 * StartActivity in a fresh task. The brand comes from intent extras written by createIntent and
 * read back by brandInfo. load drives the work through a UseCaseObserver; an error offers retry,
 * which runs load again with a new observer, or cancel, which closes the screen.
 */
package com.tortevo.mobile.container.load

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.start.ui.StartActivity
import dagger.android.AndroidInjection
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import javax.inject.Inject

/**
 * Turns a container app into the chosen brand: loads the brand's config (name, colours, logo),
 * stores and applies it, then opens the brand's welcome screen.
 */
class LoadBrandResActivity : BaseActivity() {

    companion object {
        /**
         * Keys shared by createIntent and brandInfo; a key changed in one place must change in the
         * other.
         */
        const val EXTRA_BRAND_IDENTIFIER = "brand.identifier"
        const val EXTRA_BRAND_NAME = "brand.name"
        const val EXTRA_CHAIN_UUID = "brand.chainUuid"
        const val EXTRA_MOBILE_API_URL = "brand.mobileApiUrl"

        @JvmStatic
        fun createIntent(context: Context, brandInfo: BrandInfo): Intent =
            Intent(context, LoadBrandResActivity::class.java)
                .putExtra(EXTRA_BRAND_IDENTIFIER, brandInfo.brandIdentifier)
                .putExtra(EXTRA_BRAND_NAME, brandInfo.brandName)
                .putExtra(EXTRA_CHAIN_UUID, brandInfo.chainUuid)
                .putExtra(EXTRA_MOBILE_API_URL, brandInfo.mobileApiUrl)
    }

    @Inject
    lateinit var brandingConfigUseCase: IBrandingConfigUseCase

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the theme come before super.onCreate, so the use case is set and the theme
        // applies before any view is inflated.
        AndroidInjection.inject(this)
        setTheme(R.style.SignInTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_brand_res)
        load()
    }

    override fun onDestroy() {
        // Cancels a load still running in scope when the activity goes away.
        scope.cancel()
        super.onDestroy()
    }

    override fun getAnalyticsScreenName(): String = "Load Brand Resources"

    /**
     * A missing identifier becomes an empty string; the other three stay null when absent.
     */
    private fun brandInfo() = BrandInfo(
        intent.getStringExtra(EXTRA_BRAND_IDENTIFIER) ?: "",
        intent.getStringExtra(EXTRA_BRAND_NAME),
        intent.getStringExtra(EXTRA_CHAIN_UUID),
        intent.getStringExtra(EXTRA_MOBILE_API_URL)
    )

    private fun load() {
        val observer = object : UseCaseObserver<Unit> {
            override fun onStarted() = showProgress(R.string.loading_your_club_ellipsis)

            override fun onData(data: Unit) {
                startActivity(StartActivity.createIntent(this@LoadBrandResActivity, true, false)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }

            override fun onError(error: Throwable?) {
                // Only a NoInternetException gets the no-connection text; any other error, null
                // included, gets the generic message.
                val message = if (error is NoInternetException) R.string.no_internet_connection else R.string.welcome_error_dialog_message
                AlertDialogHelper.create(this@LoadBrandResActivity, message)
                    .setPositiveButton(R.string.retry) { dialog, _ ->
                        dialog.dismiss()
                        load()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                    .show()
            }

            override fun onFinished() = hideProgress()
        }
        runWithCoroutine(scope, observer) {
            val brandInfo = brandInfo()
            runAsyncAwait(networkInfoUseCase) { brandingConfigUseCase.loadBrandingConfig(brandInfo) }
            // Reached only when loadBrandingConfig returned without throwing; its returned config
            // is not needed because the look is already stored and applied.
            observer.onData(Unit)
        }
    }
}
