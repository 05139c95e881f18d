package com.zalvetec.graphql.apolloGateway.dueDiligence.adapter

import com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter2
import json.JsonReader2
import json.JsonWriter

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
 */
object DueDiligenceStatusQuery_VariablesAdapter : JsonAdapter2<DueDiligenceStatusQuery> {
  /**
   * Only writing the query's variables is supported, and reading always throws.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DueDiligenceStatusQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DueDiligenceStatusQuery) {
    // Must match Variable("accountId") in the selections, not the accountID argument name.
    writer.name("accountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
