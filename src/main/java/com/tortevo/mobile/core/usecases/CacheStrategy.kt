package com.tortevo.mobile.core.usecases

import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * How long a loaded result is kept under [key]. A result is fresh for [expirationTime] milliseconds; with
 * [isFilterExpirationByDate] it also expires when the day changes. [forceUpdate] and [forceLoad] skip the kept
 * result (a new one is loaded and kept). Without [offline], a kept result is not answered when there is no network.
 */
class CacheStrategy(
    val key: String,
    val expirationTime: Long = DEFAULT_EXPIRATION_TIME,
    val isFilterExpirationByDate: Boolean = true,
    val forceUpdate: Boolean = false,
    val forceLoad: Boolean = false,
    val offline: Boolean = true
) {

    class Cached<T>(val value: T)

    private class Entry(val value: Any?, val storedAt: Long)

    @Suppress("UNCHECKED_CAST")
    fun <T> getCached(): Cached<T>? {
        if (forceUpdate || forceLoad) {
            return null
        }
        val entry = cache[key] ?: return null
        val now = System.currentTimeMillis()
        if (now - entry.storedAt > expirationTime) {
            return null
        }
        if (isFilterExpirationByDate && !sameDay(entry.storedAt, now)) {
            return null
        }
        return Cached(entry.value as T)
    }

    fun store(value: Any?) {
        cache[key] = Entry(value, System.currentTimeMillis())
    }

    private fun sameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        val DEFAULT_EXPIRATION_TIME = TimeUnit.MINUTES.toMillis(5)

        private val cache = ConcurrentHashMap<String, Entry>()

        @JvmStatic
        fun clearCacheByKey(key: String) {
            cache.remove(key)
        }

        @JvmStatic
        fun clearCacheGroupByKeyPart(keyPart: String) {
            cache.keys.filter { it.contains(keyPart) }.forEach { cache.remove(it) }
        }

        @JvmStatic
        fun clearAll() {
            cache.clear()
        }
    }
}
