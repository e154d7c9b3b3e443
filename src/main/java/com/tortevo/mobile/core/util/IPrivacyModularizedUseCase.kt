package com.tortevo.mobile.core.util

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** The user's profile privacy as the feature modules change it. */
interface IPrivacyModularizedUseCase {
    /** Makes the user's profile public on the server and in the stored profile; the observer gets Unit when done. */
    suspend fun updatePrivacyToPublicCoroutine(observer: UseCaseObserver<Unit>)
}
