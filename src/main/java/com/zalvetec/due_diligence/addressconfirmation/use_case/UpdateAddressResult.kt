/*
 * Singleton outcomes of an address update that callers branch on exhaustively.
 */
package com.zalvetec.due_diligence.addressconfirmation.use_case

internal sealed class UpdateAddressResult {
    object Success : UpdateAddressResult()
    object ServerError : UpdateAddressResult()
    object NoInternet : UpdateAddressResult()
}
