/*
 * Describes one GraphQL query that walks from a customer, found by accountID, through its credit
 * accounts to their accepted, latest terms and conditions documents. The client sends the
 * companion's text, name and id, writes accountID through the variables adapter, and parses the
 * reply into nested Data, Customer, Credit, Account and TermsAndCondition objects. Each
 * TermsAndCondition carries the termsAndConditionsDocuments fragment.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.FaafsAccountTermsAndConditionsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.FaafsAccountTermsAndConditionsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments
import com.zalvetec.graphql.apolloGateway.flex.selections.FaafsAccountTermsAndConditionsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID is the only variable; the product type list and the accepted and latest filters are
 * fixed in the document text, so changing them means editing OPERATION_DOCUMENT.
 */
class FaafsAccountTermsAndConditionsQuery(
  val accountID: String
) : com.apollographql.apollo3.api.Query<FaafsAccountTermsAndConditionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit =
      FaafsAccountTermsAndConditionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = FaafsAccountTermsAndConditionsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(
        FaafsAccountTermsAndConditionsQuerySelections.__root).build()

  /**
   * Every level from customer down to termsAndConditions is nullable, so a caller needs a null
   * check at each step; list elements themselves are non-null.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?
  )

  data class Credit(
    val accounts: List<Account>?
  )

  data class Account(
    val termsAndConditions: List<TermsAndCondition>?
  )

  /**
   * Pairs __typename with the termsAndConditionsDocuments fragment, whose fields come from the
   * same JSON object.
   */
  data class TermsAndCondition(
    val __typename: String,
    val termsAndConditionsDocuments: TermsAndConditionsDocuments
  )

  /**
   * As in the other query, ${'$'} puts a literal dollar sign into the raw string, giving the
   * variable $accountID.
   */
  companion object {
    const val OPERATION_ID: String =
        "00f3653be79992eeadcb4e2d1241ccd3f90b9d8def2e705cab930b1c05e8455f"

    /**
     * The query text sent for this operation, including its fragments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query faafsAccountTermsAndConditions(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { credit { accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { termsAndConditions(filter: { accepted: true latest: true } ) { __typename ...termsAndConditionsDocuments } } } } }  fragment termsAndConditionsDocuments on TermsAndConditions { documents { name order htmlLink pdfLink } }"""

    const val OPERATION_NAME: String = "faafsAccountTermsAndConditions"
  }
}
