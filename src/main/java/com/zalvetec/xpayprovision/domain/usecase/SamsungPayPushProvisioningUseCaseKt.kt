/*
 * Maps the wrapper's add-card outcome onto XPayPushProvisioningResult, carrying errorCode, reason
 * or cardId across unchanged.
 */
@file:JvmName("SamsungPayPushProvisioningUseCaseKt")

package com.zalvetec.xpayprovision.domain.usecase

import com.zalvetec.domain.usecase.card.AddCardResult

internal fun AddCardResult.toResult() = when (this) {
    is AddCardResult.Failure -> XPayPushProvisioningResult.Failed(errorCode, reason)
    is AddCardResult.Success -> XPayPushProvisioningResult.Success(cardId)
    // UserCanceled is a single object, so it is matched by equality rather than with is.
    AddCardResult.UserCanceled -> XPayPushProvisioningResult.Cancelled
}
