/*
 * Implements ContainerApi with plain JSON GET requests sent through the OkHttpClient injected
 * under the NonAuthorizableHttpClient qualifier. Each method builds the URL from a brand id and
 * verifies the response. It then decodes the body with the shared Jackson mapper.
 */
package com.tortevo.mobile.container.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.container.generic_welcome.model.ContainerGenericLocation
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import okhttp3.OkHttpClient
import org.json.JSONObject


/**
 * withPathParameters fills %s with the brand id. The methods below repeat these same paths as
 * literals rather than using the constants.
 */
private const val PATH_AVAILABLE_CONTAINER = "/np/nfa/containers/%s/gymChains"

private const val PATH_APP_SCREEN_CONFIG = "/np/app-screen/config/%s"

class ContainerClient(
    @NonAuthorizableHttpClient private val nonAuthorizableHttpClient: OkHttpClient,
    private val mapper: ObjectMapper,

    ) : ContainerApi {

    override fun getContainerWelcomeConfig(brandId: String, locale: String): ContainerWelcomeConfig {
        val response = Call(nonAuthorizableHttpClient)
            .acceptJson()
            .url(
                TortevoUrl.withPathParameters(
                    "/np/app-screen/config/%s",
                    brandId
                )
            )
            .param("locale", locale)
            .executeGet()
            .verify()
        // The whole body maps to a single ContainerWelcomeConfig. The locale goes only as a query
        // parameter.
        return mapper.readValue(response.body, ContainerWelcomeConfig::class.java)
    }

    override fun getAvailableChains(brandId: String): List<ContainerGenericLocation> {
        val response = Call(nonAuthorizableHttpClient)
            .acceptJson()
            .url(
                TortevoUrl.withPathParameters(
                    "/np/nfa/containers/%s/gymChains",
                    brandId
                )
            )
            .executeGet()
            .verify()
        // The chains are nested under the gymChains key. optString returns that array's JSON text,
        // which Jackson then parses a second time.
        val root = JSONObject(response.body).optString("gymChains")
        // The anonymous TypeReference keeps the element type at runtime, so Jackson builds
        // ContainerGenericLocation objects rather than maps.
        return mapper.readValue(
            root,
            object : TypeReference<MutableList<ContainerGenericLocation>>(){}
        )
    }
}
