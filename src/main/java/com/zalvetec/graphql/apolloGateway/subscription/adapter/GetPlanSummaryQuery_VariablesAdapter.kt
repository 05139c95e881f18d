/*
 * Writes the plan summary query's variables as name/value pairs into a JSON object the caller has
 * already opened. Four required strings go first in a fixed order, then the card format through
 * its enum adapter, then the bin type only when one was supplied. Reading variables back is not
 * supported and throws.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.ProductBinType_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.ProductCardFormat_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object GetPlanSummaryQuery_VariablesAdapter : Adapter<GetPlanSummaryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlanSummaryQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlanSummaryQuery) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("designId")
    StringAdapter.toJson(writer, customScalarAdapters, value.designId)
    writer.name("planId")
    StringAdapter.toJson(writer, customScalarAdapters, value.planId)
    writer.name("cardFormat")
    // cardFormat is required, so it goes straight to ProductCardFormat_ResponseAdapter without a
    // nullable() wrapper.
    ProductCardFormat_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardFormat)
    // Optional.Absent skips the key; Present(null) writes productBinType: null, because present()
    // unwraps the Optional and nullable() then permits the null.
    if (value.productBinType is Optional.Present) {
      writer.name("productBinType")
      ProductBinType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.productBinType)
    }
  }
}
