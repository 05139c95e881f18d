package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.JoinWaitlistCreditBinFaafsInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object JoinWaitlistCreditBinFaafsInput_InputAdapter : Adapter<JoinWaitlistCreditBinFaafsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            JoinWaitlistCreditBinFaafsInput {
      // Always throws: reading this input type is rejected.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: JoinWaitlistCreditBinFaafsInput,
    ) {
        // curveAccountId is the only field and has no Present check, so it is always emitted.
        writer.y0("curveAccountId")
        Adapters.a.toJson(writer, customScalarAdapters, value.curveAccountId)
    }
}
