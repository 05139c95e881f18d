/*
 * Describes one GraphQL read of a customer's smart-rules settings, keyed by account ID, for the
 * Apollo Kotlin runtime. The runtime sends document() under id(), writes accountID through the
 * variables adapter, and reads the reply through adapter() into Data, which nests Customer and
 * SmartRulesProfile in the same shape as the selection set.
 */
package com.zalvetec.graphql.apolloGateway.smartRules

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SmartRulesProfileQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.adapter.SmartRulesProfileQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.smartRules.selections.SmartRulesProfileQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class SmartRulesProfileQuery(
  val accountID: String
) : com.apollographql.apollo3.api.Query<SmartRulesProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes accountID as the value of the $accountID variable, which OPERATION_DOCUMENT declares
    // as String!.
    SmartRulesProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SmartRulesProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(SmartRulesProfileQuerySelections.__root)
      .build()

  /**
   * Either level can come back null, so a caller checks customer and then smartRulesProfile;
   * inside the profile only minimumTier is nullable.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val smartRulesProfile: SmartRulesProfile?
  )

  data class SmartRulesProfile(
    val requireUpgrade: Boolean,
    val minimumTier: Int?,
    val currentLimit: Int,
    val preferredCurrency: String
  )

  companion object {
    const val OPERATION_ID: String = "90f8d947f4dd7e7f34fcf5f9bf6ad18d0f740b04e9efd6ac0bde436d9f83a3e6"

    /**
     * ${'$'} puts a literal dollar sign in the text, since a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SmartRulesProfile(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { smartRulesProfile { requireUpgrade minimumTier currentLimit preferredCurrency } } }"

    const val OPERATION_NAME: String = "SmartRulesProfile"
  }
}
