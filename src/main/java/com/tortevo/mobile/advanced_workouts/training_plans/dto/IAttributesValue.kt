package com.tortevo.mobile.advanced_workouts.training_plans.dto

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO

/** The values logged for one exercise: plain values, or a list of sets. */
@JsonDeserialize(using = AttributesValueDeserializer::class)
interface IAttributesValue

/** A value with "sets" is a list of sets, anything else holds plain values. */
class AttributesValueDeserializer : JsonDeserializer<IAttributesValue>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): IAttributesValue {
        val node = p.codec.readTree<JsonNode>(p)
        val type = if (node.has("sets")) SubmitSetsWrapperDTO::class.java else SubmitSimpleAttributeDTO::class.java
        return p.codec.treeToValue(node, type)
    }
}
