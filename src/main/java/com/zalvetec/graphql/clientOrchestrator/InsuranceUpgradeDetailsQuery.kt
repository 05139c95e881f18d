/*
 * Defines a GraphQL query that fetches insurance benefit upgrade details for one optional input
 * and maps the reply into nested Kotlin data classes. When a request is built, the Apollo runtime
 * reads id(), document() and name() and calls serializeVariables to write the input through the
 * variables adapter. The JSON reply is read back through adapter() into Data. rootField pairs that
 * reply with the compiled selection set, so the response can be walked field by field.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.InsuranceUpgradeDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.InsuranceUpgradeDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.InsuranceUpgradeDetailsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefitUpgradeDetailsInput

/**
 * Absent leaves the variable out of the request, while Present(null) sends an explicit null, so
 * callers choose between the two on purpose.
 */
data class InsuranceUpgradeDetailsQuery(
  val input: Optional<InsuranceBenefitUpgradeDetailsInput?> = Optional.Absent,
) : Query<InsuranceUpgradeDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InsuranceUpgradeDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so that the response's JSON object is read field by field into
   * Data.
   */
  override fun adapter(): Adapter<Data> =
      InsuranceUpgradeDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query, with its selections taken from
   * __root so that they match the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.zalvetec.graphql.clientOrchestrator.type.Query.type).selections(InsuranceUpgradeDetailsQuerySelections.__root).build()

  /**
   * The field is non-nullable, so a parsed Data always holds one details object.
   */
  data class Data(
    val getInsuranceBenefitUpgradeDetails: GetInsuranceBenefitUpgradeDetails,
  ) : Query.Data

  data class GetInsuranceBenefitUpgradeDetails(
    val buttonText: String,
    val linkDetails: List<LinkDetail>,
    val minimumTier: Int,
    val type: String,
    val description: String,
    val title: String,
  )

  data class LinkDetail(
    val title: String,
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a3facbd4592e5696d4f4ce796579adda6621a5014d2a95f99c79e6fdd48a96f1"

    /**
     * The ${'$'} form gives a literal dollar sign, so $input reaches the server as a GraphQL
     * variable instead of being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query InsuranceUpgradeDetails(${'$'}input: InsuranceBenefitUpgradeDetailsInput) { getInsuranceBenefitUpgradeDetails(queryInput: ${'$'}input) { buttonText linkDetails { title url } minimumTier type description title } }"

    const val OPERATION_NAME: String = "InsuranceUpgradeDetails"
  }
}
