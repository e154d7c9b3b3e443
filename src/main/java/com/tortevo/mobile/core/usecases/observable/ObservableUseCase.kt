package com.tortevo.mobile.core.usecases.observable

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A use case whose results go to every subscribed observer, on the main thread. It works while someone listens:
 * [onFirstSubscriber] when the first observer comes, [onNoSubscribers] when the last one goes.
 */
abstract class ObservableUseCase<T> {

    private val observers = CopyOnWriteArrayList<UseCaseObserver<T>>()
    private val mainThread = Handler(Looper.getMainLooper())

    /** Adds the observer; an [arg] of 0 only subscribes, any other value also runs the use case with it. */
    fun subscribe(observer: UseCaseObserver<T>, arg: Int): Subscription {
        observers += observer
        if (observers.size == 1) {
            onFirstSubscriber()
        }
        if (arg != 0) {
            execute(arg)
        }
        return object : Subscription {
            private var unsubscribed = false

            override fun unsubscribe() {
                if (!unsubscribed) {
                    unsubscribed = true
                    observers.remove(observer)
                    if (observers.isEmpty()) {
                        onNoSubscribers()
                    }
                }
            }

            override fun isUnsubscribed(): Boolean = unsubscribed
        }
    }

    abstract fun execute(arg: Int)

    protected open fun onFirstSubscriber() {}

    protected open fun onNoSubscribers() {}

    protected fun publish(data: T) {
        mainThread.post { observers.forEach { it.onData(data) } }
    }
}
