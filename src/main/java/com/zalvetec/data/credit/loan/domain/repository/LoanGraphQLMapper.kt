/*
 * Converts a GraphQL loan-by-transaction response into the domain LoanData model. mapToLoan is the
 * only public entry point. It copies scalar fields, converts the amount, funding-source and
 * transaction fragments with map() calls, and hands plan entries, statuses and permitted actions
 * to private helpers. Each enum helper compares the raw GraphQL string with the enum's own string
 * property. Anything that does not match becomes UNKNOWN instead of throwing.
 */
package com.zalvetec.data.credit.loan.domain.repository

import com.zalvetec.data.credit.graphql.CommonCreditGraphQLMapper
import com.zalvetec.data.credit.loan.domain.model.LoanActionData
import com.zalvetec.data.credit.loan.domain.model.LoanData
import com.zalvetec.data.credit.loan.domain.model.LoanInstalmentData
import com.zalvetec.data.credit.loan.domain.model.LoanInstalmentStatusData
import com.zalvetec.data.credit.loan.domain.model.LoanStatusData
import com.zalvetec.graphql.clientOrchestrator.LoanByTransactionIDQuery
import com.zalvetec.graphql.clientOrchestrator.type.LoanPermittedActions

class LoanGraphQLMapper : CommonCreditGraphQLMapper {

    /**
     * Optional response parts (funding source, transaction, plan, permitted actions) stay null in
     * LoanData rather than becoming empty values, while the non-null amount fragments are always
     * mapped.
     */
    fun mapToLoan(loan: LoanByTransactionIDQuery.LoanByTransactionID): LoanData {
        return LoanData(
            id = loan.id,
            nextPaymentDue = loan.nextPaymentDue,
            outstandingAmount = loan.outstandingAmount.creditAmountFields.map(),
            paidOffAmount = loan.paidOffAmount.creditAmountFields.map(),
            repaymentFundingSource =
                loan.repaymentFundingSource?.creditRepaymentFundingSourceFields?.map(),
            status = mapToLoanStatusData(loan.status.rawValue),
            termLength = loan.termLength,
            totalAmount = loan.totalAmount.creditAmountFields.map(),
            merchantTransaction = loan.transaction?.creditMerchantTransactionFields?.map(),
            instalments = loan.plan?.map { mapToInstallmentData(it) },
            permittedActions = loan.permittedActions?.map { mapToLoanActionData(it) }
        )
    }

    private fun mapToInstallmentData(
        plan: LoanByTransactionIDQuery.Plan
    ) = LoanInstalmentData(
        dueDate = plan.dueDate,
        status = mapToLoanInstalmentStatusData(plan.status.rawValue),
        totalAmount = plan.totalAmount.creditAmountFields.map()
    )

    /**
     * Searches every enum entry with an exact, case-sensitive comparison on status, so a raw value
     * whose casing differs from every entry's status still yields UNKNOWN.
     */
    private fun mapToLoanStatusData(loanStatus: String): LoanStatusData {
        return LoanStatusData.values().find {
            it.status == loanStatus
        } ?: LoanStatusData.UNKNOWN
    }

    private fun mapToLoanInstalmentStatusData(loanStatus: String): LoanInstalmentStatusData {
        return LoanInstalmentStatusData.values().find {
            it.status == loanStatus
        } ?: LoanInstalmentStatusData.UNKNOWN
    }

    /**
     * Matches on the enum's action string rather than its name, so mapping depends on those
     * strings equalling the server's raw values.
     */
    private fun mapToLoanActionData(action: LoanPermittedActions): LoanActionData {
        return LoanActionData.values().find {
            it.action == action.rawValue
        } ?: LoanActionData.UNKNOWN
    }
}
