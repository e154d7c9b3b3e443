package com.tortevo.mobile.core.storage.repository

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's features as the server last sent them. They are kept on the device
 * (SharedPreferences "features_database", as the server's JSON) so the app starts with them, and
 * in memory as Feature objects built by FeatureFactory.
 */
@Singleton
class FeaturesRepository @Inject constructor(
    private val context: Context,
    private val localisationUseCase: ILocalisationUseCase
) : IFeaturesRepository {

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val objectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    @Volatile
    private var cached: List<Feature>? = null

    @Volatile
    private var cachedWorkoutFeatures: List<Feature>? = null

    @Synchronized
    override fun getFeatures(): List<Feature> =
        cached ?: read(KEY_FEATURES).also { cached = it }

    /**
     * The features of the workouts landing page.
     */
    fun getWorkoutFeatures(): List<Feature> =
        cachedWorkoutFeatures ?: read(KEY_WORKOUT_FEATURES).also { cachedWorkoutFeatures = it }

    override fun findFeatureById(id: String?): Feature? {
        if (id == null) return null
        val all = getFeatures() + getWorkoutFeatures()
        return all.firstOrNull { it.id() == id } ?: all.firstOrNull { it.type() == id }
    }

    /**
     * A feature is enabled when the user has it and it is neither locked nor switched off.
     */
    override fun isFeatureEnabled(id: String?): Boolean = findFeatureById(id)?.state()?.type() == 0

    override fun getFeaturesByGroup(group: String?): List<Feature> =
        getFeatures().filter { it.group() == group }

    override fun getDashboardFeatures(): List<Feature> = getFeaturesByGroup(GROUP_DASHBOARD)

    /**
     * All features, in the server's order, for the dashboard to lay out in its tabs and menu.
     */
    fun loadForDashboard(): List<Feature> = getFeatures().sortedBy { it.order() }

    fun save(features: List<FeatureDto>) {
        synchronized(this) {
            write(KEY_FEATURES, features)
            cached = null
        }
        notifyChanged()
    }

    fun addWorkoutFeatures(features: List<FeatureDto>) {
        write(KEY_WORKOUT_FEATURES, features)
        cachedWorkoutFeatures = null
        notifyChanged()
    }

    fun clear() {
        synchronized(this) {
            preferences.edit().clear().apply()
            cached = null
        }
        cachedWorkoutFeatures = null
        notifyChanged()
    }

    /**
     * Called whenever the stored features change.
     */
    fun addOnChangedListener(listener: () -> Unit) {
        listeners += listener
    }

    fun removeOnChangedListener(listener: () -> Unit) {
        listeners -= listener
    }

    private fun notifyChanged() = listeners.forEach { it() }

    private fun write(key: String, features: List<FeatureDto>) {
        preferences.edit().putString(key, objectMapper.writeValueAsString(features)).apply()
    }

    private fun read(key: String): List<Feature> {
        val json = preferences.getString(key, null) ?: return emptyList()
        return try {
            objectMapper.readValue(json, object : TypeReference<List<FeatureDto>>() {})
                .mapNotNull { FeatureFactory.fromDTO(context, it, localisationUseCase) }
        } catch (e: IOException) {
            Timber.e(e, "Stored features could not be read")
            emptyList()
        }
    }

    companion object {
        private const val STORAGE_NAME = "features_database"
        private const val KEY_FEATURES = "features"
        private const val KEY_WORKOUT_FEATURES = "workout_features"
        const val GROUP_DASHBOARD = "Dashboard"
    }
}
