package com.tortevo.mobile.core.model

/** A model kept in the app's local storage under an id (null while not stored yet). */
interface StoredModel<T> {
    fun getId(): T?
}
