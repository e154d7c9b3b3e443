/*
 * Looks up a brand over the session-less client. The trimmed input is encoded as a path segment of
 * the container's brand URL under TortevoUrl's base, and verify() throws on a non-2xx answer.
 * Otherwise the JSON body is mapped to BrandInfo.
 */
package com.tortevo.mobile.core.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import okhttp3.OkHttpClient
import java.net.URLEncoder
import javax.inject.Inject

private const val PATH_CONTAINER_BRAND = "/np/nfa/containers/%s/brands/%s"

class BrandInfoClient @Inject constructor(
    @NonAuthorizableHttpClient private val nonAuthorizableHttpClient: OkHttpClient,
    private val mapper: ObjectMapper
) : BrandInfoApi {

    override fun getBrandInfo(containerBrandId: String, nameOrCode: String): BrandInfo {
        val response = Call(nonAuthorizableHttpClient)
            .acceptJson()
            .url(TortevoUrl.withPathParameters(PATH_CONTAINER_BRAND, containerBrandId, encodePathSegment(nameOrCode.trim())))
            .executeGet()
            .verify()
        return mapper.readValue(response.body, BrandInfo::class.java)
    }

    /**
     * URLEncoder does form encoding, turning a space into "+"; swapping in "%20" suits a path,
     * e.g. "Gym One" becomes "Gym%20One".
     */
    private fun encodePathSegment(value: String): String =
        URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}
