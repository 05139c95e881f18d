/*
 * Models a GraphQL query that takes a required account identifier and fetches an optional
 * customer, with that customer's card replacement options and whether the card can be replaced.
 * The runtime serializes accountID through serializeVariables and sends the companion's document
 * text. It parses the reply through adapter() into Data, while rootField() gives the same
 * selection as a compiled tree built from the selections object.
 */
package com.zalvetec.graphql.apolloGateway.cardReissue

import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.CurveCardReplacementOptionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.adapter.CurveCardReplacementOptionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.cardReissue.selections.CurveCardReplacementOptionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID is a plain non-null String with no default, which matches the String! declared in the
 * document text.
 */
data class CurveCardReplacementOptionsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<CurveCardReplacementOptionsQuery.Data> {
  /**
   * customer is nullable, so a reply with a null customer still parses, and callers must check it
   * before reading the options.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Both fields are non-null, and an empty option list is a valid value that differs from a null
   * customer.
   */
  data class Customer(
    val curveCardReplacementOptions: List<String>,
    val canReplaceCard: Boolean,
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(CurveCardReplacementOptionsQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = CurveCardReplacementOptionsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      CurveCardReplacementOptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public companion object {
    public const val OPERATION_ID: String =
        "134922901a47168929981e046ca8c55cf664ada5fb608f80a72d5a8944bd7d39"

    public val OPERATION_DOCUMENT: String
      get() = "query curveCardReplacementOptions(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { curveCardReplacementOptions canReplaceCard } }"

    public const val OPERATION_NAME: String = "curveCardReplacementOptions"
  }
}
