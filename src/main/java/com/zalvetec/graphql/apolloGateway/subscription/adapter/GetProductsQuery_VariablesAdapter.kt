/*
 * Writes the products query's variables into an open JSON object: accountID always, then input
 * only when it is present; parsing them back throws.
 */
package com.zalvetec.graphql.apolloGateway.subscription.adapter

import com.zalvetec.graphql.apolloGateway.subscription.GetProductsQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.ProductsInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object GetProductsQuery_VariablesAdapter : Adapter<GetProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductsQuery) {
    // accountID is a plain String, so StringAdapter writes it with no null handling.
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    // Absent input omits the key; Present(null) writes an explicit null, and otherwise obj() wraps
    // the fields ProductsInput_InputAdapter writes in a nested object.
    if (value.input is Optional.Present) {
      writer.name("input")
      ProductsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
