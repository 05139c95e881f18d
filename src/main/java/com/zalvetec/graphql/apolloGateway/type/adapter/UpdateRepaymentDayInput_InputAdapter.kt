/*
 * Writes an UpdateRepaymentDayInput as a JSON object with a string customerId and an integer
 * repaymentDay; reading it throws.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.UpdateRepaymentDayInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A stateless singleton, so one instance serves every call.
 */
object UpdateRepaymentDayInput_InputAdapter :
    Adapter<UpdateRepaymentDayInput> {
    /**
     * Input types are never parsed, so this always throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateRepaymentDayInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Both fields are required and are written in a fixed order, customerId then repaymentDay.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateRepaymentDayInput,
    ) {
        // Written as a JSON string through StringAdapter.
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.customerId)

        // IntAdapter writes the day as a JSON number; for example 15 becomes "repaymentDay": 15.
        writer.name("repaymentDay")
        IntAdapter.toJson(writer, customScalarAdapters,
            value.repaymentDay)
    }
}
