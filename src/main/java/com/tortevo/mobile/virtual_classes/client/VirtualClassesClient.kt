/*
 * Implements VirtualClassesApi by making one authorized HTTP request per method to the
 * virtual-classes endpoints, then turning the JSON reply into model objects. Every method follows
 * the same chain: it builds a Call on the injected OkHttpClient, asks for JSON, attaches the
 * current credentials, formats a path from the injected content provider (and an id where needed),
 * adds query parameters, executes, verifies and reads the body. The catalogue and search methods
 * send the exerciser uuid and the current language as query parameters. The subscription and
 * newsletter methods put the exerciser uuid in the path instead and send neither parameter. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.tortevo.mobile.virtual_classes.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.client.model.PagingResult
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesProgramBrief
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.model.dto.VirtualClassesProgramInfoDTO
import com.tortevo.mobile.virtual_classes.video_details.model.VirtualClassesVideoDTO
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Credentials come through a Provider and the language through the localisation use case. Both are
 * read again on every request rather than cached, so a changed login or locale applies to the next
 * call. The qualified contentProvider string is the provider segment of every path, unless a
 * subscription method is given its own.
 */
class VirtualClassesClient @Inject constructor(
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val objectMapper: ObjectMapper,
    @AuthorizableHttpClient
    private val authorizableHttpClient: OkHttpClient,
    @ContentProvider
    private val contentProvider: String,
    private val localisationUseCase: ILocalisationUseCase
) : VirtualClassesApi {

    /**
     * The path has only the provider segment. The reply is an object whose "items" array holds the
     * featured video briefs.
     */
    override fun fetchFeatured(): List<VirtualClassesVideoBrief> {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(
                MobileApiUrl
                    .withPathParameters(
                        String.format(
                            "/virtual-classes/v1.0/content-providers/%s/featured-videos",
                            contentProvider
                        )
                    )
            )
            .param("exerciserUuid", userCredentialsProvider.get()?.uuid)
            .param("languageCode", localisationUseCase.locale.language)
            .executeGet()
            .verify()
            .body
        // Pulls out "items" with org.json and serializes it back to a string so Jackson can map it
        // as a plain list. The rest of the envelope is dropped, and a reply without "items" makes
        // getJSONArray throw.
        return objectMapper.readValue(
            JSONObject(body).getJSONArray("items").toString(),
            object : TypeReference<List<VirtualClassesVideoBrief>>() {}
        )
    }

    /**
     * Uses the same endpoint as searchPrograms, but without searchString. The page number is
     * passed through unchanged.
     */
    override fun fetchPrograms(page: Int): List<VirtualClassesProgramBrief> {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(
                MobileApiUrl
                    .withPathParameters(
                        String.format(
                            "/virtual-classes/v1.0/content-providers/%s/programs",
                            contentProvider
                        )
                    )
            )
            .param("exerciserUuid", userCredentialsProvider.get()?.uuid)
            .param("page", page)
            .param("languageCode", localisationUseCase.locale.language)
            .executeGet()
            .verify()
            .body
        // Maps the whole reply into the Paged wrapper and returns only its items, so any paging
        // data in the reply does not reach the caller.
        return objectMapper.readValue(
            body,
            object : TypeReference<Paged<VirtualClassesProgramBrief>>() {}
        ).items
    }

    /**
     * For example, fetchVideos("p1", 2, 20) requests …/programs/p1/videos with page=2 and
     * limit=20, plus the uuid and language parameters.
     */
    override fun fetchVideos(programId: String, page: Int, limit: Int): List<VirtualClassesVideoBrief> {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(
                MobileApiUrl
                    .withPathParameters(
                        String.format(
                            "/virtual-classes/v1.0/content-providers/%s/programs/%s/videos",
                            contentProvider,
                            programId
                        )
                    )
            )
            .param("exerciserUuid", userCredentialsProvider.get()?.uuid)
            .param("page", page)
            .param("limit", limit)
            .param("languageCode", localisationUseCase.locale.language)
            .executeGet()
            .verify()
            .body
        // Uses the same "items" extraction as fetchFeatured, so only the list comes back and
        // paging data is dropped.
        return objectMapper.readValue(
            JSONObject(body).getJSONArray("items").toString(),
            object : TypeReference<List<VirtualClassesVideoBrief>>() {}
        )
    }

    /**
     * The program id is formatted straight into the path after the provider segment.
     */
    override fun fetchProgramDetails(programId: String): VirtualClassesProgramInfoDTO {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(
                String.format("/virtual-classes/v1.0/content-providers/%s/programs/%s", contentProvider, programId))
            )
            .param("exerciserUuid", userCredentialsProvider.get()?.uuid)
            .param("languageCode", localisationUseCase.locale.language)
            .executeGet()
            .verify()
            .body
        // Parsing the body into a JSONObject first means a reply that is not a JSON object fails
        // inside org.json, before Jackson reads the re-serialized text.
        return objectMapper.readValue(
            JSONObject(body).toString(),
            object : TypeReference<VirtualClassesProgramInfoDTO>() {}
        )
    }

    /**
     * Uses the same request shape as fetchProgramDetails, but on the videos path.
     */
    override fun fetchVideoDetails(videoId: String): VirtualClassesVideoDTO {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(
                String.format("/virtual-classes/v1.0/content-providers/%s/videos/%s", contentProvider, videoId))
            )
            .param("exerciserUuid", userCredentialsProvider.get()?.uuid)
            .param("languageCode", localisationUseCase.locale.language)
            .executeGet()
            .verify()
            .body
        // Unlike fetchProgramDetails, this hands the body straight to Jackson without the
        // JSONObject step.
        return objectMapper.readValue(
            body,
            object : TypeReference<VirtualClassesVideoDTO>() {}
        )
    }

    /**
     * Sends the same request as fetchPrograms with an added searchString, and the query is passed
     * on as given.
     */
    override fun searchPrograms(query: String, page: Int) :List<VirtualClassesProgramBrief>  {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(
                MobileApiUrl
                    .withPathParameters(
                        String.format(
                            "/virtual-classes/v1.0/content-providers/%s/programs",
                            contentProvider
                        )
                    )
            )
            .param("exerciserUuid", userCredentialsProvider.get()?.uuid)
            .param("page", page)
            .param("searchString", query)
            .param("languageCode", localisationUseCase.locale.language)
            .executeGet()
            .verify()
            .body
        // Like fetchPrograms, this keeps only the items of the Paged wrapper.
        return objectMapper.readValue(
            body,
            object : TypeReference<Paged<VirtualClassesProgramBrief>>() {}
        ).items
    }
    /**
     * Unlike searchPrograms, this returns the full PagingResult, so callers keep whatever paging
     * fields that type maps.
     */
    override fun searchVideos(query: String, page: Int) :PagingResult<VirtualClassesVideoBrief> {
        val body = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(
                MobileApiUrl
                    .withPathParameters(
                        String.format(
                            "/virtual-classes/v1.0/content-providers/%s/videos",
                            contentProvider
                        )
                    )
            )
            .param("exerciserUuid", userCredentialsProvider.get()?.uuid)
            .param("page", page)
            .param("searchString", query)
            .param("languageCode", localisationUseCase.locale.language)
            .executeGet()
            .verify()
            .body
        // The whole body maps to PagingResult, with no items extraction.
        return objectMapper.readValue(
            body,
            object : TypeReference<PagingResult<VirtualClassesVideoBrief>>() {}
        )
    }

    /**
     * The parameter shadows the field, so the fallback has to say this.contentProvider explicitly.
     * A null argument means the injected provider is used, while a non-null one replaces it in the
     * path.
     */
    override fun getSubscriptionStatus(contentProvider: String?): SubscriptionStatus {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl
                .withPathParameters(String.format(
                    "/virtual-classes/v1.0/exercisers/%s/content-providers/%s/subscription-status",
                    userCredentialsProvider.get()?.uuid, contentProvider ?: this.contentProvider)
                )
            )
            .executeGet()
            .verify()
            .body

        // This has the same JSONObject round trip as fetchProgramDetails, so the reply must be a
        // JSON object.
        return objectMapper.readValue(
            JSONObject(response).toString(),
            object : TypeReference<SubscriptionStatus>() {})
    }

    /**
     * This is a POST to the exerciser's subscription path for the given provider, or for the
     * injected one when the argument is null. It sends no query parameters, and the method returns
     * nothing to the caller.
     */
    override fun activateSubscription(contentProvider: String?) {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl
                .withPathParameters(String.format(
                    "/virtual-classes/v1.0/exercisers/%s/content-providers/%s/subscription",
                    userCredentialsProvider.get()?.uuid, contentProvider ?: this.contentProvider)
                )
            )
            .executePost()
            .verify()
            .body
    }

    /**
     * With no parameter to override it, this always posts to the newsletter path of the injected
     * content provider for the current exerciser.
     */
    override fun subscribeToNewsletters() {
        val response = Call(authorizableHttpClient)
            .acceptJson()
            .credentials(userCredentialsProvider.get())
            .url(MobileApiUrl
                .withPathParameters(String.format(
                    "/virtual-classes/v1.0/exercisers/%s/content-providers/%s/newsletters/subscribe",
                    userCredentialsProvider.get()?.uuid, contentProvider)
                )
            )
            .executePost()
            .verify()
            .body

    }

}
