package com.tortevo.mobile.utils

/**
 * Algorithm assumes that if collection has only a single element, returns this element.
 *
 * For collection with zero or many elements returns null
 */
fun <T> List<T>.getSingleOrNull(): T? {
    if (size == 1) {
        return first()
    }
    return null
}
