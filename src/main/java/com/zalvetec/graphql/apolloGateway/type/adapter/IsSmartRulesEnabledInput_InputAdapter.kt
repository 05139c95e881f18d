package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.IsSmartRulesEnabledInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object IsSmartRulesEnabledInput_InputAdapter : Adapter<IsSmartRulesEnabledInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsSmartRulesEnabledInput {
      // Always throws: this input type cannot be read back.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: IsSmartRulesEnabledInput,
    ) {
        // The key is snake_case "account_id", unlike the camelCase ids elsewhere. It must match
        // the schema field name exactly.
        writer.y0("account_id")
        Adapters.a.toJson(writer, customScalarAdapters, value.account_id)
    }
}
