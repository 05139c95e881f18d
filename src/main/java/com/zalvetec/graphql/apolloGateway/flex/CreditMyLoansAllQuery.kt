package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditMyLoansAllQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditMyLoansAllQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditMyLoansAllQuerySelections
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All four values are non-null variables in the document. statuses feeds the loan filter, and page
 * and itemsPerPage go into pageOptions.
 */
data class CreditMyLoansAllQuery(
  val accountID: String,
  val statuses: List<LoanStatus>,
  val page: Int,
  val itemsPerPage: Int,
) : com.apollographql.apollo3.api.Query<CreditMyLoansAllQuery.Data> {
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreditMyLoansAllQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreditMyLoansAllQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type,
  ).selections(CreditMyLoansAllQuerySelections.__root)
      .build()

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
