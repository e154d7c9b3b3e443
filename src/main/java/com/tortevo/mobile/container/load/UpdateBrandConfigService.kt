/*
 * Started service that reloads the config of the brand stored by the branding use case on a thread
 * of its own, then stops itself.
 */
package com.tortevo.mobile.container.load

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase
import dagger.android.AndroidInjection
import timber.log.Timber
import javax.inject.Inject

/**
 * Reloads the chosen brand's config in the background (e.g. after the brand changed its look).
 */
class UpdateBrandConfigService : Service() {

    @Inject
    lateinit var brandingConfigUseCase: IBrandingConfigUseCase

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val brandInfo = brandingConfigUseCase.getBrandInfo()
        // No stored brand means nothing to reload, so the service stops at once.
        if (brandInfo == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // A separate thread, because onStartCommand runs on the main thread and the load makes a
        // network request; a failure is only logged.
        Thread {
            try {
                brandingConfigUseCase.loadBrandingConfig(brandInfo)
            } catch (e: Exception) {
                Timber.w(e, "Brand config not updated")
            }
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
