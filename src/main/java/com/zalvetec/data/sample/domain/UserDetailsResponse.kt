/*
 * User-details outcome: Success wraps UserDetailsData; ServerError and NoInternet carry no data.
 */
package com.zalvetec.data.sample.domain

sealed class UserDetailsResponse {
    data class Success(val userDetails: UserDetailsData) : UserDetailsResponse()
    object ServerError : UserDetailsResponse()
    object NoInternet : UserDetailsResponse()
}
