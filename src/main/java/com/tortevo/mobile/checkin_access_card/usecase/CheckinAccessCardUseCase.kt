/*
 * Fetches the verification TAN off the caller's thread and turns a TAN into the JSON string shown
 * as a QR code. getVerificationTan reports through the observer it is given, which the presenter
 * reuses on retry. generateQrCodeData runs synchronously and reads the stored membership and the
 * injected user profile at call time.
 */
package com.tortevo.mobile.checkin_access_card.usecase

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class CheckinAccessCardUseCase @Inject constructor(
    private val api: ExerciserApi,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val objectMapper: ObjectMapper,
    private val userProfile: UserProfile?,
    private val membershipPreference: IPreference<Membership?>,
    private val brandConfig: IBrandConfig,
) : ICheckinAccessCardUseCase {

    override fun getVerificationTan(observer: UseCaseObserver<VerificationTan>) {
        coroutineScope.runWithCoroutine(observer) {
            val tan = networkInfoUseCase.runAsyncAwait { api.getVerificationTan() }
            observer.onData(tan)
        }
    }

    override fun generateQrCodeData(verificationTan: String, isPersonalDataAllowed: Boolean): String {

        // For the qualitrain brand the type is fixed. Otherwise it comes from the saved membership
        // and is null when none is saved.
        val membershipTypeString = if (brandConfig.isQualitrain()) {
            "CORPORATE_FITNESS"
        } else {
            val membership = membershipPreference.get()
            membership?.membershipType
        }
        val membership = QrCodeMembershipDto(membershipTypeString, verificationTan)
        val qrCodeDto = QrCodeDto(membership = membership)

        // When personal data is not allowed these fields stay null, and QrCodeDto's NON_NULL rule
        // drops them, so the JSON carries only membership.
        if (isPersonalDataAllowed) {
            qrCodeDto.apply {
                email = userProfile?.email
                firstName = userProfile?.firstname
                lastName = userProfile?.lastname
                // A missing profile or any code other than M or F maps to null and is omitted.
                gender = when (userProfile?.gender) {
                    "M" -> "MALE"
                    "F" -> "FEMALE"
                    else -> null
                }
            }
        }

        return objectMapper.writeValueAsString(qrCodeDto)
    }
}
