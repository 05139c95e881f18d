package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UpdateFundingSourceInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object UpdateFundingSourceInput_InputAdapter :
    Adapter<UpdateFundingSourceInput> {
    /**
     * Write-only adapter; fromJson always throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateFundingSourceInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateFundingSourceInput,
    ) {
        // customerId and fundingSourceId are both required, so every request carries both keys,
        // customerId first.
        writer.name("customerId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters,
            value.customerId)

        writer.name("fundingSourceId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters,
            value.fundingSourceId)
    }
}
