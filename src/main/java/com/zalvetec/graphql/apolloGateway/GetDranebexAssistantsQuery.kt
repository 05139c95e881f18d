/*
 * Describes a GraphQL query with no variables that fetches three non-null assistant strings (free,
 * premium and premiumOOH) for an Apollo Kotlin client. The client sends the id, name and document,
 * writes no variables, and decodes the reply through the response adapter and the root selections.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.GetDranebexAssistantsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.selections.GetDranebexAssistantsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetDranebexAssistantsQuery : com.apollographql.apollo3.api.Query<GetDranebexAssistantsQuery.Data> {
  data class Data(
    val dranebexAssistants: DranebexAssistants,
  ) : com.apollographql.apollo3.api.Query.Data

  data class DranebexAssistants(
    val free: String,
    val premium: String,
    val premiumOOH: String,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written for them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetDranebexAssistantsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetDranebexAssistantsQuerySelections.__root)
      .build()

  /**
   * The class has no properties to compare, so every instance equals any other instance of exactly
   * this runtime class. The hash depends on the class alone, so all instances act as one key in
   * hashed collections.
   */
  override fun hashCode(): Int = GetDranebexAssistantsQuery::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  companion object {
    const val OPERATION_ID: String = "9cc3b0a2ac5f1637bf2afd8b1943586c1cc93828996c7348944471dbfdbdc7fb"

    const val OPERATION_NAME: String = "GetDranebexAssistants"

    val OPERATION_DOCUMENT: String
      get() =
          "query GetDranebexAssistants { dranebexAssistants { free premium premiumOOH } }"
  }
}
