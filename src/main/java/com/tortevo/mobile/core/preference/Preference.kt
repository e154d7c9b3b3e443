package com.tortevo.mobile.core.preference

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.tortevo.mobile.core.usecases.observable.Subscription

/**
 * A value kept in SharedPreferences under a key, read and written through an Adapter. Setting null removes it;
 * get returns the default value while nothing is stored. (Kotlin, so that callers can name its parameters.)
 */
open class Preference<T> @JvmOverloads constructor(
    private val preferences: SharedPreferences,
    private val key: String,
    private val valueAdapter: Adapter<T>,
    private val defaultValue: T? = null
) : IPreference<T> {

    /**
     * Reads a value from and writes it to SharedPreferences.
     */
    interface Adapter<T> {

        fun get(key: String, preferences: SharedPreferences): T?

        fun set(key: String, value: T, editor: SharedPreferences.Editor)
    }

    override fun get(): T? {
        if (!preferences.contains(key)) {
            return defaultValue
        }
        return valueAdapter.get(key, preferences) ?: defaultValue
    }

    override fun set(value: T?) {
        val editor = preferences.edit()
        if (value == null) {
            editor.remove(key)
        } else {
            valueAdapter.set(key, value, editor)
        }
        editor.apply()
    }

    override fun isSet(): Boolean = preferences.contains(key)

    // The listeners registered by subscribeOnUpdates and not yet unsubscribed (SharedPreferences keeps them weakly)
    private val listeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    override fun unsubscribe() {
        listeners.forEach { preferences.unregisterOnSharedPreferenceChangeListener(it) }
        listeners.clear()
    }

    override fun subscribeOnUpdates(observer: Observer<T>): Subscription {
        val main = Handler(Looper.getMainLooper())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (key == changedKey) {
                main.post { observer.onChanged(get() as T) }
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        listeners.add(listener)
        return object : Subscription {
            private var unsubscribed = false

            override fun unsubscribe() {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
                listeners.remove(listener)
                unsubscribed = true
            }

            override fun isUnsubscribed(): Boolean = unsubscribed
        }
    }
}
