/*
 * Writes an UpdateFundingSourceInput as a JSON object holding two required string IDs; reading it
 * throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UpdateFundingSourceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A stateless singleton, so one instance serves every call.
 */
object UpdateFundingSourceInput_InputAdapter :
    Adapter<UpdateFundingSourceInput> {
    /**
     * Input types are never read from responses, so this always throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateFundingSourceInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Both keys are written on every call, customerId first and then fundingSourceId, with no
     * Optional checks.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateFundingSourceInput,
    ) {
        // Written through StringAdapter as a JSON string.
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.customerId)

        // Always written after customerId.
        writer.name("fundingSourceId")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.fundingSourceId)
    }
}
