/*
 * Tells Dagger to supply ProfileUpdateRequestUseCase wherever IProfileUpdateRequestUseCase is
 * injected, with no extra provider code.
 */
package com.tortevo.mobile.analysis.profile_update_request

import com.tortevo.mobile.analysis.profile_update_request.usecase.IProfileUpdateRequestUseCase
import com.tortevo.mobile.analysis.profile_update_request.usecase.ProfileUpdateRequestUseCase
import dagger.Binds
import dagger.Module

@Module
interface ProfileUpdateRequestModule {
    @Binds
    fun bindUseCase(useCase: ProfileUpdateRequestUseCase): IProfileUpdateRequestUseCase
}
