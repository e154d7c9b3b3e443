/*
 * Updates the server-side profile with a new birthday and gender through one authorised PUT. The
 * whole request runs inside runAsyncAwait with the network info use case. The stored profile, or a
 * blank one, is changed, serialised with Jackson and sent to the user's profile path. The server's
 * reply is then parsed, saved to the repository and returned.
 */
package com.tortevo.mobile.analysis.profile_update_request.usecase

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.getProfileBirthdayFormat
import com.tortevo.mobile.core.storage.repository.UserProfileRepository
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/** Sends the user's birthday and gender with the rest of the profile, and keeps the profile the server answers. */
interface IProfileUpdateRequestUseCase {
    suspend fun updateProfile(birthday: Date, gender: String): UserProfile
}

class ProfileUpdateRequestUseCase @Inject constructor(
    private val credentials: Provider<UserCredentials?>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper,
    private val profileRepository: UserProfileRepository,
    private val networkInfoUseCase: INetworkInfoUseCase
) : IProfileUpdateRequestUseCase {

    override suspend fun updateProfile(birthday: Date, gender: String): UserProfile = runAsyncAwait(networkInfoUseCase) {
        val user = credentials.get()
        // With no stored profile, a new UserProfile is sent, carrying the birthday, the gender and
        // whatever defaults it has.
        val profile = (profileRepository.profile ?: UserProfile()).apply {
            this.birthday = getProfileBirthdayFormat().format(birthday)
            this.gender = gender
        }
        // The user's uuid fills the %s of PATH_PROFILE; the body is read only after verify().
        val body = Call(httpClient).acceptJson().credentials(user)
            .url(TortevoUrl.withPathParameters(PATH_PROFILE, user?.uuid))
            .jsonBody(objectMapper.writeValueAsString(profile))
            .executePut().verify().body
        // The profile that is saved and returned is the server's answer, not the object just sent.
        objectMapper.readValue(body, UserProfile::class.java).also { profileRepository.saveProfile(it) }
    }

    companion object {
        private const val PATH_PROFILE = "/np/exercisers/%s/profile"
    }
}
