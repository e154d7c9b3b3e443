/*
 * Keeps the last result so that a restarted loader hands it back at once. It reloads in the
 * background when nothing is cached yet or when the observed content changed. onStartLoading
 * registers a single content observer whose onChange calls onContentChanged, and onReset
 * unregisters it and drops the cached result.
 */
package com.tortevo.mobile.core.ui.loader

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.loader.content.AsyncTaskLoader

/**
 * Loads data in the background and loads it again whenever the content at [uri] changes.
 */
abstract class AbstractLoader<T>(context: Context, private val uri: Uri) : AsyncTaskLoader<T>(context) {

    private var data: T? = null
    private var observer: ContentObserver? = null

    override fun deliverResult(data: T?) {
        // A result that arrives after reset is dropped, so no stale data is kept.
        if (isReset) {
            return
        }
        this.data = data
        // While the loader is stopped, the result is only cached, and the next onStartLoading
        // delivers it.
        if (isStarted) {
            super.deliverResult(data)
        }
    }

    override fun onStartLoading() {
        if (observer == null) {
            observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    onContentChanged()
                }
            }.also { context.contentResolver.registerContentObserver(uri, true, it) }
        }
        data?.let { deliverResult(it) }
        // takeContentChanged also clears the pending change that onContentChanged noted while the
        // loader was stopped.
        if (takeContentChanged() || data == null) {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        cancelLoad()
    }

    override fun onReset() {
        super.onReset()
        onStopLoading()
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        observer = null
        data = null
    }
}
