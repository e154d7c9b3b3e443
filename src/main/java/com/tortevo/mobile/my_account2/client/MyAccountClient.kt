/*
 * Calls the member's My Account endpoints on the mobile API: expenses for a date range, a
 * purchase, the sessions and the account info. Each method starts from call(), an authorized JSON
 * request with the current credentials. It fills the user's uuid into its path and runs verify()
 * on the answer before Jackson reads the body into the model.
 */
package com.tortevo.mobile.my_account2.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

private const val PATH_EXPENSES = "/np/exercisers/%s/my-account/expenses"
private const val PATH_PURCHASE = "/np/exercisers/%s/my-account/purchases"
private const val PATH_SESSIONS = "/np/exercisers/%s/my-account/sessions"
private const val PATH_INFO = "/np/exercisers/%s/my-account/info"
private const val PARAM_FROM = "from"
private const val PARAM_TO = "to"

class MyAccountClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) : MyAccountApi {

    /**
     * The credentials are fetched from the provider per request, so a change between calls is
     * picked up. The uuid in each url comes from a second get() call.
     */
    private fun call() = Call(httpClient).acceptJson().credentials(credentialsProvider.get())

    /**
     * For uuid u1 the request goes to /np/exercisers/u1/my-account/expenses with both dates as
     * from and to query parameters in ISO 8601. The anonymous TypeReference keeps the list's
     * element type at run time, so Jackson builds MyAccountExpenses objects and not maps.
     */
    override fun getExpenses(start: Date, end: Date): List<MyAccountExpenses> =
        call()
            .url(MobileApiUrl.withPathParameters(PATH_EXPENSES, credentialsProvider.get().uuid))
            .param(PARAM_FROM, ISO8601DateFormatter.format(start))
            .param(PARAM_TO, ISO8601DateFormatter.format(end))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<MyAccountExpenses>>() {}) }

    /**
     * The body is a JSON object written from the map in insertion order; for example, item "a1",
     * quantity 2 and card "c9" give {"itemId":"a1","quantity":2,"cardId":"c9"}. The answer's body
     * is not read.
     */
    override fun purchase(itemId: String, quantity: Int, cardId: String) {
        call()
            .url(MobileApiUrl.withPathParameters(PATH_PURCHASE, credentialsProvider.get().uuid))
            .jsonBody(objectMapper.writeValueAsString(mapOf("itemId" to itemId, "quantity" to quantity, "cardId" to cardId)))
            .executePost()
            .verify()
    }

    override fun myAccountSessions(): MyAccountSessions =
        call()
            .url(MobileApiUrl.withPathParameters(PATH_SESSIONS, credentialsProvider.get().uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, MyAccountSessions::class.java) }

    /**
     * The whole body is read as one MyAccountInfo object.
     */
    override fun myAccountInfo(): MyAccountInfo =
        call()
            .url(MobileApiUrl.withPathParameters(PATH_INFO, credentialsProvider.get().uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, MyAccountInfo::class.java) }
}
