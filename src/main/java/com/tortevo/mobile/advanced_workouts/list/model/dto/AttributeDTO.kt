/*
 * Models the exercise libraries' JSON. A LibraryDTO holds ExerciseDTOs, and each exercise holds a
 * list of AttributeDTOs. Jackson reads each attribute's "type" string to pick its subclass, and
 * the set, bucket and union kinds hold further attributes. A type name with no registered subclass
 * becomes UnknownAttributeDTO, which the list extensions can drop at the top level. Attributes and
 * AttributeDefaultDTO are Parcelable through JsonParcelable: it writes the object as one JSON
 * string with a shared mapper and reads it back through the class's CREATOR, so only what Jackson
 * writes and reads survives parceling.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.DistanceHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.InclineHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.SpeedHistoryAttributeDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * An exercise attribute as the exercise libraries describe it (and as the app stores it): the "type" field names the kind.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = UnknownAttributeDTO::class
)
/**
 * Each name here must equal the default type of its class. With EXISTING_PROPERTY, Jackson writes
 * no type id of its own, so the type property is what gets written. Because visible is true, the
 * name read is also kept in that property, so an UnknownAttributeDTO writes its original type back
 * unchanged.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = SimpleAttributeDTO::class, name = AttributeDTO.SIMPLE),
    JsonSubTypes.Type(value = SetsAttributeDTO::class, name = AttributeDTO.SETS),
    JsonSubTypes.Type(value = BucketAttributeDTO::class, name = AttributeDTO.BUCKET),
    JsonSubTypes.Type(value = UnionAttributeDTO::class, name = AttributeDTO.UNION),
    JsonSubTypes.Type(value = HeartRateZonesAttributeDTO::class, name = AttributeDTO.HEART_RATE_IN_ZONES),
    JsonSubTypes.Type(value = HeartRateHistoryAttributeDTO::class, name = AttributeDTO.HEART_RATE_HISTORY),
    JsonSubTypes.Type(value = SpeedHistoryAttributeDTO::class, name = AttributeDTO.SPEED_HISTORY),
    JsonSubTypes.Type(value = DistanceHistoryAttributeDTO::class, name = AttributeDTO.DISTANCE_HISTORY),
    JsonSubTypes.Type(value = InclineHistoryAttributeDTO::class, name = AttributeDTO.INCLINE_HISTORY)
)
@JsonIgnoreProperties(ignoreUnknown = true)
abstract class AttributeDTO : JsonParcelable() {
    abstract val type: String
    abstract val code: String

    /**
     * Returns a new attribute whose nested attributes are copied too, so setting value,
     * valueMetric or selectedPosition anywhere in the copy leaves the original tree as it was.
     */
    abstract fun copy(): AttributeDTO

    companion object {
        const val SIMPLE = "simple"
        const val SETS = "sets"
        const val BUCKET = "bucket"
        const val UNION = "union"
        const val HEART_RATE_IN_ZONES = "heart_rate_in_zones"
        const val HEART_RATE_HISTORY = "heart_rate_history"
        const val SPEED_HISTORY = "speed_history"
        const val DISTANCE_HISTORY = "distance_history"
        const val INCLINE_HISTORY = "incline_history"
    }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class AttributeDefaultDTO(
    val unitCode: String = "",
    val value: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(AttributeDefaultDTO::class.java)
    }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class SimpleAttributeDTO(
    override val code: String = "",
    var value: String? = null,
    val label: String? = null,
    var valueMetric: String? = null,
    val required: Boolean = false,
    val defaults: List<AttributeDefaultDTO>? = null,
    override val type: String = SIMPLE
) : AttributeDTO() {
    /**
     * The named argument selects the generated data-class copy, not this override; defaults holds
     * only read-only AttributeDefaultDTOs, so the new object may share that list.
     */
    override fun copy(): AttributeDTO = copy(code = code)

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(SimpleAttributeDTO::class.java)
    }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class SetsAttributeDTO(
    override val code: String = "",
    val label: String? = null,
    val elementType: AttributeDTO? = null,
    override val type: String = SETS
) : AttributeDTO() {
    /**
     * elementType is copied recursively, so a copied SetsAttributeDTO that wraps a
     * UnionAttributeDTO gets its own union with its own selectedPosition.
     */
    override fun copy(): AttributeDTO = copy(elementType = elementType?.copy())

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(SetsAttributeDTO::class.java)
    }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class BucketAttributeDTO(
    override val code: String = "",
    val label: String? = null,
    val nestedElements: List<AttributeDTO>? = null,
    override val type: String = BUCKET
) : AttributeDTO() {
    override fun copy(): AttributeDTO = copy(nestedElements = nestedElements?.map { it.copy() })

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(BucketAttributeDTO::class.java)
    }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class UnionAttributeDTO(
    override val code: String = "",
    val label: String? = null,
    val allowedTypes: List<AttributeDTO>? = null,
    var selectedPosition: Int = 0,
    override val type: String = UNION
) : AttributeDTO() {
    /**
     * The data-class copy carries selectedPosition over, while each allowed type is copied on its
     * own; a null allowedTypes stays null.
     */
    override fun copy(): AttributeDTO = copy(allowedTypes = allowedTypes?.map { it.copy() })

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(UnionAttributeDTO::class.java)
    }
}

/** An attribute of a kind this app version doesn't know; it is kept out of what the screens show. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UnknownAttributeDTO(
    override val code: String = "",
    override val type: String = ""
) : AttributeDTO() {
    override fun copy(): AttributeDTO = copy(code = code)

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(UnknownAttributeDTO::class.java)
    }
}

/**
 * Drops only top-level unknown kinds: an UnknownAttributeDTO nested in a bucket, set or union
 * stays. Example: [simple, unknown, bucket(unknown)] gives [simple, bucket(unknown)].
 */
fun List<AttributeDTO>.filterUnknownRootAttributes(): List<AttributeDTO> = filterNot { it is UnknownAttributeDTO }

/** A fitness-machine workout with any recorded history is shown with its charts. */
fun List<AttributeDTO>.shouldShowAsFitnessMachine(): Boolean =
    any {
        // Heart-rate zones alone don't count, and an empty list gives false.
        it is HeartRateHistoryAttributeDTO || it is SpeedHistoryAttributeDTO ||
            it is DistanceHistoryAttributeDTO || it is InclineHistoryAttributeDTO
    }

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoryDTO(
    val code: String = "",
    val label: String = ""
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class ExerciseDTO(
    val code: String = "",
    val label: String = "",
    val description: String = "",
    val version: Int = 1,
    val icons: List<String> = emptyList(),
    val category: CategoryDTO? = null,
    val synonyms: List<String>? = null,
    val attributes: List<AttributeDTO> = emptyList()
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class LibraryDTO(
    val code: String = "",
    val label: String = "",
    val source: String = "",
    val exercises: List<ExerciseDTO> = emptyList()
)

/**
 * Parcels an attribute as its JSON, the form it is stored and sent in; each class has a [Creator] that reads it back.
 */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one string per object, so a reader must read exactly one string back, which
        // createFromParcel does; a Jackson error while writing is thrown to the caller.
        dest.writeString(MAPPER.writeValueAsString(this))
    }

    class Creator<T : JsonParcelable>(private val clazz: Class<T>) : Parcelable.Creator<T> {
        /**
         * Deserialises into the class this Creator was made for, using the same mapper that wrote
         * it.
         */
        override fun createFromParcel(source: Parcel): T = MAPPER.readValue(source.readString(), clazz)

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(clazz, size) as Array<T?>
    }

    companion object {
        /**
         * One mapper serves every JsonParcelable. The Kotlin module lets Jackson call the
         * constructors, so absent fields fall back to their defaults, and unknown fields are
         * skipped rather than failing.
         */
        internal val MAPPER: ObjectMapper = ObjectMapper().registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
