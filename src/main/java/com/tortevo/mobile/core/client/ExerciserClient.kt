/*
 * Calls the exerciser endpoints on the authorizing client. Each method builds a Call with a JSON
 * accept header and the credentials' session cookie, and puts a uuid into a path under
 * MobileApiUrl. verify() turns a non-2xx answer into a TortevoException before Jackson maps the
 * body. credentialsProvider.get() is called per request, so this class holds no credentials
 * between calls.
 */
package com.tortevo.mobile.core.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

private const val PATH_MEMBERSHIP = "/np/exercisers/%s/membership"
private const val PATH_VERIFICATION_TAN = "/np/exercisers/%s/verification-tan"
private const val PATH_GOOGLE_PAY_LINK = "/np/exercisers/%s/google-pay/barcode-link"
private const val PATH_TRAINER_REQUEST = "/np/exercisers/%s/trainer-request"
private const val PATH_EXTRA_BARCODES = "/np/exercisers/%s/extra-barcodes"

class ExerciserClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) : ExerciserApi {

    /**
     * A given uuid selects that exerciser; null falls back to the credentials' uuid. The session
     * cookie is the credentials' either way.
     */
    override fun getMembership(uuid: String?): Membership =
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_MEMBERSHIP, uuid ?: credentialsProvider.get().uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, Membership::class.java) }

    /**
     * Uses POST with no params or body, so Call sends an empty form body.
     */
    override fun getVerificationTan(): VerificationTan =
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_VERIFICATION_TAN, credentialsProvider.get().uuid))
            .executePost()
            .verify()
            .let { objectMapper.readValue(it.body, VerificationTan::class.java) }

    /**
     * Reads only the saveLink text of the answer object and ignores its other fields.
     */
    override fun getGooglePayBarcodeLink(): String =
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_GOOGLE_PAY_LINK, credentialsProvider.get().uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readTree(it.body).get("saveLink").asText() }
    override fun requestTrainer(phone: String, goalType: String, comments: String, topic: String) {
        // Jackson writes the map as one flat JSON object with the four keys in mapOf order: phone,
        // goalType, comments, topic.
        val body = objectMapper.writeValueAsString(
            mapOf("phone" to phone, "goalType" to goalType, "comments" to comments, "topic" to topic)
        )
        // The answer body is not read; success means only that verify() did not throw.
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_TRAINER_REQUEST, credentialsProvider.get().uuid))
            .jsonBody(body)
            .executePost()
            .verify()
    }

    override fun getExtraBarcodes(): List<UserExtraBarcode> =
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_EXTRA_BARCODES, credentialsProvider.get().uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<UserExtraBarcode>>() {}) }

    /**
     * The whole list goes as one JSON array with PUT; an empty list is sent as [].
     */
    override fun saveExtraBarcodes(barcodes: List<UserExtraBarcode>) {
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_EXTRA_BARCODES, credentialsProvider.get().uuid))
            .jsonBody(objectMapper.writeValueAsString(barcodes))
            .executePut()
            .verify()
    }
}
