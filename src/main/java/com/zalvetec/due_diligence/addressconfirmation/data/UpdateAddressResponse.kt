package com.zalvetec.due_diligence.addressconfirmation.data

/**
 * Names the three outcomes of an address update as stateless singletons.
 */
internal sealed class UpdateAddressResponse {

    object Success : UpdateAddressResponse()

    object ServerError : UpdateAddressResponse()

    object NoInternet : UpdateAddressResponse()
}
