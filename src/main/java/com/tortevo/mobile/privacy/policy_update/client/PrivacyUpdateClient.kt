package com.tortevo.mobile.privacy.policy_update.client

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import okhttp3.OkHttpClient
import org.json.JSONObject
import javax.inject.Inject

private const val PATH_CONSENTS = "/np/exerciser/consents"

class PrivacyUpdateClient @Inject constructor(
    @AuthorizableHttpClient private val httpClient: OkHttpClient
) : PrivacyUpdateApi {

    override fun getConsents(): PrivacyUpdateApi.Consents {
        val response = Call(httpClient).acceptJson()
            .url(TortevoUrl.withPath(PATH_CONSENTS))
            .executeGet()
            .verify()
        val json = JSONObject(response.body)
        return PrivacyUpdateApi.Consents(
            json.optBoolean("privacyPolicyAccepted", true),
            json.optBoolean("termsAccepted", true)
        )
    }

    override fun accept(privacyPolicy: Boolean, terms: Boolean) {
        Call(httpClient).acceptJson()
            .url(TortevoUrl.withPath(PATH_CONSENTS))
            .param("privacyPolicyAccepted", privacyPolicy)
            .param("termsAccepted", terms)
            .executePost()
            .verify()
    }
}
