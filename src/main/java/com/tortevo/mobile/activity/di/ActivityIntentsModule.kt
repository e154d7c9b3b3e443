package com.tortevo.mobile.activity.di

import androidx.fragment.app.Fragment
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.info_screen.GenericInfoScreenFragment
import dagger.Module
import dagger.Provides
import java.lang.reflect.Proxy

/**
 * The intents the activity screens open (ITortevoIntentsFactory), until TortevoIntentFactory joins the graph: the
 * info sheet is answered as TortevoIntentFactory does; the latest workouts' list under the activity level is an empty
 * child until ActivityLevelsWorkoutsHistoryListFragment joins; any other intent is refused. Goes when
 * TortevoIntentFactory is bound for the whole app.
 */
@Module
class ActivityIntentsModule {
    @Provides
    fun provideIntentsFactory(): ITortevoIntentsFactory =
        Proxy.newProxyInstance(ITortevoIntentsFactory::class.java.classLoader,
            arrayOf(ITortevoIntentsFactory::class.java)) { proxy, method, args ->
            when (method.name) {
                "genericInfoScreen" -> GenericInfoScreenFragment.newInstance(args[0] as Int)
                "activityLevelsWorkoutsHistoryFragment" -> Fragment()
                "toString" -> "ActivityIntents"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.name + " waits for TortevoIntentFactory")
            }
        } as ITortevoIntentsFactory
}
