package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersWithPaginationRequest
import ra.Adapter
import ra.Adapters
import ra.CustomScalarAdapters
import va.JsonReader
import va.JsonWriter

object GetGroupedOffersWithPaginationRequest_InputAdapter : Adapter<GetGroupedOffersWithPaginationRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetGroupedOffersWithPaginationRequest {
      // Always throws: reading this input type is rejected.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetGroupedOffersWithPaginationRequest,
    ) {
        // All three fields are emitted unconditionally. Unlike GetGroupedOffersInput, limit here
        // has no Present check.
        writer.y0("groupNameTypeOffer")
        Adapters.a.toJson(writer, customScalarAdapters, value.groupNameTypeOffer)
        writer.y0("limit")
        Adapters.b.toJson(writer, customScalarAdapters, value.limit)
        writer.y0("pageToken")
        Adapters.a.toJson(writer, customScalarAdapters, value.pageToken)
    }
}
