/*
 * Outcome of loading the inactive Flex home screen: display-ready balance and state content on
 * success, or a server or connectivity failure.
 */
package com.zalvetec.credit.faafs.home.inactive.usecase

import com.zalvetec.credit.faafs.home.inactive.model.StateContent

sealed class GetInactiveFlexHomeDataResult {
    data class Success(
        val currentBalanceTitle: String,
        val currentBalance: String,
        val productStateDescription: String?,
        val content: StateContent?,
    ) : GetInactiveFlexHomeDataResult()

    /**
     * Also returned when a response arrives without inactive home data.
     */
    data object ServerError : GetInactiveFlexHomeDataResult()

    data object NoInternet : GetInactiveFlexHomeDataResult()
}
