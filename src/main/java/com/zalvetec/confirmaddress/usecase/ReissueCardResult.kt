/*
 * The four outcomes a card reissue request can have.
 */
package com.zalvetec.confirmaddress.usecase

sealed class ReissueCardResult {
    object Success : ReissueCardResult()
    object ServerError : ReissueCardResult()
    object NoInternet : ReissueCardResult()
    object UserNotVerified : ReissueCardResult()
}
