/*
 * Lists the outcomes of fetching switch-card options: mapped options, server messages for
 * unavailability or reached limits, no internet, or a generic server failure.
 */
package com.zalvetec.gbit.data

import com.zalvetec.gbit.model.SwitchOptions

sealed class GetSwitchCardOptionsResponse {
    data class Success(val switchOptions: SwitchOptions) : GetSwitchCardOptionsResponse()
    data class GbitUnavailableError(val message: String) :
        GetSwitchCardOptionsResponse()
    data class LimitsReachedError(val message: String) :
        GetSwitchCardOptionsResponse()
    object NoInternet : GetSwitchCardOptionsResponse()
    object ServerError : GetSwitchCardOptionsResponse()
}
