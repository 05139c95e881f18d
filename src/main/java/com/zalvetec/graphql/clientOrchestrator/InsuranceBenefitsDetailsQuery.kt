/*
 * Defines an Apollo Kotlin GraphQL query that fetches insurance benefit details for a given input
 * and can optionally include policy data. A query instance supplies its operation id, name and
 * document text. It writes its two variables through a variables adapter and reads the response
 * through a response adapter into the nested Data classes. rootField links that response shape to
 * the compiled selections under the root Query type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.InsuranceBenefitsDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.InsuranceBenefitsDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.InsuranceBenefitsDetailsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.InsuranceBenefitDetailsInput
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class InsuranceBenefitsDetailsQuery(
  val input: InsuranceBenefitDetailsInput,
  val includePolicy: Boolean,
) : com.apollographql.apollo3.api.Query<InsuranceBenefitsDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, passing this query instance as the source of the values.
    InsuranceBenefitsDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InsuranceBenefitsDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", Query.type).selections(InsuranceBenefitsDetailsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "629278fe15d98175866c3e53d3823da37bd2abda0a184aa8497b1a65c4c70d1e"

    val OPERATION_DOCUMENT: String
      get() = "query InsuranceBenefitsDetails(\$input: InsuranceBenefitDetailsInput!, \$includePolicy: Boolean!) { getInsuranceBenefitDetails(queryInput: \$input) { coverage { description } tocURL provider { title url } policy @include(if: \$includePolicy) { imageURL ipidURL reference title } description title } }"

    const val OPERATION_NAME: String = "InsuranceBenefitsDetails"
  }

  data class Data(
    val getInsuranceBenefitDetails: GetInsuranceBenefitDetails,
  ) : com.apollographql.apollo3.api.Query.Data

  data class GetInsuranceBenefitDetails(
    val coverage: List<Coverage>,
    val tocURL: String,
    val provider: Provider,
    val policy: Policy?,
    val description: String,
    val title: String,
  )

  data class Coverage(
    val description: String,
  )

  data class Provider(
    val title: String,
    val url: String,
  )

  data class Policy(
    val imageURL: String,
    val ipidURL: String,
    val reference: String,
    val title: String,
  )
}
