package com.tortevo.mobile.analysis.di

import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.info_screen.GenericInfoScreenFragment
import dagger.Module
import dagger.Provides
import java.lang.reflect.Proxy

/**
 * The intents the analysis screens open through ITortevoIntentsFactory, until TortevoIntentFactory joins the graph:
 * the info sheets (genericInfoScreen, answered as TortevoIntentFactory does); any other intent is refused.
 */
@Module
class AnalysisIntentsModule {
    @Provides
    fun provideIntentsFactory(): ITortevoIntentsFactory =
        Proxy.newProxyInstance(ITortevoIntentsFactory::class.java.classLoader,
            arrayOf(ITortevoIntentsFactory::class.java)) { proxy, method, args ->
            when (method.name) {
                "genericInfoScreen" -> GenericInfoScreenFragment.newInstance(args[0] as Int)
                "toString" -> "AnalysisIntents"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.name + " waits for TortevoIntentFactory")
            }
        } as ITortevoIntentsFactory
}
