// Stand-in for the eGym authentication SDK (not available): what EgymLoginUseCase calls to sign in with an eGym
// email and password (LoginDataBuilder, AccountType, AuthParams, LoginResult, the client behind app.egym and the
// lifecycle collector app.tec) and the handler that turns its result into the app's login event (TaskResultHandler).
// It signs in against the eGym login call of the app's backend (the stand-in server's /egym/auth/login), which
// checks the eGym account and answers with the member's session and profile.
package com.tortevo.mobile.login.egym_login.usecase

import android.content.Context
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.task.event.TaskExecutionResult
import com.tortevo.mobile.login.client.LoginActionResult
import com.tortevo.mobile.login.task.AbstractLoginTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

enum class AccountType { EGYM }

class LoginData(val login: String, val password: String, val accountType: AccountType)

class LoginDataBuilder private constructor() {
    private var login = ""
    private var password = ""
    private var accountType = AccountType.EGYM

    fun setLogin(login: String) = apply { this.login = login }
    fun setPassword(password: String) = apply { this.password = password }
    fun setAuthAccountType(accountType: AccountType) = apply { this.accountType = accountType }
    fun build() = LoginData(login, password, accountType)

    companion object {
        fun getDefaultLoginData() = LoginDataBuilder()
    }
}

/** The credentials, a magic-link token (if any) and the home club chosen at sign-in (if any). */
class AuthParams(val loginData: LoginData, val magicLinkToken: String?, val homeClubUuid: String?)

/** Why the server refused a sign-in. */
enum class AuthFailure { WRONG_CREDENTIALS, PROFILE_NOT_FOUND, NOT_IN_CHAIN, MEMBERSHIP_INACTIVE, MEMBERSHIP_NOT_FOUND, ATTEMPTS_EXCEEDED, OTHER }

sealed class LoginResult(val isSuccess: Boolean) {
    /** Signed in: the session cookie and the member's profile. */
    class Success(val sessionCookie: String, val profile: JSONObject) : LoginResult(true)

    class Failure(val failure: AuthFailure, val message: String) : LoginResult(false)
}

/** Collects the SDK's lifecycle events. */
class Tec {
    val events = mutableListOf<String>()
}

class AuthenticationClient(private val http: OkHttpClient, private val tec: Tec?) {

    fun withLifecycleEventsReportedTo(tec: Tec) = AuthenticationClient(http, tec)

    suspend fun login(params: AuthParams): LoginResult = withContext(Dispatchers.IO) {
        tec?.events?.add("login started")
        val form = FormBody.Builder()
            .add("email", params.loginData.login)
            .add("password", params.loginData.password)
        params.homeClubUuid?.let { form.add("homeClubUuid", it) }
        val request = Request.Builder().url(TortevoUrl.withPath(PATH_LOGIN)).post(form.build()).build()
        http.newCall(request).execute().use { response ->
            val body = response.body()?.string().orEmpty()
            val json = if (body.startsWith("{")) JSONObject(body) else JSONObject()
            val result = if (response.isSuccessful) {
                LoginResult.Success(response.headers("Set-Cookie").first { it.contains("JSESSIONID") }, json)
            } else {
                val failure = when (json.optString("cause")) {
                    "badCredentials" -> AuthFailure.WRONG_CREDENTIALS
                    "profileNotFound" -> AuthFailure.PROFILE_NOT_FOUND
                    "notInChain" -> AuthFailure.NOT_IN_CHAIN
                    "MEMBERSHIP_INACTIVE" -> AuthFailure.MEMBERSHIP_INACTIVE
                    "MEMBERSHIP_NOT_FOUND" -> AuthFailure.MEMBERSHIP_NOT_FOUND
                    "loginFailureAttemptsExceeded" -> AuthFailure.ATTEMPTS_EXCEEDED
                    else -> AuthFailure.OTHER
                }
                LoginResult.Failure(failure, json.optString("message"))
            }
            tec?.events?.add("login finished: " + if (result is LoginResult.Failure) result.failure else "success")
            result
        }
    }

    companion object {
        const val PATH_LOGIN = "/egym/auth/login"
    }
}

class Egym {
    val authenticationClient = AuthenticationClient(OkHttpClient(), null)
}

private val egymInstance by lazy { Egym() }
private val tecInstance by lazy { Tec() }

val Context.egym: Egym
    get() = egymInstance

val Context.tec: Tec
    get() = tecInstance

/**
 * Turns the SDK's result into the app's login event: a success keeps the member's credentials with the session as the
 * app's current ones (as the app's login task does), a failure sets the flag the screens show.
 */
class TaskResultHandler(private val context: Context) {

    private val app get() = context.applicationContext as TortevoApplication

    /**
     * The features are the dashboard's to load after the sign-in; they are not touched here. The member's profile is
     * loaded as after the app's own login (LoginPresenter), so the dashboard greets them by name.
     */
    fun handleSuccess(result: LoginResult, featuresRepository: IFeaturesRepository): AbstractLoginTask.FinishedEvent {
        val success = result as LoginResult.Success
        val profile = success.profile
        val credentials = UserCredentials().apply {
            uuid = profile.getString("uuid")
            username = profile.optString("email")
            firstName = profile.optString("firstName")
            lastName = profile.optString("lastName")
            homeClubUuid = profile.optString("homeClubUuid")
            homeClubName = profile.optString("homeClubName")
            chainUuid = profile.optString("chainUuid")
            clubChainName = profile.optString("chainName")
            sessionId = success.sessionCookie
        }
        return run(LoginActionResult(credentials, null)).also { app.updateUserProfileAndDashboardStats() }
    }

    fun handleAuthError(failure: AuthFailure, scope: CoroutineScope, agreementUrl: String?, loginData: LoginData): AbstractLoginTask.FinishedEvent {
        val result = LoginActionResult()
        when (failure) {
            AuthFailure.WRONG_CREDENTIALS -> result.setNoSuchUser(true)
            AuthFailure.PROFILE_NOT_FOUND -> result.setEgymUserProfileNotFound(true)
            AuthFailure.NOT_IN_CHAIN -> result.setUserDoesNotBelongToChain(true)
            AuthFailure.ATTEMPTS_EXCEEDED -> result.setLoginFailureAttemptsExceeded(true)
            AuthFailure.MEMBERSHIP_INACTIVE -> result.setMigrationStatus(com.tortevo.mobile.login.model.MigrationStatus.MEMBERSHIP_INACTIVE)
            AuthFailure.MEMBERSHIP_NOT_FOUND -> result.setMigrationStatus(com.tortevo.mobile.login.model.MigrationStatus.MEMBERSHIP_NOT_FOUND)
            AuthFailure.OTHER -> Unit
        }
        return run(result)
    }

    private fun run(result: LoginActionResult): AbstractLoginTask.FinishedEvent {
        val task = object : AbstractLoginTask() {
            override fun login(app: TortevoApplication) = result
        }
        try {
            task.execute(app)
        } catch (refused: AbstractLoginTask.LoginRefusedException) {
            task.taskFinishedEvent.taskExecutionResult = TaskExecutionResult.GENERAL_ERROR
        }
        return task.taskFinishedEvent as AbstractLoginTask.FinishedEvent
    }
}
