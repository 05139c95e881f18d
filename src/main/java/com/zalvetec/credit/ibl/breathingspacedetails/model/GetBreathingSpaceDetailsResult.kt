/*
 * Outcomes of fetching breathing space details: Success carries the expiry time, while the other
 * three cases carry no data.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.model

import org.threeten.bp.ZonedDateTime

internal sealed interface GetBreathingSpaceDetailsResult {
    data class Success(val expiresAt: ZonedDateTime) : GetBreathingSpaceDetailsResult
    object NoInternet : GetBreathingSpaceDetailsResult
    object ServerError : GetBreathingSpaceDetailsResult
    object InvalidState : GetBreathingSpaceDetailsResult
}
