/*
 * Writes an InsuranceUpgradeDetailsInput as its single insuranceType field and rejects decoding.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.InsuranceUpgradeDetailsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsuranceUpgradeDetailsInput_InputAdapter : Adapter<InsuranceUpgradeDetailsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            InsuranceUpgradeDetailsInput {
      // Throws IllegalStateException on every call.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InsuranceUpgradeDetailsInput,
    ) {
        // insuranceType is required and always emitted. It goes through StringAdapter, not
        // InsuranceType_ResponseAdapter.
        writer.name("insuranceType")
        // StringAdapter takes a String, so insuranceType is sent as whatever text it holds, with
        // no enum lookup or check against InsuranceType values.
        StringAdapter.toJson(writer, customScalarAdapters, value.insuranceType)
    }
}
