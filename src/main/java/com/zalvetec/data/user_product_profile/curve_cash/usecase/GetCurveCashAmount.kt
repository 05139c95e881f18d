/*
 * Reduces the profile lookup to the balance alone, returning null for both no connection and
 * server error, so callers cannot tell those two apart.
 */
package com.zalvetec.data.user_product_profile.curve_cash.usecase

import com.zalvetec.domain.entity.common.AmountData

class GetCurveCashAmount(val getCurveCashProfileForUser: GetCurveCashProfileForUser) {
    suspend operator fun invoke(cache: Boolean): AmountData? {
        return when (val res = getCurveCashProfileForUser(cache)) {
            is GetCurveCashProfileForUserResult.Success -> res.amountData
            GetCurveCashProfileForUserResult.NoInternet,
            GetCurveCashProfileForUserResult.ServerError -> null
        }
    }
}
