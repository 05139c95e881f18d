/*
 * Defines a GraphQL query that reads one customer's credit data by account ID: loan flags,
 * required actions, and accounts limited to the FAAFS and FAAFS_CREDIT_BIN product types, each
 * with limits, repayment schedules, overdue and due totals, and, when requested, loans and pending
 * loan applications. The nested data classes mirror the nesting of the query text. A client sends
 * the text from document() with the variables written by serializeVariables. It then decodes the
 * reply into Data through the adapter from adapter().
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditFaafsDataQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditFaafsDataQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditFaafsDataQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions
import com.zalvetec.graphql.apolloGateway.type.ConnectionPageOptions
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.Query

/**
 * accountID is required. Both Optional parameters default to Absent. The query text gives
 * includeLoans a default of false and gives pageOptions none.
 */
data class GetCreditFaafsDataQuery(
    val accountID: String,
    val includeLoans: Optional<Boolean?> = Optional.Absent,
    val pageOptions: Optional<ConnectionPageOptions?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetCreditFaafsDataQuery.Data> {
    /**
     * Root of the decoded reply. customer is nullable, so callers must handle a null customer as
     * well as a null credit beneath it.
     */
    data class Data(
        val customer: Customer?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val credit: Credit?
    )

    /**
     * hasRepaidLoans is the only non-null field here. accounts may be null, and it may also hold
     * null entries.
     */
    data class Credit(
        val hasLoans: Boolean?,
        val hasRepaidLoans: Boolean,
        val requiredActions: List<CreditCustomerRequiredActions>?,
        val accounts: List<Account?>?
    )

    data class Account(
        val id: String,
        val status: CreditAccountStatus?,
        val defaultTerm: DefaultTerm?,
        val maxCreditGranted: MaxCreditGranted?,
        val maxCreditAvailable: MaxCreditAvailable?,
        val repaymentSchedules: List<RepaymentSchedule?>,
        val overdueAmount: OverdueAmount?,
        val dueAmount: DueAmount?,
        val permittedActions: List<AccountPermittedActions?>?,
        val creditUtilisation: Double?,
        val loansConnection: LoansConnection?,
        val loanApplications: List<LoanApplication?>?,
        val accountAnnotation: String?
    )

    data class DefaultTerm(
        val termLength: Int
    )

    /**
     * Like the other amount wrappers, this class keeps __typename beside the shared
     * CanonicalAmount fragment, which carries minorUnits, exponent and currency.
     */
    data class MaxCreditGranted(
        val __typename: String,
        val canonicalAmount: CanonicalAmount
    )

    data class MaxCreditAvailable(
        val __typename: String,
        val canonicalAmount: CanonicalAmount
    )

    /**
     * dueDate is typed Any? because its value arrives as an untyped scalar.
     */
    data class RepaymentSchedule(
        val dueDate: Any?,
        val totalAmount: TotalAmount?
    )

    /**
     * TotalAmount, TotalAmount1 and TotalAmount2 have the same shape. There are three separate
     * classes because totalAmount is selected at three different places: repayment schedules, the
     * overdue amount and the due amount.
     */
    data class TotalAmount(
        val __typename: String,
        val canonicalAmount: CanonicalAmount
    )

    data class OverdueAmount(
        val totalAmount: TotalAmount1?
    )

    data class TotalAmount1(
        val __typename: String,
        val canonicalAmount: CanonicalAmount
    )

    data class DueAmount(
        val totalAmount: TotalAmount2?
    )

    data class TotalAmount2(
        val __typename: String,
        val canonicalAmount: CanonicalAmount
    )

    /**
     * The server applies a fixed status filter, from LIVE through WRITTEN_DOWN. Paging follows
     * $pageOptions, and its pageInfo reports the current page and the total number of pages.
     */
    data class LoansConnection(
        val __typename: String,
        val loansConnection: com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnection
    )

    data class LoanApplication(
        val __typename: String,
        val loanApplication: com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication
    )

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetCreditFaafsDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The selection tree starts at the Query type and follows the same field structure as
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Query.type
    ).selections(GetCreditFaafsDataQuerySelections.__root).build()

    /**
     * Writes this instance's accountID, includeLoans and pageOptions as the JSON variables that
     * match the variable declarations in the query text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        GetCreditFaafsDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    companion object {
        const val OPERATION_ID: String =
            "b8dc52f22aa9b08c346b8993aff047a0730836c4f36e543b383641b5f6d036f3"

        // The full query text, with the canonicalAmount, loansConnection and loanApplication
        // fragments appended. The \$ escapes keep Kotlin from treating the GraphQL variables as
        // string templates.
        val OPERATION_DOCUMENT: String
            get() =
                "query GetCreditFaafsData(\$accountID: String!, \$includeLoans: Boolean = false , \$pageOptions: ConnectionPageOptions) { customer(accountID: \$accountID) { credit { hasLoans hasRepaidLoans requiredActions accounts(filter: { productTypes: [FAAFS,FAAFS_CREDIT_BIN] } ) { id status defaultTerm { termLength } maxCreditGranted { __typename ...canonicalAmount } maxCreditAvailable { __typename ...canonicalAmount } repaymentSchedules { dueDate totalAmount { __typename ...canonicalAmount } } overdueAmount { totalAmount { __typename ...canonicalAmount } } dueAmount { totalAmount { __typename ...canonicalAmount } } permittedActions creditUtilisation loansConnection(filter: { statuses: [LIVE,PENDING,ACCEPTED,COMPLETED,CANCELLED,PENDING_CANCELLED,PENDING_WRITTEN_DOWN,WRITTEN_DOWN] } , pageOptions: \$pageOptions) @include(if: \$includeLoans) { __typename ...loansConnection } loanApplications(filter: { statuses: [PENDING] } ) @include(if: \$includeLoans) { __typename ...loanApplication } accountAnnotation } } } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment loansConnection on LoansConnection { data { id title category status outstandingAmount { __typename ...canonicalAmount } interestAmount { __typename ...canonicalAmount } principalAmount { __typename ...canonicalAmount } paidOffAmount { __typename ...canonicalAmount } completionProgress createdAt termLength interestRate type } pageInfo { currentPage totalPages hasNextPage hasPreviousPage } }  fragment loanApplication on LoanApplication { id status title category amount { __typename ...canonicalAmount } createdAt interestRate termLength updatedAt type }"

        // Must match the operation name in OPERATION_DOCUMENT, which is GetCreditFaafsData.
        const val OPERATION_NAME: String = "GetCreditFaafsData"
    }
}
