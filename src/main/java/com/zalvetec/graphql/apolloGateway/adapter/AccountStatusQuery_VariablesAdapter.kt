package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.AccountStatusQuery
import graphqlapi.Adapter
import graphqlapi.CustomScalarAdapters
import graphqlapi.Optional
import graphqlapi.idAdapter
import graphqlapi.optional
import graphqljson.JsonReader
import graphqljson.JsonWriter

internal object AccountStatusQuery_VariablesAdapter : Adapter<AccountStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatusQuery {
    // Variables only travel outward, so reading this type back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountStatusQuery) {
    // An absent accountID writes no key at all rather than a null value.
    if (value.accountID is Optional.Present) {
      writer.name("accountID")
      optional(idAdapter).writePresent(writer, customScalarAdapters, value.accountID)
    }
  }
}
