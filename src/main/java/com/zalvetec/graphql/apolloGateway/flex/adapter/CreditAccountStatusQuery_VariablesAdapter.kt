package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditAccountStatusQuery

import apolloapi.Adapters
import apolloapi.CustomScalarAdapters
import apolloapi.JsonAdapter

import apollojson.JsonReader
import apollojson.JsonWriter

/**
 * Writes the variables of [CreditAccountStatusQuery]; variables are never read back.
 */
object CreditAccountStatusQuery_VariablesAdapter : JsonAdapter<CreditAccountStatusQuery> {
  /**
   * Variables only go out with a request, so reading them back always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditAccountStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditAccountStatusQuery) {
    // The key is spelled "accountId" with a lower-case d. It is not interchangeable with
    // "accountID".
    writer.name("accountId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
