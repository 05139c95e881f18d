/*
 * Wraps the variable-free GraphQL query GetMerchantControls as an Apollo Query that returns every
 * merchantControls entry with seven fields. The runtime uses id(), document() and name() to
 * identify it, adapter() to parse the reply into Data, and rootField() for the selection tree.
 * Because the class holds no state, all instances are interchangeable: equals() and hashCode()
 * depend only on the class.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetMerchantControlsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetMerchantControlsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Fetches user merchant controls
 */
class GetMerchantControlsQuery : com.apollographql.apollo3.api.Query<GetMerchantControlsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "42db3789d9bac67b75e3b6a14b89ea4cb9ee2e9db87fc09505edb96fede82968"

    const val OPERATION_NAME: String = "GetMerchantControls"

    val OPERATION_DOCUMENT: String
      get() = "query GetMerchantControls { merchantControls { id accountID createdAt updatedAt transactionCategories fundingSourceID enabled } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetMerchantControlsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
        .selections(GetMerchantControlsQuerySelections.__root)
        .build()
  }

  /**
   * Any two instances are equal, since the query has no fields that could differ.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other is GetMerchantControlsQuery

  /**
   * The class hash is shared by every instance, so it stays consistent with equals().
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * merchantControls is a non-null list, so an empty result arrives as an empty list rather than
   * null.
   */
  data class Data(
    val merchantControls: List<MerchantControl>
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Dates arrive as plain Strings and transactionCategories as Ints; nothing here parses or checks
   * them.
   */
  data class MerchantControl(
    val id: String,
    val accountID: String,
    val createdAt: String,
    val updatedAt: String,
    val transactionCategories: List<Int>,
    val fundingSourceID: String,
    val enabled: Boolean
  )
}
