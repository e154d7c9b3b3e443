/*
 * Fetches one brand's description by application id and turns the JSON body into a
 * BrandDescription. A Call is built on the injected HTTP client and asks for JSON. It is aimed at
 * the brand path, sent as GET and verified before its body is read, and the injected ObjectMapper
 * then maps that text.
 */
package com.tortevo.mobile.dynamic_features.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.BrandDescription;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * GET /np/brands/{applicationId}/description, without a session (the welcome screen needs it).
 */
public class BrandDescriptionClient implements BrandDescriptionApi {

    /**
     * The %s placeholder takes the application id passed to getBrandDescription.
     */
    static final String PATH_DESCRIPTION = "/np/brands/%s/description";

    private final OkHttpClient httpClient;
    private final ObjectMapper objectMapper;

    @Inject
    public BrandDescriptionClient(@NonAuthorizableHttpClient OkHttpClient httpClient, ObjectMapper objectMapper) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
    }

    @Override
    public BrandDescription getBrandDescription(String applicationId) throws IOException, TortevoException {
        String body = new Call(httpClient).acceptJson()
                .url(TortevoUrl.withPathParameters(PATH_DESCRIPTION, applicationId))
                .executeGet()
                .verify()
                .getBody();
        // How unknown JSON fields are handled follows the injected mapper's configuration.
        return objectMapper.readValue(body, BrandDescription.class);
    }
}
