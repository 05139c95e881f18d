/*
 * Defines the getInsuranceDetail query for a single account ID. The Apollo runtime asks the class
 * for the document text, an operation id and its variables, then uses the response adapter to
 * parse the JSON into a nested Data, Insurance and Current tree. Contacts and sections each keep
 * __typename alongside a fragment model, matching the fragment spreads in the document.
 */
package com.zalvetec.graphql.apolloGateway.insurance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.zalvetec.graphql.apolloGateway.insurance.adapter.GetInsuranceDetailQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.insurance.adapter.GetInsuranceDetailQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContact
import com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSection
import com.zalvetec.graphql.apolloGateway.insurance.selections.GetInsuranceDetailQuerySelections

/**
 * As a data class, two queries with the same accountID are equal.
 */
public data class GetInsuranceDetailQuery(
  public val accountID: String,
) : Query<GetInsuranceDetailQuery.Data> {
  /**
   * Puts the compiled selections under a "data" field of the schema's Query type, so the runtime
   * can walk the same field tree the document requests.
   */
  public override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.apolloGateway.type.Query.type
  ).selections(
    selections = GetInsuranceDetailQuerySelections.__root
  ).build()

  public override fun adapter(): Adapter<Data> = GetInsuranceDetailQuery_ResponseAdapter.Data.obj()

  /**
   * Writes accountID as the $accountID variable that the document declares as String!.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetInsuranceDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The fixed hash is returned as the id, which the runtime can send in place of the full document
   * text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * insurance is nullable, but once it is present, current and every field below it are non-null.
   */
  public data class Data(
    public val insurance: Insurance?,
  ) : Query.Data

  public data class Insurance(
    public val current: Current,
  )

  public data class Current(
    public val title: String,
    public val contacts: List<Contact>,
    public val description: String,
    public val sections: List<Section>,
  )

  /**
   * __typename sits beside the fragment model because the document requests both for each contact.
   * Section follows the same pattern.
   */
  public data class Contact(
    public val __typename: String,
    public val insuranceContact: InsuranceContact,
  )

  public data class Section(
    public val __typename: String,
    public val insuranceSection: InsuranceSection,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9ded371cf523d59123d13ff5e26cf0cf1eda20d6b815126a427a1fa0e7962a55"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $ starts a Kotlin string template. The
     * insuranceCoverage fragment has to be present because insuranceSection spreads it, and
     * GraphQL rejects any spread whose fragment is not defined in the document.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query getInsuranceDetail(${'$'}accountID: String!) { insurance(accountID: ${'$'}accountID) { current { title contacts { __typename ...insuranceContact } description sections { __typename ...insuranceSection } } } }  fragment insuranceContact on InsuranceContact { title phoneNumber caption }  fragment insuranceCoverage on InsuranceCoverage { title caption description benefits imageURL ipidURL isAvailable termsURL type }  fragment insuranceSection on InsuranceSection { title coverage { __typename ...insuranceCoverage } }"

    public const val OPERATION_NAME: String =
        "getInsuranceDetail"
  }
}
