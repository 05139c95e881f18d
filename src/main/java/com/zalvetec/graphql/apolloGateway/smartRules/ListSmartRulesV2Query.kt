/*
 * Describes one GraphQL read of an account's smart rules for the Apollo Kotlin client. The
 * variables adapter writes the two constructor values as request variables. The client gets the
 * operation's id, text and name through id(), document() and name(). The response adapter from
 * adapter() turns the JSON reply into the nested Data classes. rootField() gives the selection
 * tree under the root "data" field.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ListSmartRulesV2Query_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ListSmartRulesV2Query_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.ListSmartRulesV2QuerySelections
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query smart rules for the specified account
 */
data class ListSmartRulesV2Query(
  val accountID: String,
  val includeDeleted: Boolean
) : com.apollographql.apollo3.api.Query<ListSmartRulesV2Query.Data> {
  companion object {
    const val OPERATION_ID: String =
        "d649972a9cbdd5855e99442341792ef55c2feb8bc6b090caea4e9c3c6f07277a"

    /**
     * A getter builds this text on every read; each ${'$'} yields a literal dollar sign, so the
     * text carries GraphQL variables rather than Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query listSmartRulesV2(${'$'}accountID: String!, ${'$'}includeDeleted: Boolean!) { listSmartRulesV2(accountID: ${'$'}accountID, includeDeleted: ${'$'}includeDeleted) { amountLimits { amount function } currency fundingSourceID id merchantCategories { description id name } type description merchants { id name logoUrl } } }"

    const val OPERATION_NAME: String = "listSmartRulesV2"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes accountID and includeDeleted, which the document declares as the non-null variables
    // String! and Boolean!.
    ListSmartRulesV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ListSmartRulesV2Query_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      Query.type
    ).selections(ListSmartRulesV2QuerySelections.__root).build()
  }

  data class Data(
    val listSmartRulesV2: List<ListSmartRulesV2>
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Nullability follows the reply shape: id and type must be present, while each list and each
   * item inside it may be null, so callers have to check both levels.
   */
  data class ListSmartRulesV2(
    val amountLimits: List<AmountLimit?>?,
    val currency: String?,
    val fundingSourceID: String?,
    val id: String,
    val merchantCategories: List<MerchantCategory?>?,
    val type: SmartRuleType,
    val description: String?,
    val merchants: List<Merchant?>?
  )

  data class AmountLimit(
    val amount: Int,
    val function: AmountLimitFunction
  )

  data class MerchantCategory(
    val description: String,
    val id: String,
    val name: String
  )

  data class Merchant(
    val id: String,
    val name: String,
    val logoUrl: String
  )
}
