/*
 * Describes one GraphQL query that fetches the terms-and-conditions documents for an account's
 * inactive flex home, for an Apollo client to run. The client reads id, document and name from the
 * companion constants. It writes the single accountID variable through the variables adapter. It
 * parses the reply into the nested Data, Customer, InactiveFlexHome and TermsAndConditions classes
 * through the response adapter, following the selection tree that rootField roots at the Query
 * type.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.InactiveFlexHomeTermsAndConditionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.InactiveFlexHomeTermsAndConditionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments
import com.zalvetec.graphql.apolloGateway.flex.selections.InactiveFlexHomeTermsAndConditionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class InactiveFlexHomeTermsAndConditionsQuery(
    val accountID: String,
) : com.apollographql.apollo3.api.Query<InactiveFlexHomeTermsAndConditionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes accountID as the $accountID variable, which the document declares as String!; because
   * it is a non-null Kotlin String, it is never sent as null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InactiveFlexHomeTermsAndConditionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the Data adapter so that the reply is read as a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      InactiveFlexHomeTermsAndConditionsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" of type Query, whose selections mirror the fields named in
   * the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(InactiveFlexHomeTermsAndConditionsQuerySelections.__root)
  .build()

  /**
   * customer and inactiveFlexHome are nullable, so callers must check each one before they reach
   * termsAndConditions, which is non-null.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val inactiveFlexHome: InactiveFlexHome?,
  )

  data class InactiveFlexHome(
    val termsAndConditions: TermsAndConditions,
  )

  /**
   * __typename is selected next to the fragment spread; termsAndConditionsDocuments holds the
   * fragment's documents with name, order, htmlLink and pdfLink.
   */
  data class TermsAndConditions(
    public val __typename: String,
    val termsAndConditionsDocuments: TermsAndConditionsDocuments,
  )


  companion object {

const val OPERATION_ID: String =
        "c46683d70aa67a17689bcb7d9cb40f8bb9f04bfccbd1ee68132cd816ce6e21e4"

    /**
     * The getter returns the text on each access; the escaped \$ keeps Kotlin from treating
     * $accountID as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query inactiveFlexHomeTermsAndConditions(\$accountID: String!) { customer(accountID: \$accountID) { inactiveFlexHome { termsAndConditions { __typename ...termsAndConditionsDocuments } } } }  fragment termsAndConditionsDocuments on TermsAndConditions { documents { name order htmlLink pdfLink } }"

    const val OPERATION_NAME: String = "inactiveFlexHomeTermsAndConditions"

  }
}
