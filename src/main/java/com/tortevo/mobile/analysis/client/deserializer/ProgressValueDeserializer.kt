/*
 * Turns a progress JSON object into the int or the float variant of IProgressValue, chosen by the
 * JSON type of "value". createdAt and timezone are read as text, and progress is optional.
 */
package com.tortevo.mobile.analysis.client.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.client.dto.ProgressFloatValue
import com.tortevo.mobile.analysis.client.dto.ProgressIntValue

class ProgressValueDeserializer() : StdDeserializer<IProgressValue>(IProgressValue::class.java) {
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext?): IProgressValue {
        val node: JsonNode = parser.codec.readTree(parser)

        // {"value":3} maps to ProgressIntValue and {"value":3.5} to ProgressFloatValue. A number
        // too large for an int, such as 5000000000, is neither int nor double, so it reaches the
        // IllegalArgumentException branch.
        return when {
            // The progress check only tests whether the key is present. An explicit
            // "progress":null arrives as a NullNode, not as a Kotlin null, so asText gives the
            // string "null".
            node["value"].isInt -> ProgressIntValue(
                    node["value"].intValue(),
                    node["createdAt"].asText(),
                    node["timezone"].asText(),
                    if (node["progress"] != null) node["progress"].asText() else null)
            // floatValue narrows the double to a Float, so digits beyond Float precision are lost.
            node["value"].isDouble -> ProgressFloatValue(
                    node["value"].floatValue(),
                    node["createdAt"].asText(),
                    node["timezone"].asText(),
                    if (node["progress"] != null) node["progress"].asText() else null)
            else -> throw IllegalArgumentException("Analysis ProgressValue has unsupported value data type: " + node["value"])
        }
    }
}
