/*
 * Outcome of loading a country's states: the state list, no connection, or a server error with an
 * optional message.
 */
package com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case

import com.zalvetec.onboarding_v2.common.model.CountryState

sealed class GetCountryStatesResult {
	data class Success(val countryStates: List<CountryState>) : GetCountryStatesResult()
	object NoInternet : GetCountryStatesResult()
	data class ServerError(val message: String?) : GetCountryStatesResult()
}
