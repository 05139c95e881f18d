package com.zalvetec.graphql.apolloGateway.flex.adapter

import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import com.zalvetec.graphql.apolloGateway.flex.FaafsAccountTermsAndConditionsQuery
import json.JsonReader
import json.JsonWriter

object FaafsAccountTermsAndConditionsQuery_VariablesAdapter :
    Adapter<FaafsAccountTermsAndConditionsQuery> {
  /**
   * Variables are only written, never read. Reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FaafsAccountTermsAndConditionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FaafsAccountTermsAndConditionsQuery
  ) {
    // "accountID" must match the variable name the query declares. value.accountID is the only
    // value written.
    writer.y0("accountID")
    Adapters.a.toJson(writer, customScalarAdapters, value.accountID)
  }
}
