/*
 * The installed check is answered synchronously through packageManagerExtension. The link request
 * runs in the injected coroutine scope and is awaited through networkInfoUseCase before the string
 * reaches the observer.
 */
package com.tortevo.mobile.chekin.usecases

import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IPackageManagerExtension
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** Saving the check-in barcode to Google Pay: whether its app is there, and the save link the backend makes. */
class GooglePayBarcodeUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val exerciserApi: ExerciserApi,
    private val packageManagerExtension: IPackageManagerExtension
) : IGooglePayBarcodeUseCase {

    override fun isGooglePayInstalled(): Boolean = packageManagerExtension.isAppInstalled(googlePayAppPackage)

    override fun getGooglePayBarcodeLink(observer: UseCaseObserver<String>) {
        coroutineScope.runWithCoroutine(observer) {
            // The observer receives the link exactly as the backend returns it; nothing is cached.
            observer.onData(networkInfoUseCase.runAsyncAwait { exerciserApi.getGooglePayBarcodeLink() })
        }
    }

    companion object {
        /**
         * This is the package id that isGooglePayInstalled looks up.
         */
        const val googlePayAppPackage = "com.google.android.apps.walletnfcrel"
    }
}
