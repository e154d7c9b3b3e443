package com.tortevo.mobile.login.egym_non_mms_sign_in

import android.content.Context
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.usecases.SelectClubUseCase

/** The home club chosen on the non-MMS sign-in screen: a club of the brand, as SelectClubUseCase lets pick one. */
class SelectLocationsUseCase(context: Context, key: String, shadowActivityResult: ShadowActivityResult) :
    SelectClubUseCase(context, key, shadowActivityResult)
