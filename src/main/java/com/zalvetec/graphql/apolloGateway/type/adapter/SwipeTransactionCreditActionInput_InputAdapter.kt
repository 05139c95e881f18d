/*
 * Writes a SwipeTransactionCreditActionInput as a JSON object with two required string fields;
 * reading it throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SwipeTransactionCreditActionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A stateless singleton, so one instance serves every call.
 */
object SwipeTransactionCreditActionInput_InputAdapter :
    Adapter<SwipeTransactionCreditActionInput> {
    /**
     * Input types appear only in requests, so parsing always throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SwipeTransactionCreditActionInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Writes the fields in a fixed order, curveAccountId then transactionId, with no Optional
     * checks because both are required.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SwipeTransactionCreditActionInput,
    ) {
        // Written through StringAdapter as a JSON string.
        writer.name("curveAccountId")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.curveAccountId)

        // Always written, like curveAccountId.
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.transactionId)
    }
}
