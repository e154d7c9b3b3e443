/*
 * Runs the request in the injected scope through runWithCoroutine and, inside it, runAsyncAwait
 * with the network check. It uses the OkHttp client qualified with NonAuthorizableHttpClient and
 * sends the email as the one parameter of a POST.
 */
package com.tortevo.mobile.login.magic_link.usecase

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import javax.inject.Inject

/** POST /egym/auth/magic-link: the server emails the account a link (404 when there is no such account). */
class EGymMagicLoginUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    @NonAuthorizableHttpClient private val http: OkHttpClient
) : IEGymMagicLoginUseCase {

    override fun sendMagicLoginLink(observer: UseCaseObserver<Boolean>, email: String?) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                // A null email goes out as an empty parameter rather than being left out.
                Call(http).url(TortevoUrl.withPath(PATH)).param("email", email.orEmpty()).executePost().verify()
            }
            // Reached only if nothing in the request block threw, so the observer gets true only
            // after verify() has passed.
            observer.onData(true)
        }
    }

    companion object {
        const val PATH = "/egym/auth/magic-link"
    }
}
