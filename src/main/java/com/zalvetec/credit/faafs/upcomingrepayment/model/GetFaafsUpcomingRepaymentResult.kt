/*
 * Models the three outcomes of fetching upcoming repayments: a success carrying the schedules and
 * an optional card, or one of two failure kinds.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.model

import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard

sealed interface GetFaafsUpcomingRepaymentResult {
    data class Success(
        val repaymentSchedule: List<FaafsUpcomingRepaymentSchedule>,
        val repaymentCard: FlexRepaymentCard?
    ) : GetFaafsUpcomingRepaymentResult

    object NoInternet : GetFaafsUpcomingRepaymentResult

    object ServerError : GetFaafsUpcomingRepaymentResult
}
