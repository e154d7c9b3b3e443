package com.tortevo.mobile.login.magic_link.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** Emails the eGym account a sign-in link. */
interface IEGymMagicLoginUseCase {
    fun sendMagicLoginLink(observer: UseCaseObserver<Boolean>, email: String?)
}
