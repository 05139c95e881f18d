/*
 * Defines the GraphQL operation that fetches a customer's credit accounts with their paged loans
 * and, optionally, their pending loan applications. Apollo's runtime takes the six constructor
 * values as the operation variables, written through the variables adapter in serializeVariables.
 * It sends the query text or its id and parses the JSON reply through the response adapter. The
 * reply becomes the nested Data, Customer, Credit and Account classes, where every level may be
 * null.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditLoansQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditLoansQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditLoansQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetCreditLoansQuery(
  val accountID: String,
  val itemsPerPage: Int,
  val page: Int,
  val productTypes: List<CreditProductType>,
  val loanStatuses: List<LoanStatus>,
  val includeLoanApplications: Boolean,
) : com.apollographql.apollo3.api.Query<GetCreditLoansQuery.Data> {
  /**
   * Wraps the Data adapter with obj() so the whole top-level response object is read into one Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = GetCreditLoansQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(GetCreditLoansQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCreditLoansQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the same literal as OPERATION_ID, so the two strings must be kept identical if either
   * is edited.
   */
  override fun id(): String =
      "17c88b6b305f6d50fae32a45dea58752447beb5766285c2e3ddee44b22e0e2b7"

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val accounts: List<Account?>?,
  )

  data class Account(
    val loansConnection: LoansConnection?,
    val loanApplications: List<LoanApplication?>?,
  )

  /**
   * Keeps __typename beside the fragment's parsed fields, since the query requests it next to the
   * loansConnection spread.
   */
  data class LoansConnection(
    val __typename: String,
    val loansConnection: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection,
  )

  data class LoanApplication(
    val __typename: String,
    val loanApplication: com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication,
  )

  companion object {
    const val OPERATION_ID: String =
        "17c88b6b305f6d50fae32a45dea58752447beb5766285c2e3ddee44b22e0e2b7"

    const val OPERATION_NAME: String = "GetCreditLoans"

    /**
     * page and itemsPerPage feed pageOptions here. The returned pageInfo (currentPage, totalPages,
     * hasNextPage) lets a caller request the next page with page + 1.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCreditLoans(\$accountID: String!, \$itemsPerPage: Int!, \$page: Int!, \$productTypes: [CreditProductType!]!, \$loanStatuses: [LoanStatus!]!, \$includeLoanApplications: Boolean!) { customer(accountID: \$accountID) { credit { accounts(filter: { productTypes: \$productTypes } ) { loansConnection(filter: { statuses: \$loanStatuses } , pageOptions: { itemsPerPage: \$itemsPerPage page: \$page } ) { __typename ...loansConnection } loanApplications(filter: { statuses: [PENDING] } ) @include(if: \$includeLoanApplications) { __typename ...loanApplication } } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment loansConnection on LoansConnection { data { id title category status outstandingAmount { __typename ...canonicalAmount } interestAmount { __typename ...canonicalAmount } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress createdAt termLength interestRate type } pageInfo { currentPage totalPages hasNextPage hasPreviousPage } }  fragment loanApplication on LoanApplication { id status title category amount { __typename ...canonicalAmount } createdAt interestRate termLength updatedAt type }"
  }
}
