/*
 * Outcome of loading the switch-card options for a transaction: two failure kinds carry a message,
 * two do not, and Success holds the options.
 */
package com.zalvetec.gbit.usecase

import com.zalvetec.gbit.model.SwitchOptions

sealed class GetSwitchCardOptionsResult {
    data class GbitUnavailableError(val errorMessage: String) : GetSwitchCardOptionsResult()
    data class LimitsReachedError(val errorMessage: String) : GetSwitchCardOptionsResult()
    data class Success(val switchOptions: SwitchOptions) : GetSwitchCardOptionsResult()
    object NoInternet : GetSwitchCardOptionsResult()
    object ServerError : GetSwitchCardOptionsResult()
}
