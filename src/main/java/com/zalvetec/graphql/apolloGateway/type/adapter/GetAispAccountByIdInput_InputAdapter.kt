package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetAispAccountByIdInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetAispAccountByIdInput_InputAdapter : Adapter<GetAispAccountByIdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAispAccountByIdInput {
      // Always throws: an input object is only ever written by this adapter.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetAispAccountByIdInput,
    ) {
        // All three ids are required and are emitted unconditionally, in the order accountId,
        // aispAccountId, aispConnectionId.
        writer.y0("accountId")
        Adapters.a.toJson(writer, customScalarAdapters, value.accountId)
        writer.y0("aispAccountId")
        Adapters.a.toJson(writer, customScalarAdapters, value.aispAccountId)
        writer.y0("aispConnectionId")
        Adapters.a.toJson(writer, customScalarAdapters, value.aispConnectionId)
    }
}
