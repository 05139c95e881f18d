/*
 * Writes the DueDiligenceStatusQuery's only variable, accountId, as a JSON string. fromJson always
 * throws, since variables are never read back.
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence.adapter

import com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
 */
object DueDiligenceStatusQuery_VariablesAdapter : Adapter<DueDiligenceStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DueDiligenceStatusQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DueDiligenceStatusQuery) {
    // The key "accountId" must match CompiledVariable("accountId") in the query selections, or the
    // accountID argument has no value.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
