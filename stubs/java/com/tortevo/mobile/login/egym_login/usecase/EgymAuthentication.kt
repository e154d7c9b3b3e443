// Stand-in for the eGym authentication SDK (not available): what EgymLoginUseCase calls to sign in with an eGym
// email and password. It signs in against the app's own backend (the stand-in server's /np/exerciser/login), keeps
// the session it answers with, and reports each sign-in's start and end to the lifecycle collector it is given.
package com.tortevo.mobile.login.egym_login.usecase

import android.content.Context
import com.tortevo.mobile.core.TortevoUrl
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/** What kind of account a sign-in is for. */
enum class AccountType { EGYM }

/** The credentials of one sign-in. */
class LoginData internal constructor(val login: String, val password: String, val accountType: AccountType)

/** Builds [LoginData]; starts from the defaults (an eGym account). */
class LoginDataBuilder private constructor() {
    private var login = ""
    private var password = ""
    private var accountType = AccountType.EGYM

    fun setLogin(login: String) = apply { this.login = login }
    fun setPassword(password: String) = apply { this.password = password }
    fun setAuthAccountType(accountType: AccountType) = apply { this.accountType = accountType }
    fun build() = LoginData(login, password, accountType)

    companion object {
        @JvmStatic
        fun getDefaultLoginData() = LoginDataBuilder()
    }
}

/** A sign-in request: the credentials, an optional magic-link token and the home club (if one was chosen). */
class AuthParams(val loginData: LoginData, val magicLinkToken: String?, val homeClubUuid: String?)

/** Why a sign-in failed. */
enum class AuthFailure { WRONG_CREDENTIALS, ACCOUNT_LOCKED, ATTEMPTS_EXCEEDED, PROFILE_NOT_FOUND, NOT_IN_CHAIN, MEMBERSHIP, NETWORK, UNKNOWN }

/** How a sign-in ended. */
sealed class LoginResult {
    abstract val isSuccess: Boolean

    /** Signed in: the session cookie and the profile the backend answered with. */
    class Success(val sessionCookie: String, val profile: JSONObject) : LoginResult() {
        override val isSuccess = true
    }

    /** Refused or not reached: why, the backend's message and its answer's data (e.g. a lockout's minutes). */
    class Failure(val failure: AuthFailure, val message: String, val data: JSONObject?) : LoginResult() {
        override val isSuccess = false
    }
}

/** Collects the SDK's lifecycle events ("login started", "login finished: ..."). */
class Tec {
    val events: MutableList<String> = CopyOnWriteArrayList()

    fun report(event: String) {
        events.add(event)
    }
}

/** The SDK's sign-in. */
class AuthenticationClient internal constructor(private val http: OkHttpClient, private val tec: Tec?) {

    fun withLifecycleEventsReportedTo(tec: Tec) = AuthenticationClient(http, tec)

    /** Signs in (blocking: call it off the main thread). */
    fun login(params: AuthParams): LoginResult {
        tec?.report("login started")
        val result = try {
            call(params)
        } catch (e: IOException) {
            LoginResult.Failure(AuthFailure.NETWORK, e.message ?: "", null)
        }
        tec?.report("login finished: " + if (result is LoginResult.Failure) result.failure.name else "SUCCESS")
        return result
    }

    private fun call(params: AuthParams): LoginResult {
        val form = FormBody.Builder()
            .add("username", params.loginData.login)
            .add("password", params.loginData.password)
        params.homeClubUuid?.let { form.add("homeClubUuid", it) }
        val request = Request.Builder()
            .url(TortevoUrl.withPath("/np/exerciser/login"))
            .header("Accept", "application/json")
            .post(form.build())
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body()?.string().orEmpty()
            val json = if (text.startsWith("{")) JSONObject(text) else JSONObject()
            val message = json.optString("message")
            val cause = json.optString("cause")
            return when {
                response.isSuccessful -> {
                    val cookie = response.headers("Set-Cookie").firstOrNull { it.contains("JSESSIONID") }.orEmpty()
                    LoginResult.Success(cookie, json)
                }
                response.code() == 401 && cause == "userAccountTemporarilyLocked" ->
                    LoginResult.Failure(AuthFailure.ACCOUNT_LOCKED, message, json.optJSONObject("data"))
                response.code() == 401 && cause == "loginFailureAttemptsExceeded" ->
                    LoginResult.Failure(AuthFailure.ATTEMPTS_EXCEEDED, message, null)
                response.code() == 401 -> LoginResult.Failure(AuthFailure.WRONG_CREDENTIALS, message, null)
                response.code() == 404 -> LoginResult.Failure(AuthFailure.PROFILE_NOT_FOUND, message, null)
                response.code() == 400 -> LoginResult.Failure(AuthFailure.NOT_IN_CHAIN, message, null)
                response.code() == 403 -> LoginResult.Failure(AuthFailure.MEMBERSHIP, cause, json.optJSONObject("data"))
                else -> LoginResult.Failure(AuthFailure.UNKNOWN, message, null)
            }
        }
    }
}

/** The SDK's entry point. */
class Egym internal constructor() {
    val authenticationClient = AuthenticationClient(OkHttpClient(), null)
}

private val egymInstance by lazy { Egym() }
private val tecInstance by lazy { Tec() }

/** The app's eGym SDK (one per process). */
val Context.egym: Egym
    get() = egymInstance

/** The app's lifecycle event collector for the SDK. */
val Context.tec: Tec
    get() = tecInstance
