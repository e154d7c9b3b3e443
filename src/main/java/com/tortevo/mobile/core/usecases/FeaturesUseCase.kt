/*
 * Turns repository change notifications into state updates for one feature, and builds icon URLs.
 * Each subscription registers a listener that posts to the main thread and reads the feature's
 * state type. The value goes to the observer only when it differs from the last one sent, and the
 * first read is always sent.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.usecases.observable.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class FeaturesUseCase @Inject constructor(
    private val context: Context,
    private val featuresRepository: FeaturesRepository
) : IFeaturesUseCase {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun subscribeOnFeatureState(featureId: String, observer: UseCaseObserver<Int>): Subscription {
        // last and first are read and written only inside main-thread posts, so they need no
        // locking.
        var last: Int? = null
        var first = true
        val active = AtomicBoolean(true)
        val listener: () -> Unit = {
            mainHandler.post {
                // Posts that were queued before unsubscribe are dropped here.
                if (!active.get()) return@post
                val state = featuresRepository.findFeatureById(featureId)?.state()?.type()
                if (first || state != last) {
                    first = false
                    last = state
                    observer.onData(state)
                }
            }
        }
        featuresRepository.addOnChangedListener(listener)
        // This immediate call sends the current state without waiting for a change.
        listener()
        return object : Subscription {
            override fun unsubscribe() {
                active.set(false)
                featuresRepository.removeOnChangedListener(listener)
            }

            override fun isUnsubscribed(): Boolean = !active.get()
        }
    }

    /**
     * A missing or blank icon gives null.
     */
    override fun getIconUrlFor(feature: Feature): String? =
        feature.icon()?.takeIf { it.isNotBlank() }?.let { TortevoUrl.getIconUrl(context, it) }
}
