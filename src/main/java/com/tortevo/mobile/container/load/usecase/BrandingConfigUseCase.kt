package com.tortevo.mobile.container.load.usecase

import com.tortevo.mobile.container.load.client.BrandingConfigApi
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandingConfig
import com.tortevo.mobile.container.load.model.BrandingResource
import com.tortevo.mobile.container.storage.BrandingConfigDAO
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import javax.inject.Inject
import javax.inject.Provider

class BrandingConfigUseCase @Inject constructor(
    private val brandingConfigDAOProvider: Provider<BrandingConfigDAO>,
    private val brandingConfigApi: BrandingConfigApi,
    private val brandInfoPreference: IPreference<BrandInfo>
) : IBrandingConfigUseCase {

    private val coroutineScope: CoroutineScope = MainScope()

    @Volatile
    private var resources: Map<String, String> = emptyMap()

    override fun initBrandingConfigFactory() {
        resources = brandingConfigDAOProvider.get().getAll().associate { it.key to it.url }
    }

    override fun getDynamicAppName(): String? = resources[BrandingResource.KEY_APP_NAME]

    override fun getPrimaryColor(): String? = resources[BrandingResource.KEY_PRIMARY_COLOR]

    override fun getBrandInfo(): BrandInfo? = brandInfoPreference.get()

    override fun loadBrandingConfig(observer: UseCaseObserver<BrandingConfig>, brandInfo: BrandInfo): Subscription =
        runWithCoroutine(coroutineScope, observer) {
            val config = runAsyncAwait {
                val config = brandingConfigApi.getBrandingConfig(brandInfo.brandIdentifier)
                store(config)
                config
            }
            brandInfoPreference.set(brandInfo)
            resources = toResources(config).associate { it.key to it.url }
            observer.onData(config)
        }

    private fun store(config: BrandingConfig) {
        val dao = brandingConfigDAOProvider.get()
        dao.deleteAll()
        dao.insertAll(toResources(config))
    }

    private fun toResources(config: BrandingConfig): List<BrandingResource> =
        listOfNotNull(
            config.appName?.let { BrandingResource(BrandingResource.KEY_APP_NAME, it, it.hashCode().toString()) },
            config.primaryColor?.let { BrandingResource(BrandingResource.KEY_PRIMARY_COLOR, it, it.hashCode().toString()) },
            config.secondaryColor?.let { BrandingResource(BrandingResource.KEY_SECONDARY_COLOR, it, it.hashCode().toString()) },
            config.logoUrl?.let { BrandingResource(BrandingResource.KEY_LOGO, it, it.hashCode().toString()) }
        )
}
