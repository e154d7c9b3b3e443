package com.tortevo.mobile.inject.modules

import android.content.Context
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.ActivityLevelsWorkoutsHistoryListFragment
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.info_screen.GenericInfoScreenFragment
import dagger.Module
import dagger.Provides
import java.lang.reflect.Proxy

/**
 * The intents that the joined screens open through ITortevoIntentsFactory, until TortevoIntentFactory joins the graph
 * (it names screens of parts not in yet): my profile and the info sheets are answered as TortevoIntentFactory does;
 * the latest workouts' list under the activity level is ActivityLevelsWorkoutsHistoryListFragment; any other intent
 * is refused. Goes when TortevoIntentFactory is bound for the whole app.
 */
@Module
class JoinedIntentsModule {
    @Provides
    fun provideIntentsFactory(context: Context): ITortevoIntentsFactory =
        Proxy.newProxyInstance(ITortevoIntentsFactory::class.java.classLoader,
            arrayOf(ITortevoIntentsFactory::class.java)) { proxy, method, args ->
            when (method.name) {
                "myProfileActivityIntent" -> FeatureIntentHelper.getIntentByFeatureTypeOrId(context, "myProfile")
                "genericInfoScreen" -> GenericInfoScreenFragment.newInstance(args[0] as Int)
                "activityLevelsWorkoutsHistoryFragment" -> ActivityLevelsWorkoutsHistoryListFragment.newInstance()
                "toString" -> "JoinedIntents"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.name + " waits for TortevoIntentFactory")
            }
        } as ITortevoIntentsFactory
}
