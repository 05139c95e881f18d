/*
 * Use-case-level copy of CurveCashProfileResponse, where isEnabled carries the repository's
 * eMoneyEnabled flag alongside the balance.
 */
package com.zalvetec.data.user_product_profile.curve_cash.usecase

import com.zalvetec.domain.entity.common.AmountData

sealed class GetCurveCashProfileForUserResult {
    data class Success(val isEnabled: Boolean, val amountData: AmountData) : GetCurveCashProfileForUserResult()

    object NoInternet : GetCurveCashProfileForUserResult()

    object ServerError : GetCurveCashProfileForUserResult()
}
