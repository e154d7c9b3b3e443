package com.tortevo.mobile.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins

/** The values of this flowable while the live data is observed (subscribed when active, disposed when not). */
fun <T> Flowable<T>.toLiveData(): LiveData<T> = object : LiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        disposable = this@toLiveData.subscribe({ postValue(it) }, { RxJavaPlugins.onError(it) })
    }

    override fun onInactive() {
        disposable?.dispose()
        disposable = null
    }
}

/** Each time either has a new value, once both have one: [combine] of the two latest values. */
fun <A, B, R> LiveData<A>.zip(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    var a: A? = null
    var b: B? = null
    var hasA = false
    var hasB = false
    result.addSource(this) {
        a = it
        hasA = true
        @Suppress("UNCHECKED_CAST")
        if (hasB) result.value = combine(it, b as B)
    }
    result.addSource(other) {
        b = it
        hasB = true
        @Suppress("UNCHECKED_CAST")
        if (hasA) result.value = combine(a as A, it)
    }
    return result
}

/** The values of the live data [next] gives for this one's latest value. */
fun <X, Y> LiveData<X>.switchMap(next: (X) -> LiveData<Y>): LiveData<Y> = Transformations.switchMap(this, next)
