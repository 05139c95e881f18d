package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.MerchantSmartRuleInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

public object MerchantSmartRuleInput_InputAdapter : Adapter<MerchantSmartRuleInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantSmartRuleInput {
        // Input types are only serialized, so reading one throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MerchantSmartRuleInput,
    ) {
        // Both keys are always written. The snake_case key strings go out exactly as spelled, so
        // renaming the properties must not change them.
        writer.name("funding_source_id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.funding_source_id)
        writer.name("merchants")
        Adapters.list(Adapters.StringAdapter).b(writer, customScalarAdapters, value.merchants)
    }
}
