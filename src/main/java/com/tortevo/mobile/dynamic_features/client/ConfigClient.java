/*
 * Fetches feature lists for the signed-in user from two server paths and maps each JSON array to
 * FeatureDto objects. Both public methods only pick a path and hand it to load. load builds a GET
 * Call with the provider's current credentials, verifies it and parses the body. The mapper is
 * created here rather than injected, and it skips JSON fields FeatureDto doesn't declare.
 */
package com.tortevo.mobile.dynamic_features.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.dto.FeatureDto;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public class ConfigClient implements ConfigApi {

    static final String PATH_FEATURES = "/np/exerciser/features";
    static final String PATH_ADVANCED_WORKOUTS_FEATURES = "/np/exerciser/features/advancedWorkouts";

    private final OkHttpClient httpClient;
    /**
     * A Provider, so credentials are fetched on each load instead of once at construction.
     */
    private final Provider<UserCredentials> credentials;
    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Inject
    public ConfigClient(@AuthorizableHttpClient OkHttpClient httpClient, Provider<UserCredentials> credentials) {
        this.httpClient = httpClient;
        this.credentials = credentials;
    }

    /** A client whose HTTP client carries the session itself. */
    public ConfigClient(OkHttpClient httpClient) {
        // The provider always yields null, so each load passes null credentials to the Call.
        this(httpClient, () -> null);
    }

    @Override
    public List<FeatureDto> getFeatures() throws IOException, TortevoException {
        return load(PATH_FEATURES);
    }

    @Override
    public List<FeatureDto> getAdvancedWorkoutsFeatures() throws IOException, TortevoException {
        return load(PATH_ADVANCED_WORKOUTS_FEATURES);
    }

    private List<FeatureDto> load(String path) throws IOException, TortevoException {
        String body = new Call(httpClient).acceptJson()
                .credentials(credentials.get())
                .url(TortevoUrl.withPath(path))
                .executeGet()
                .verify()
                .getBody();
        // The anonymous TypeReference keeps the List<FeatureDto> element type, so Jackson builds
        // FeatureDto items instead of plain maps.
        return objectMapper.readValue(body, new TypeReference<List<FeatureDto>>() {
        });
    }
}
