/*
 * Chooses at most three repayment rows to show as a loan summary. Completed loans show their last
 * rows, while other loans show every row when there are few and otherwise a window around the
 * first upcoming repayment.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetailsRepaymentItem

class LoanRepaymentsSummary {
    fun getItems(flexLoanDetails: FlexLoanDetails): List<FlexLoanDetailsRepaymentItem> {
        return when (flexLoanDetails.status) {
            LoanStatus.COMPLETED -> flexLoanDetails.repayments.takeLast(MAX_ROWS)
            else -> {
                if (flexLoanDetails.repayments.size > MAX_ROWS) getSlicedItems(flexLoanDetails.repayments)
                else flexLoanDetails.repayments.take(MAX_ROWS)
            }
        }
    }

    private fun getSlicedItems(repayments: List<FlexLoanDetailsRepaymentItem>): List<FlexLoanDetailsRepaymentItem> {
        // indexOfFirst yields -1 when no row is the first upcoming one, and that case goes to the
        // else branch.
        val indexOfFirstUpcoming = repayments.indexOfFirst {
            it.status is FlexLoanDetailsRepaymentItem.Status.Upcoming
                    && it.status.isFirstUpcoming
        }

        // An index of 0 or 1 already lies within the first three rows, so those rows are shown.
        return if (indexOfFirstUpcoming > 1) {
            // rows around the first upcoming one: the one before and the one after,
            // or the two before when it is the last row
            if (repayments.size - indexOfFirstUpcoming > 1) {
                // With six rows and the first upcoming row at index 3, this gives rows 2, 3 and 4;
                // at index 5 the next branch gives rows 3, 4 and 5.
                repayments.slice(indexOfFirstUpcoming - 1..indexOfFirstUpcoming - -1)
            } else {
                repayments.slice(indexOfFirstUpcoming - 2..indexOfFirstUpcoming)
            }
        } else {
            repayments.take(MAX_ROWS)
        }
    }

    companion object {
        const val MAX_ROWS = 3
    }
}
