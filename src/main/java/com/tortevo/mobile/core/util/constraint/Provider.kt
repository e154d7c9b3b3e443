package com.tortevo.mobile.core.util.constraint

/** Hands out a value that may change or be missing by the time it is asked for (such as a view's current listener). */
interface Provider<T> {
    fun get(): T?
}
