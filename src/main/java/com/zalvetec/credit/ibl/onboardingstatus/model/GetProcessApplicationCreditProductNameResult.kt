/*
 * Models the three outcomes of fetching a credit product name: success carrying the name, no
 * internet connection, or a server error.
 */
package com.zalvetec.credit.ibl.onboardingstatus.model

import com.zalvetec.credit.ibl.common.model.CreditProductName

sealed class GetProcessApplicationCreditProductNameResult {
    data class Success(val creditProductName: CreditProductName) : GetProcessApplicationCreditProductNameResult()
    object NoInternet : GetProcessApplicationCreditProductNameResult()
    object ServerError : GetProcessApplicationCreditProductNameResult()
}
