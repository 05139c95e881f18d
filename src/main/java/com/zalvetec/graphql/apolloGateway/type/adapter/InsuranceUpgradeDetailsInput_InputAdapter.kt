package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.InsuranceUpgradeDetailsInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object InsuranceUpgradeDetailsInput_InputAdapter : Adapter<InsuranceUpgradeDetailsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            InsuranceUpgradeDetailsInput {
      // Always throws: this input type is write-only.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InsuranceUpgradeDetailsInput,
    ) {
        // insuranceType is required and always emitted. It goes through Adapters.a, not
        // InsuranceType_ResponseAdapter.
        writer.y0("insuranceType")
        Adapters.a.toJson(writer, customScalarAdapters, value.insuranceType)
    }
}
