/*
 * Defines a GraphQL query that fetches the terms-and-conditions documents for one loan of a
 * customer, with both the account ID and the loan ID required. As with the repayment-day query,
 * constants supply the id, text and name, and generated adapters write the variables and parse the
 * response. The reply is modelled as a chain of nullable Customer, Credit, Account and Loan
 * classes. This chain ends in TermsAndConditions, whose document list is held by the
 * TermsAndConditionsDocuments fragment class.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanTermAndConditionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetLoanTermAndConditionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments
import com.zalvetec.graphql.apolloGateway.flex.selections.GetLoanTermAndConditionsQuerySelections

/**
 * Both IDs are non-nullable, matching the String! variables in the document, so no Optional
 * wrapper is used.
 */
data class GetLoanTermAndConditionsQuery(
  val accountID: String,
  val loanID: String
) : Query<GetLoanTermAndConditionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetLoanTermAndConditionsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads accountID and loanID from this instance.
    GetLoanTermAndConditionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.apolloGateway.type.Query.type
  )
      .selections(GetLoanTermAndConditionsQuerySelections.__root)
      .build()

  data class Data(
    val customer: Customer?
  ) : Query.Data

  data class Customer(
    val credit: Credit?
  )

  /**
   * accounts and loans are nullable lists of nullable elements, so callers must handle both a
   * missing list and null entries.
   */
  data class Credit(
    val accounts: List<Account?>?
  )

  data class Account(
    val loans: List<Loan?>?
  )

  data class Loan(
    val termsAndConditions: TermsAndConditions?
  )

  /**
   * __typename is selected next to the fragment spread. The fragment's fields are grouped into a
   * TermsAndConditionsDocuments object rather than flattened into this class.
   */
  data class TermsAndConditions(
    val __typename: String,
    val termsAndConditionsDocuments: TermsAndConditionsDocuments
  )

  companion object {
    const val OPERATION_ID: String =
        "b4a8d994a9cebd4a22026b046d49cae5a472f9e409b246172e49f2dfa20be225"

    const val OPERATION_NAME: String = "GetLoanTermAndConditions"

    val OPERATION_DOCUMENT: String
      get() = "query GetLoanTermAndConditions(${'$'}accountID: String!, ${'$'}loanID: String!) { customer(accountID: ${'$'}accountID) { credit { accounts(filter: { productTypes: [IBL,FAAFS,FAAFS_CREDIT_BIN] } ) { loans(filter: { loanIds: [${'$'}loanID] } ) { termsAndConditions { __typename ...termsAndConditionsDocuments } } } } } }  fragment termsAndConditionsDocuments on TermsAndConditions { documents { name order htmlLink pdfLink } }"
  }
}
