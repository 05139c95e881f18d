package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetEligibleFundingSourcesForLinkToAispAccountInput
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetEligibleFundingSourcesForLinkToAispAccountInput_InputAdapter :
    Adapter<GetEligibleFundingSourcesForLinkToAispAccountInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetEligibleFundingSourcesForLinkToAispAccountInput {
      // Always throws: reading this input type back is rejected.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetEligibleFundingSourcesForLinkToAispAccountInput,
    ) {
        // accountId is the only field and has no Present check, so it is always emitted.
        writer.y0("accountId")
        Adapters.a.toJson(writer, customScalarAdapters, value.accountId)
    }
}
