/*
 * Writes the variables of GetFlexSwipeableQuery as a single "input" field. Reading variables is
 * not supported, and fromJson always throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetFlexSwipeableQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.SwipeTransactionCreditActionInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * @see com.zalvetec.graphql.apolloGateway.flex.GetFlexSwipeableQuery
 */
object GetFlexSwipeableQuery_VariablesAdapter : Adapter<GetFlexSwipeableQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlexSwipeableQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFlexSwipeableQuery) {
    writer.name("input")
    // The input adapter, wrapped with obj(), writes the value as a nested object. toJson writes no
    // enclosing braces itself, so the caller must already have opened the variables object.
    SwipeTransactionCreditActionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
