package com.tortevo.mobile.core.usecases

import io.reactivex.disposables.Disposable

/** A running Rx use case: unsubscribing disposes its stream. */
class RxSubscription(private val disposable: Disposable) : Subscription {

    override fun unsubscribe() = disposable.dispose()

    override fun isUnsubscribed(): Boolean = disposable.isDisposed
}
