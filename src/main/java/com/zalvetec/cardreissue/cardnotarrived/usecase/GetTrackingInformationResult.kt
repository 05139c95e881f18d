/*
 * Describes the outcome of loading card tracking: a success carrying order status, address and an
 * optional arrival date, or a generic or no-internet error.
 */
package com.zalvetec.cardreissue.cardnotarrived.usecase

import com.zalvetec.cardreissue.cardnotarrived.model.Address
import com.zalvetec.cardreissue.cardnotarrived.model.CardOrderStatus
import org.threeten.bp.ZonedDateTime

sealed interface GetTrackingInformationResult {
    data class Success(
        val cardOrderStatus: CardOrderStatus,
        val address: Address,
        val estimatedArrivalDate: ZonedDateTime?
    ) : GetTrackingInformationResult
    sealed interface Error : GetTrackingInformationResult {
        object GenericError : Error
        object NoInternet : Error
    }
}
