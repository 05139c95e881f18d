package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.SwipeTransactionCreditActionInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object SwipeTransactionCreditActionInput_InputAdapter :
    Adapter<SwipeTransactionCreditActionInput> {
    /**
     * Input types never come back in responses, so decoding throws immediately.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SwipeTransactionCreditActionInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SwipeTransactionCreditActionInput,
    ) {
        // Both ids are required strings and are always written in this order, so the object is
        // never empty.
        writer.name("curveAccountId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters,
            value.curveAccountId)

        writer.name("transactionId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters,
            value.transactionId)
    }
}
