/*
 * Defines a GraphQL query that fetches insurance upgrade details for one account, on the Apollo
 * Kotlin runtime. The two constructor values become the query variables, which serializeVariables
 * writes through the variables adapter. The response adapter reads server JSON into the nested
 * Data, Insurance, UpgradeDetails and LinkDetail classes. The id, name and document all come from
 * companion constants.
 */
package com.zalvetec.graphql.apolloGateway.insurance

import com.zalvetec.graphql.apolloGateway.insurance.adapter.GetInsuranceUpgradeDetailQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.insurance.adapter.GetInsuranceUpgradeDetailQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.insurance.fragment.BenefitLink
import com.zalvetec.graphql.apolloGateway.insurance.selections.GetInsuranceUpgradeDetailQuerySelections
import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.zalvetec.graphql.apolloGateway.type.InsuranceUpgradeDetailsInput
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetInsuranceUpgradeDetailQuery(
  val accountID: String,
  val input: InsuranceUpgradeDetailsInput,
) : com.apollographql.apollo3.api.Query<GetInsuranceUpgradeDetailQuery.Data> {
  /**
   * Apollo can send this id in place of the full document when persisted queries are enabled.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetInsuranceUpgradeDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetInsuranceUpgradeDetailQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection set at the schema's Query type under the "data" key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(GetInsuranceUpgradeDetailQuerySelections.__root).build()

  /**
   * Both insurance and its upgradeDetails are nullable, so callers must handle null at each level.
   */
  data class Data(
    val insurance: Insurance?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Insurance(
    val upgradeDetails: UpgradeDetails?,
  )

  data class UpgradeDetails(
    val type: InsuranceType,
    val description: String,
    val title: String,
    val buttonText: String,
    val linkDetails: List<LinkDetail>,
    val minimumTier: Int,
  )

  /**
   * __typename sits beside the fragment data, and benefitLink is non-null because the spread
   * targets BenefitLink.
   */
  data class LinkDetail(
    val __typename: String,
    val benefitLink: BenefitLink,
  )

  companion object {
    const val OPERATION_ID: String = "9ab945ae4322982884b845c3f56b6b56031485c3da00c5e97b8f229d24f3a427"
    const val OPERATION_NAME: String = "getInsuranceUpgradeDetail"
    /**
     * The escaped dollar signs keep GraphQL variables out of Kotlin string templates, and the
     * benefitLink fragment definition is appended so the server receives both.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getInsuranceUpgradeDetail(\$accountID: String!, \$input: InsuranceUpgradeDetailsInput!) { insurance(accountID: \$accountID) { upgradeDetails(input: \$input) { type description title buttonText linkDetails { __typename ...benefitLink } minimumTier } } }  fragment benefitLink on BenefitLink { title url }"
  }
}
