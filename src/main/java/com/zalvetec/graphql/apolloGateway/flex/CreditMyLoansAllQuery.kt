package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditMyLoansAllQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditMyLoansAllQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditMyLoansAllQuerySelections
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

/**
 * All four values are non-null variables in the document. statuses feeds the loan filter, and page
 * and itemsPerPage go into pageOptions.
 */
data class CreditMyLoansAllQuery(
  val accountID: String,
  val statuses: List<LoanStatus>,
  val page: Int,
  val itemsPerPage: Int,
) : u0_2<CreditMyLoansAllQuery.Data> {
  data class Data(
    val customer: Customer?,
  ) : u0_2.a_2

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
    CreditMyLoansAllQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = CreditMyLoansAllQuery_ResponseAdapter.Data.d()

  override fun rootField(): p_2 = p_2.a_2(
    "data",
    Query.type,
  ).e(CreditMyLoansAllQuerySelections.__root)
      .c()

  companion object {
    const val OPERATION_ID: String =
        "46c58c7c19fb5fc2fe66b97d5066e88668b620c30c10cbb57af0d8dffb5caa2f"

    const val OPERATION_NAME: String = "creditMyLoansAll"

    // ${'$'} escapes each variable's dollar sign. The canonicalAmount fragment is defined here too
    // because loansConnection spreads it for four amounts.
    val OPERATION_DOCUMENT: String
      get() =
        "query creditMyLoansAll(${'$'}accountID: String!, ${'$'}statuses: [LoanStatus!]!, ${'$'}page: Int!, ${'$'}itemsPerPage: Int!) { customer(accountID: ${'$'}accountID) { credit { accounts(filter: { productTypes: [IBL] } ) { loansConnection(filter: { statuses: ${'$'}statuses } , pageOptions: { page: ${'$'}page itemsPerPage: ${'$'}itemsPerPage } ) { __typename ...loansConnection } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment loansConnection on LoansConnection { data { id title category status outstandingAmount { __typename ...canonicalAmount } interestAmount { __typename ...canonicalAmount } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress createdAt termLength interestRate type } pageInfo { currentPage totalPages hasNextPage hasPreviousPage } }"
  }

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val accounts: List<Account>?,
  )

  /**
   * Loans are paged per account. With several IBL accounts, the same page and itemsPerPage apply
   * to each account's connection.
   */
  data class Account(
    val loansConnection: LoansConnection?,
  )

  /**
   * The fragment type is fully qualified because this nested class, also named LoansConnection,
   * would otherwise shadow it.
   */
  data class LoansConnection(
    val __typename: String,
    val loansConnection: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection,
  )
}
