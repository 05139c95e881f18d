/*
 * Defines a paged GraphQL query for one account's repaid and closed credit loans. The three
 * constructor values are the query variables, and serializeVariables passes them to the variables
 * adapter. adapter() reads the response into Data, which nests Customer, Credit, Account and
 * LoansConnection. The loan list and page info are held in the shared loansConnection fragment
 * type. name(), document() and id() return the constants in the companion object.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditFaafsRepaidLoansQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditFaafsRepaidLoansQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditFaafsRepaidLoansQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID picks the customer; page and itemsPerPage fill the pageOptions of loansConnection.
 */
data class GetCreditFaafsRepaidLoansQuery(
  val accountID: String,
  val page: Int,
  val itemsPerPage: Int
) : com.apollographql.apollo3.api.Query<GetCreditFaafsRepaidLoansQuery.Data> {
  data class Customer(
    val credit: Credit?
  )

  data class Credit(
    val accounts: List<Account>?
  )

  data class Account(
    val loansConnection: LoansConnection?
  )

  /**
   * __typename is kept beside the fragment object, which carries the loan data and pageInfo
   * fields.
   */
  data class LoansConnection(
    val __typename: String,
    val loansConnection: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection
  )

  /**
   * Every level down to the connection is nullable, so callers must handle null at customer,
   * credit, accounts or loansConnection.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String =
        "829d4aeff8fe39a9f6384ed6c09a44fe5d6a2b5d5e2ade30b9b953e2addcdc54"

    /**
     * The product types and the five statuses are fixed inside this text, so changing the filter
     * means editing the string; both fragments are appended after the query.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCreditFaafsRepaidLoans(\$accountID: String!, \$page: Int!, \$itemsPerPage: Int!) { customer(accountID: \$accountID) { credit { accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { loansConnection(filter: { statuses: [COMPLETED,CANCELLED,PENDING_CANCELLED,PENDING_WRITTEN_DOWN,WRITTEN_DOWN] } , pageOptions: { page: \$page itemsPerPage: \$itemsPerPage } ) { __typename ...loansConnection } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment loansConnection on LoansConnection { data { id title category status outstandingAmount { __typename ...canonicalAmount } interestAmount { __typename ...canonicalAmount } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress createdAt termLength interestRate type } pageInfo { currentPage totalPages hasNextPage hasPreviousPage } }"

    const val OPERATION_NAME: String = "GetCreditFaafsRepaidLoans"
  }

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(
    GetCreditFaafsRepaidLoansQuerySelections.__root
  ).build()

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetCreditFaafsRepaidLoansQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCreditFaafsRepaidLoansQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
