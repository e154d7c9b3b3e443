/*
 * Jackson types for the values the app logs and submits for workouts. Each logged value is a unit
 * plus a number, which ValueAttributeDeserializer reads as an Int or a Double variant behind
 * IValueAttributeDTO. Values are grouped per exercise, either as plain attributes
 * (SubmitSimpleAttributeDTO) or as a list of such sets with workout totals beside them
 * (SubmitSetsWrapperDTO). The interface's two getters give callers the unit and the value as text,
 * whichever variant was read.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/** One logged value with its unit, e.g. {"unit": "sec", "value": 90}. */
@JsonDeserialize(using = ValueAttributeDeserializer::class)
interface IValueAttributeDTO {
    /**
     * Ignored so that writing a value emits only the concrete class's "unit" and "value" keys, not
     * this derived copy of them.
     */
    @get:JsonIgnore
    val attributeUnit: String

    @get:JsonIgnore
    val attributeStringValue: String
}

/**
 * None tells Jackson to use its default bean deserializer for this class instead of
 * ValueAttributeDeserializer.
 */
@JsonDeserialize(using = JsonDeserializer.None::class)
data class IntValueAttributeDTO(
    @JsonProperty("unit") val unit: String,
    @JsonProperty("value") val value: Int
) : IValueAttributeDTO {
    override val attributeUnit: String get() = unit
    /**
     * An Int 90 reads back as "90".
     */
    override val attributeStringValue: String get() = value.toString()
}

@JsonDeserialize(using = JsonDeserializer.None::class)
data class DoubleValueAttributeDTO(
    @JsonProperty("unit") val unit: String,
    @JsonProperty("value") val value: Double
) : IValueAttributeDTO {
    override val attributeUnit: String get() = unit
    /**
     * A Double keeps its decimal point: 90.0 becomes "90.0" and 1.5 becomes "1.5".
     */
    override val attributeStringValue: String get() = value.toString()
}

/** Whole numbers come back as [IntValueAttributeDTO], others as [DoubleValueAttributeDTO]. */
class ValueAttributeDeserializer : JsonDeserializer<IValueAttributeDTO>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): IValueAttributeDTO {
        // Reads the whole object as a tree, so "unit" and "value" can come in either order; a
        // missing "unit" becomes an empty string.
        val node = p.codec.readTree<JsonNode>(p)
        val unit = node.path("unit").asText("")
        val value = node.path("value")
        // Integral JSON numbers, and strings that parse as an Int, become Int values: 90 and "90"
        // both give 90, while 12.5 and "12.5" give a Double 12.5. A missing value or a non-numeric
        // string falls to the Double branch and reads as 0.0.
        return if (value.isIntegralNumber || (value.isTextual && value.asText().toIntOrNull() != null)) {
            IntValueAttributeDTO(unit, value.asInt())
        } else {
            DoubleValueAttributeDTO(unit, value.asDouble())
        }
    }
}

/**
 * Keys other than the six named here are ignored, and a named key that is absent leaves its field
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = JsonDeserializer.None::class)
data class SubmitSimpleAttributeDTO(
    @JsonProperty("reps") val reps: IValueAttributeDTO? = null,
    @JsonProperty("weight") val weight: IValueAttributeDTO? = null,
    @JsonProperty("duration") val duration: IValueAttributeDTO? = null,
    @JsonProperty("distance") val distance: IValueAttributeDTO? = null,
    @JsonProperty("calories") val calories: IValueAttributeDTO? = null,
    @JsonProperty("activityPoints") val activityPoints: IValueAttributeDTO? = null
) : IAttributesValue

/**
 * One exercise logged in sets: each entry of sets holds one set's values, and calories and
 * activityPoints are totals at the top level beside them; unknown keys are ignored and missing
 * ones take the defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = JsonDeserializer.None::class)
data class SubmitSetsWrapperDTO(
    @JsonProperty("sets") val sets: List<SubmitSimpleAttributeDTO> = emptyList(),
    @JsonProperty("code") val code: String = "",
    @JsonProperty("calories") val caloriesAttribute: IValueAttributeDTO? = null,
    @JsonProperty("activityPoints") val activityPointsAttribute: IValueAttributeDTO? = null
) : IAttributesValue

/** Calories and activity points the server computes for a workout. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CalculatedWorkoutDataDto(
    @JsonProperty("calories") val calories: Int = 0,
    @JsonProperty("activityPoints") val activityPoints: Int = 0
)

/** Changes to a logged workout: exercises to update and codes of exercises to delete. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdateWorkoutDto(
    @JsonProperty("exercisesToUpdate") val exercisesToUpdate: List<SubmitExerciseDTO> = emptyList(),
    @JsonProperty("exerciseCodesToDelete") val exercisesToRemove: List<String> = emptyList()
) {
    @get:JsonIgnore
    val exerciseCodesToDelete: List<String> get() = exercisesToRemove
}

/**
 * Unlike the types above, none of its fields has a default, so a plan is built only with label,
 * language and exercises all given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubmitTrainingPlanDTO(
    @JsonProperty("label") val label: String,
    @JsonProperty("language") val language: String,
    @JsonProperty("exercises") val exercises: List<SubmitExerciseDTO>
)
