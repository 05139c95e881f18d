/*
 * Deserializes a transaction's aggregation source from a JSON number. The element is read as an
 * int and passed to AggregationSource.get, whose result is returned and may be null.
 */
package com.google.gson.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.britenix.curve.v2.wallet.models.AggregationSource
import java.lang.reflect.Type
import java.text.ParseException

/**
 * Gson deserializer for a transaction's [AggregationSource]
 */
class TransactionAggregationSourceAdapter : JsonDeserializer<AggregationSource> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AggregationSource? {
        return try {
            // A ParseException from the lookup is rethrown wrapped in a JsonParseException.
            AggregationSource.get(json.asInt)
        } catch (e: ParseException) {
            throw JsonParseException("Failed to parse transaction date", e)
        }
    }
}
