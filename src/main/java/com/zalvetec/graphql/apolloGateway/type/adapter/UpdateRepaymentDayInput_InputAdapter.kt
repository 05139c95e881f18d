package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UpdateRepaymentDayInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object UpdateRepaymentDayInput_InputAdapter :
    Adapter<UpdateRepaymentDayInput> {
    /**
     * This adapter is for input only; decoding always throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateRepaymentDayInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateRepaymentDayInput,
    ) {
        writer.name("customerId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters,
            value.customerId)

        // repaymentDay is a required Int written as a JSON number; no range is checked here, so
        // any Int is sent as given.
        writer.name("repaymentDay")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters,
            value.repaymentDay)
    }
}
