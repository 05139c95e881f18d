package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetSpendingLimitsRequest
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import ra.Optional
import va.JsonReader
import va.JsonWriter

object GetSpendingLimitsRequest_InputAdapter : Adapter<GetSpendingLimitsRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpendingLimitsRequest {
      // Always throws: this input type is only ever written.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetSpendingLimitsRequest,
    ) {
        // Every field is optional. If none is Present, the object is written with no keys at all.
        val accountID = value.accountID
        if (accountID is Optional.Present) {
            writer.y0("accountID")
            Adapters.e(Adapters.i).b(writer, customScalarAdapters, accountID)
        }
        val localTime = value.localTime
        if (localTime is Optional.Present) {
            writer.y0("localTime")
            Adapters.e(Adapters.m).b(writer, customScalarAdapters, localTime)
        }
        val spendingCategory = value.spendingCategory
        if (spendingCategory is Optional.Present) {
            writer.y0("spendingCategory")
            // The nesting around SpendingCategory_ResponseAdapter must match the declared type of
            // spendingCategory. Changing that type means changing this chain.
            Adapters.e(Adapters.b(Adapters.a(Adapters.b(SpendingCategory_ResponseAdapter)))).b(writer,
                    customScalarAdapters, spendingCategory)
        }
    }
}
