/*
 * Writes a GetGroupedOffersWithPaginationRequest as three required fields, groupNameTypeOffer,
 * limit and pageToken, and refuses to decode one.
 */
package com.zalvetec.graphql.apolloGateway.type.adapter

import com.zalvetec.graphql.apolloGateway.type.GetGroupedOffersWithPaginationRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetGroupedOffersWithPaginationRequest_InputAdapter : Adapter<GetGroupedOffersWithPaginationRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetGroupedOffersWithPaginationRequest {
      // Throws IllegalStateException unconditionally; there is no decoding path.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetGroupedOffersWithPaginationRequest,
    ) {
        // All three fields are written on every call, in this fixed order.
        writer.name("groupNameTypeOffer")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupNameTypeOffer)
        writer.name("limit")
        // IntAdapter writes limit as a JSON number, so limit = 20 becomes "limit": 20. It takes a
        // non-null Int, so no null can be sent here.
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("pageToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.pageToken)
    }
}
