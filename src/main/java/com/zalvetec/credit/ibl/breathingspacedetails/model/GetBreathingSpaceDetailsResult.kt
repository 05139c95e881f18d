package com.zalvetec.credit.ibl.breathingspacedetails.model

import pn0.t_2

/**
 * Only Success carries data, the expiry; the other outcomes are failure kinds with no payload.
 */
internal sealed interface GetBreathingSpaceDetailsResult {
    data class Success(val expiresAt: t_2) : GetBreathingSpaceDetailsResult
    object NoInternet : GetBreathingSpaceDetailsResult
    object ServerError : GetBreathingSpaceDetailsResult
    object InvalidState : GetBreathingSpaceDetailsResult
}
