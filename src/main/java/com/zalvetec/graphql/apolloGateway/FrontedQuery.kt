/*
 * Describes the Fronted GraphQL query, which fetches fee and allowance settings for an optional
 * account through the Apollo Kotlin runtime. serializeVariables passes the optional accountID to
 * the variables adapter. adapter() parses the reply into Data and its nested allowance classes,
 * and rootField() exposes the selection tree. The companion constants supply the identifier, text
 * and name sent with the request.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.FrontedQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.FrontedQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.FrontedQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FrontedQuery(
  val accountID: Optional<String?> = Optional.Absent,
) : Query<FrontedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FrontedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FrontedQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.zalvetec.graphql.apolloGateway.type.Query.type)
      .selections(FrontedQuerySelections.__root).build()

  /**
   * fronted is nullable, so callers must handle a reply that has no fronted object at all.
   */
  data class Data(
    val fronted: Fronted?,
  ) : Query.Data

  data class Fronted(
    val transactionFee: String,
    val isFrontedEnabled: Boolean,
    val isUpgradeAvailable: Boolean,
    val minimumUpgradeTier: Int,
    val feeFreeAllowance: FeeFreeAllowance?,
    val currentAllowance: CurrentAllowance?,
  )

  /**
   * FeeFreeAllowance and CurrentAllowance have the same three fields but are separate types, one
   * for each selected field. Both hold the amount as minorUnits with a separate exponent, and
   * nothing here combines the two.
   */
  data class FeeFreeAllowance(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class CurrentAllowance(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "70ccc52d3a421e70fb68004b0b22b3a462052d408682568f2c816e8d8192feb2"

    val OPERATION_DOCUMENT: String
      get() =
          "query Fronted(\$accountID: String) { fronted(accountID: \$accountID) { transactionFee isFrontedEnabled isUpgradeAvailable minimumUpgradeTier feeFreeAllowance { minorUnits currency exponent } currentAllowance { minorUnits currency exponent } } }"

    const val OPERATION_NAME: String = "Fronted"
  }
}
