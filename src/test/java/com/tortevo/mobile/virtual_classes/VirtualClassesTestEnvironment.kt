package com.tortevo.mobile.virtual_classes

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.util.LocalisationManager
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.standin.virtualclasses.VirtualClassesData
import okhttp3.OkHttpClient

/**
 * Virtual classes in the running app: the member signed in at the stand-in server with the virtual classes feature
 * (these preferences, else the seeded one), every screen injected by the app's own graph. The member's stored
 * preferences and a direct client are what VirtualClassesFeatureModule would give a screen.
 */
class VirtualClassesTestEnvironment(featureValues: Map<String, Any>? = mapOf("contentProvider" to "ondemand")) : AutoCloseable {

    val signedIn = SignedInApp().features(*listOfNotNull(featureValues?.let {
        """{"id": "virtualClasses", "type": "virtualClasses", "group": "DashboardTab1", "order": 30, "span": 2,
           "preferences": ${TortevoApplication.getComponent().objectMapper().writeValueAsString(it)}}""" }).toTypedArray())
    val context: Context = signedIn.app
    val catalogue: VirtualClassesData = signedIn.server.store(VirtualClassesData::class.java)
    val member = signedIn.member
    private val objectMapper = TortevoApplication.getComponent().objectMapper()
    private val module = VirtualClassesFeatureModule()
    val welcomeWasShown = module.virtualClassesWelcomeWasShownPreference(context, signedIn.credentials, objectMapper)
    val isSubscriptionEligable = module.virtualClassesIsSubscriptionEligablePreference(context, signedIn.credentials, objectMapper)
    val api = VirtualClassesClient({ signedIn.credentials }, objectMapper, OkHttpClient(),
        featureValues?.get("contentProvider") as String? ?: "ondemand", LocalisationManager.getInstance())

    /** The screen the app opens for the virtual classes feature (a dashboard tile or menu entry). */
    fun featureIntent(): Intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(context, "virtualClasses")

    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) = signedIn.waitUntil(timeoutMillis, done)

    override fun close() = signedIn.close()
}
