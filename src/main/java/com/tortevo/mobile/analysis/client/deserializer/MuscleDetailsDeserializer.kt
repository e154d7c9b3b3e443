/*
 * Builds MuscleDetails from a JSON object holding four age sub-objects and a quote. The three
 * regional muscle states are read from inside each region's age object, and the top-level state
 * fields are used when those are absent.
 */
package com.tortevo.mobile.analysis.client.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.analysis.client.dto.MuscleDetails

class MuscleDetailsDeserializer() : StdDeserializer<MuscleDetails>(MuscleDetails::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): MuscleDetails? {
        val mapper = ObjectMapper()
        // Reads the tree through the parser's codec, so the calling mapper's settings apply here,
        // while the sub-objects below are read by the plain local mapper.
        val node: JsonNode = p.codec.readTree(p)

        val muscleBioAge = node["muscleBioAge"]
        val upperBodyAge = node["upperBodyAge"]
        val coreAge = node["coreAge"]
        val lowerBodyAge = node["lowerBodyAge"]

        // Each sub-node is turned back into text and read again, and the target type of each
        // readValue is inferred from the matching MuscleDetails constructor parameter. The core
        // state falls back to "coreBodyMusclesState", which is spelled differently from the
        // "coreAge" key.
        return MuscleDetails(
                mapper.readValue(muscleBioAge.toString()),
                mapper.readValue(upperBodyAge.toString()),
                mapper.readValue(coreAge.toString()),
                mapper.readValue(lowerBodyAge.toString()),
                upperBodyAge.get("musclesState")?.asText() ?: node["upperBodyMusclesState"]?.asText(),
                coreAge.get("musclesState")?.asText() ?: node["coreBodyMusclesState"]?.asText(),
                lowerBodyAge.get("musclesState")?.asText() ?: node["lowerBodyMusclesState"]?.asText(),
                mapper.readValue(node["quote"].toString())
        )
    }
}
