/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that takes one account id and reads the
 * customer's credit accounts, filtered to the IBL product type, with each account's id, its
 * default term and its list of terms. The runtime writes accountId through serializeVariables,
 * sends the document text with its id and name, then parses the JSON reply with adapter() into the
 * nested Data, Customer, Credit and Account types. rootField describes the same selection tree,
 * starting from the schema's Query type.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexAvailableTermsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexAvailableTermsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.FlexAvailableTermsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FlexAvailableTermsQuery(
  val accountId: String,
) : com.apollographql.apollo3.api.Query<FlexAvailableTermsQuery.Data> {
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val accounts: List<Account>?,
  )

  data class Account(
    val id: String,
    val defaultTerm: DefaultTerm?,
    val terms: List<Term>?,
  )

  /**
   * DefaultTerm and Term have the same shape: __typename is requested next to the term fragment
   * spread, and the fragment's termLength and interestRate fields land in the shared fragment type
   * held in term.
   */
  data class DefaultTerm(
    val __typename: String,
    val term: com.zalvetec.graphql.apolloGateway.flex.fragment.Term,
  )

  data class Term(
    val __typename: String,
    val term: com.zalvetec.graphql.apolloGateway.flex.fragment.Term,
  )

  companion object {
    const val OPERATION_ID: String =
        "9ffe21228f1cdff6b2f838f98fe22d4b9058baa1b627aa46dff3f9c5c9b94f1b"

    /**
     * The document is a getter, so the string is built again on each read; ${'$'} writes a literal
     * dollar sign so that Kotlin does not treat $accountId as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query flexAvailableTerms(${'$'}accountId: String!) { customer(accountID: ${'$'}accountId) { credit { accounts(filter: { productTypes: [IBL] } ) { id defaultTerm { __typename ...term } terms { __typename ...term } } } } }  fragment term on Term { termLength interestRate }"

    const val OPERATION_NAME: String = "flexAvailableTerms"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's accountId as the operation's variables JSON.
    FlexAvailableTermsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      FlexAvailableTermsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type)
          .selections(FlexAvailableTermsQuerySelections.__root)
          .build()
}
