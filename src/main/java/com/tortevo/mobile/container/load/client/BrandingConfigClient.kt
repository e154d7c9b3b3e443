/*
 * Fetches a brand's config over a client that adds no user authorization and maps the JSON answer
 * onto BrandingConfig with the injected mapper.
 */
package com.tortevo.mobile.container.load.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.container.load.model.BrandingConfig
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * Identifier "x" fills the %s, giving "/np/nfa/brands/x/config".
 */
private const val PATH_BRAND_CONFIG = "/np/nfa/brands/%s/config"

class BrandingConfigClient @Inject constructor(
    @NonAuthorizableHttpClient private val nonAuthorizableHttpClient: OkHttpClient,
    private val mapper: ObjectMapper
) : BrandingConfigApi {

    override fun getBrandingConfig(brandIdentifier: String): BrandingConfig {
        val response = Call(nonAuthorizableHttpClient)
            .acceptJson()
            .url(TortevoUrl.withPathParameters(PATH_BRAND_CONFIG, brandIdentifier))
            .executeGet()
            .verify()
        // Unknown fields are ignored by BrandingConfig's annotation; missing ones keep their
        // defaults.
        return mapper.readValue(response.body, BrandingConfig::class.java)
    }
}
