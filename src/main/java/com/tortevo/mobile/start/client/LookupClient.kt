/*
 * Asks the backend, through the client without credentials, whether an email has an account.
 */
package com.tortevo.mobile.start.client

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import okhttp3.OkHttpClient
import org.json.JSONObject
import javax.inject.Inject

private const val PATH_LOOKUP = "/np/exerciser/lookup"

class LookupClient @Inject constructor(
    @NonAuthorizableHttpClient private val httpClient: OkHttpClient
) : LookupApi {

    override fun hasAccount(email: String): Boolean {
        val response = Call(httpClient).acceptJson()
            .url(TortevoUrl.withPath(PATH_LOOKUP))
            .param("email", email.trim())
            .executeGet()
        // A 404 answer means no account; any other code goes through verify before the body is
        // read.
        if (response.code == 404) return false
        // A body without "exists" counts as no account.
        return JSONObject(response.verify().body).optBoolean("exists", false)
    }
}
