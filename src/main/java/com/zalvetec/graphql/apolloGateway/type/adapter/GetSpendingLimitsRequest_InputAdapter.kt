/*
 * Writes a GetSpendingLimitsRequest whose fields accountID, localTime and spendingCategory are
 * each emitted only when Optional.Present, in that order; decoding is refused.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetSpendingLimitsRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object GetSpendingLimitsRequest_InputAdapter : Adapter<GetSpendingLimitsRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSpendingLimitsRequest {
      // Always throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetSpendingLimitsRequest,
    ) {
        val accountID = value.accountID
        // An Absent accountID leaves out the key, while Present(null) writes "accountID": null.
        if (accountID is Optional.Present) {
            writer.name("accountID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, accountID)
        }
        val localTime = value.localTime
        if (localTime is Optional.Present) {
            writer.name("localTime")
            // NullableAnyAdapter takes an Any?, so localTime is written according to its runtime
            // value rather than as a fixed scalar type, and null becomes JSON null.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, localTime)
        }
        val spendingCategory = value.spendingCategory
        if (spendingCategory is Optional.Present) {
            writer.name("spendingCategory")
            // The inner nullable() lets each element be null and the outer one lets the whole list
            // be null. So Present(listOf(X, null)) writes [X, null], with X encoded by
            // SpendingCategory_ResponseAdapter.
            SpendingCategory_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
                    customScalarAdapters, spendingCategory)
        }
    }
}
