/*
 * Lists wallet readiness states. Four carry errorCode and reason integers, and five are data-free
 * objects. Because the class is sealed, the when in PushProvisionSamsungPay is exhaustive, so
 * adding a state forces it to be handled there.
 */
package com.zalvetec.domain.usecase.card

sealed class SamsungPayStatus {

    object Ready : SamsungPayStatus()

    data class ReadyUnknown(val errorCode: Int, val reason: Int) : SamsungPayStatus()

    data class NotReady(val errorCode: Int, val reason: Int) : SamsungPayStatus()

    data class NotAllowed(val errorCode: Int, val reason: Int) : SamsungPayStatus()

    object ExternalDisplay : SamsungPayStatus()

    object UpdateRequired : SamsungPayStatus()

    object ActivateSamsungPay : SamsungPayStatus()

    object NotSupported : SamsungPayStatus()

    data class ErrorUnknown(val errorCode: Int, val reason: Int) : SamsungPayStatus()
}
