/*
 * Outcomes of loading plans: the account id with its plans, or one of two failures.
 */
package com.zalvetec.credit.ibl.repaymentplan.usecase

import com.zalvetec.credit.ibl.repaymentplan.model.FlexPlan

sealed class GetFlexPlansResult {
    data class Success(val creditAccountId: String, val plans: List<FlexPlan>) :
        GetFlexPlansResult()

    object ServerError : GetFlexPlansResult()
    object NoInternet : GetFlexPlansResult()
}
