/*
 * Results of a postcode search: the found addresses, a server error whose message may be null, or
 * no connection.
 */
package com.zalvetec.update_address.search_postcode.use_case.get_address_by_postcode

import com.zalvetec.update_address.search_postcode.model.Address

sealed class SearchByPostcodeResult {
    data class Success(val addresses: List<Address>): SearchByPostcodeResult()
    data class ServerError(val fallbackMessage: String?): SearchByPostcodeResult()
    object NoInternet: SearchByPostcodeResult()
}
