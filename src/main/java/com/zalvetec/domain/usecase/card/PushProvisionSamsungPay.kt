/*
 * Runs push provisioning as three ordered checks, each able to end the flow early. The wallet
 * status must be Ready, the existing card list must not already hold this card, and only then is
 * the card added. Every non-ready status, and every card-list outcome other than Success, maps
 * directly onto a SamsungProvisionResult and returns without running later steps.
 */
package com.zalvetec.domain.usecase.card

import app.result2.Result

/**
 * Use case to perform push provisioning to Samsung Pay.
 */
internal class PushProvisionSamsungPay(private val samsungPay: SamsungPayWrapper) {

    suspend operator fun invoke(payload: String, isKissCard: Boolean, last4Fpan: String): Result<SamsungProvisionResult> {
        return Result.runCatchingSuspend {
            // Ready falls through to the card check; any other status ends the flow, copying
            // errorCode and reason where the status carries them.
            when (val status = samsungPay.getSamsungPayStatus()) {
                SamsungPayStatus.Ready -> {}
                is SamsungPayStatus.ReadyUnknown -> return@runCatchingSuspend SamsungProvisionResult.ReadyUnknown(status.errorCode, status.reason)
                is SamsungPayStatus.NotReady -> return@runCatchingSuspend SamsungProvisionResult.NotReady(status.errorCode, status.reason)
                is SamsungPayStatus.NotAllowed -> return@runCatchingSuspend SamsungProvisionResult.NotAllowed(status.errorCode, status.reason)
                SamsungPayStatus.ExternalDisplay -> return@runCatchingSuspend SamsungProvisionResult.ExternalDisplay
                SamsungPayStatus.UpdateRequired -> return@runCatchingSuspend SamsungProvisionResult.UpdateRequired
                SamsungPayStatus.ActivateSamsungPay -> return@runCatchingSuspend SamsungProvisionResult.ActivateSamsungPay
                SamsungPayStatus.NotSupported -> return@runCatchingSuspend SamsungProvisionResult.NotSupported
                is SamsungPayStatus.ErrorUnknown -> return@runCatchingSuspend SamsungProvisionResult.ErrorUnknown(status.errorCode, status.reason)
            }
            when (val cardsResult = samsungPay.getAllCards()) {
                is GetCardsResult.Success -> {
                    val cards = cardsResult.cards
                    // A card matches only when its issuerName equals the fixed issuer string and
                    // its last4FPan equals last4Fpan. A null issuerName never matches, and an
                    // empty list lets provisioning continue. For example, with last4Fpan 1234, a
                    // listed card ending 1234 from another issuer does not block provisioning.
                    val alreadyProvisioned = cards.any { card ->
                        card.issuerName == "Acme" && card.last4FPan == last4Fpan
                    }
                    if (alreadyProvisioned) {
                        return@runCatchingSuspend SamsungProvisionResult.CardAlreadyProvisioned
                    }
                }
                GetCardsResult.ActivateSamsungPay -> return@runCatchingSuspend SamsungProvisionResult.ActivateSamsungPay
                GetCardsResult.UpdateRequired -> return@runCatchingSuspend SamsungProvisionResult.UpdateRequired
                is GetCardsResult.Failure -> return@runCatchingSuspend SamsungProvisionResult.UnableToRetrieveCards
            }
            // Reached only after status Ready and no matching card; payload and isKissCard pass
            // through unchanged.
            val addResult = samsungPay.addCard(payload, isKissCard)
            when (addResult) {
                is AddCardResult.Success -> SamsungProvisionResult.Success
                AddCardResult.UserCanceled -> SamsungProvisionResult.UserCanceled
                is AddCardResult.Failure -> SamsungProvisionResult.ProvisioningFailed(
                    addResult.errorCode,
                    addResult.reason
                )
            }
        }
    }
}
