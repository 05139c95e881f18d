package com.zalvetec.graphql.apolloGateway.smartRules

import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ListSmartRulesV2Query_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.ListSmartRulesV2Query_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.ListSmartRulesV2QuerySelections
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.Query
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

/**
 * Query smart rules for the specified account
 */
data class ListSmartRulesV2Query(
  val accountID: String,
  val includeDeleted: Boolean
) : u0_2<ListSmartRulesV2Query.Data> {
  companion object {
    const val OPERATION_ID: String =
        "d649972a9cbdd5855e99442341792ef55c2feb8bc6b090caea4e9c3c6f07277a"

    /**
     * Every field selected in this string maps to a property of ListSmartRulesV2 or its nested
     * classes, so a field added or removed here must be added or removed there as well.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query listSmartRulesV2(${'$'}accountID: String!, ${'$'}includeDeleted: Boolean!) { listSmartRulesV2(accountID: ${'$'}accountID, includeDeleted: ${'$'}includeDeleted) { amountLimits { amount function } currency fundingSourceID id merchantCategories { description id name } type description merchants { id name logoUrl } } }"

    const val OPERATION_NAME: String = "listSmartRulesV2"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are declared non-null in the document (String!, Boolean!), so both are always
   * written.
   */
  override fun serializeVariables(writer: g_2,
      customScalarAdapters: y): Unit {
    ListSmartRulesV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(ListSmartRulesV2Query_ResponseAdapter.Data,
      false)

  override fun rootField(): p_2 {
    return p_2.a_2(
      "data",
      Query.type
    ).e(ListSmartRulesV2QuerySelections.__root).c()
  }

  /**
   * The rule list and its entries are never null. Nested lists and their entries may be null.
   */
  data class Data(
    val listSmartRulesV2: List<ListSmartRulesV2>
  ) : u0_2.a_2

  /**
   * Only id and type are required. currency, fundingSourceID, description and each nested list may
   * be absent on any rule.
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
