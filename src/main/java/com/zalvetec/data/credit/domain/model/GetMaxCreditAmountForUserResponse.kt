/*
 * Three outcomes of a maximum-credit lookup: an amount, no connectivity, or a server error whose
 * message may be null.
 */
package com.zalvetec.data.credit.domain.model

import com.zalvetec.domain.entity.common.AmountData

sealed class GetMaxCreditAmountForUserResponse {
    data class Success(val amount: AmountData) : GetMaxCreditAmountForUserResponse()
    object NoInternet : GetMaxCreditAmountForUserResponse()
    data class ServerError(val message: String?) : GetMaxCreditAmountForUserResponse()
}
