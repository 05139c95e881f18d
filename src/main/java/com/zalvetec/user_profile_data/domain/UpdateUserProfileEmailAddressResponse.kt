/*
 * Lists six singleton outcomes of an email address update, covering duplicate, invalid and limit
 * errors.
 */
package com.zalvetec.user_profile_data.domain

/**
 * Being sealed, a when over these objects can be checked as exhaustive at compile time.
 */
sealed class UpdateUserProfileEmailAddressResponse {
    object Success : UpdateUserProfileEmailAddressResponse()
    object ServerError : UpdateUserProfileEmailAddressResponse()
    object NoInternet : UpdateUserProfileEmailAddressResponse()
    object DuplicateEmailError : UpdateUserProfileEmailAddressResponse()
    object InvalidEmailError : UpdateUserProfileEmailAddressResponse()
    object LimitError: UpdateUserProfileEmailAddressResponse()
}
