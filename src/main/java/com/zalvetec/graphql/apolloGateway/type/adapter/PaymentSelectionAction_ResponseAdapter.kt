/*
 * Converts the PaymentSelectionAction enum between its JSON string and the Kotlin type.
 * safeValueOf parses the string on read, and rawValue is emitted on write.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.PaymentSelectionAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentSelectionAction_ResponseAdapter : Adapter<PaymentSelectionAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentSelectionAction {
        // The !! turns a null result from nextString into a NullPointerException, so safeValueOf
        // only ever receives a string.
        val rawValue = reader.nextString()!!
        return PaymentSelectionAction.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentSelectionAction,
    ) {
        writer.value(value.rawValue)
    }
}
