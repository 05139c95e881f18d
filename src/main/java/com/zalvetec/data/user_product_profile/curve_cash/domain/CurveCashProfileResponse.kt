/*
 * The three outcomes of a curve cash profile fetch: a balance with its e-money flag, no
 * connection, or server failure.
 */
package com.zalvetec.data.user_product_profile.curve_cash.domain

import com.zalvetec.domain.entity.common.AmountData

sealed class CurveCashProfileResponse {
    data class Success(val eMoneyEnabled: Boolean, val amountData: AmountData) : CurveCashProfileResponse()

    object NoInternet : CurveCashProfileResponse()

    object ServerError : CurveCashProfileResponse()
}
