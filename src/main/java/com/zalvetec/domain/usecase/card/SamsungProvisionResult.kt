/*
 * Closed set of outcomes for provisioning a card into Samsung Pay. Its names match the status,
 * card-list and add-card states the wrapper reports, so a caller can cover every case in an
 * exhaustive when.
 */
package com.zalvetec.domain.usecase.card

sealed class SamsungProvisionResult {
    object NotSupported : SamsungProvisionResult()

    object Success : SamsungProvisionResult()

    /**
     * The data classes carry the SDK status as errorCode and the reason from the Bundle. The
     * objects carry no data.
     */
    data class NotAllowed(val errorCode: Int, val reason: Int) : SamsungProvisionResult()

    object UpdateRequired : SamsungProvisionResult()

    object ExternalDisplay : SamsungProvisionResult()

    data class NotReady(val errorCode: Int, val reason: Int) : SamsungProvisionResult()

    data class ReadyUnknown(val errorCode: Int, val reason: Int) : SamsungProvisionResult()

    object ActivateSamsungPay : SamsungProvisionResult()

    data class ErrorUnknown(val errorCode: Int, val reason: Int) : SamsungProvisionResult()

    object UnableToRetrieveCards : SamsungProvisionResult()

    object CardAlreadyProvisioned : SamsungProvisionResult()

    object UserCanceled : SamsungProvisionResult()

    data class ProvisioningFailed(val errorCode: Int, val reason: Int) : SamsungProvisionResult()
}
