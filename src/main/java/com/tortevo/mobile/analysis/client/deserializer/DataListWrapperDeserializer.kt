/*
 * Reads a JSON array of items and wraps it as IDataListWrapper, choosing the int or the double
 * variant. The choice depends on the "value" field of every item, and an empty array yields null.
 */
package com.tortevo.mobile.analysis.client.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.analysis.client.dto.DataListWrapperDouble
import com.tortevo.mobile.analysis.client.dto.DataListWrapperInt
import com.tortevo.mobile.analysis.client.dto.IDataListWrapper

class DataListWrapperDeserializer() : StdDeserializer<IDataListWrapper>(IDataListWrapper::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): IDataListWrapper? {
        val mapper = ObjectMapper()
        // Reads the whole current token tree with a new local ObjectMapper, not the parser's
        // codec, so custom settings of the calling mapper do not apply.
        val node: JsonNode = mapper.readTree(p)
        // the list is read as ints only when every item's value is an int, otherwise as doubles
        return node[0]?.let { wrapper ->
            when {
                // [{"value":1},{"value":2}] gives DataListWrapperInt, while
                // [{"value":1},{"value":2.5}] gives DataListWrapperDouble. An item with no "value"
                // makes it["value"] null, and the check throws.
                node.all { it["value"].isInt } -> DataListWrapperInt(
                        mapper.readValue(node.toString()))
                else -> DataListWrapperDouble(mapper.readValue(node.toString()))
            }
        }
    }
}
