/*
 * Chooses the push-provisioning entry from the provision type. GOOGLE runs a Google Pay status
 * scan over the digital cards, BOTH always yields the combined entry, and any other type yields
 * Unavailable. The scan stops at the first card Google Pay reports in any known state. Its result
 * is then combined with whether provisioning is allowed for the card design and the device's
 * mobile services.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.domain.model.AlternateCardDesign
import com.zalvetec.carddetails.domain.model.DigitalCardResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Available
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Unavailable
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.domain.entity.card.CardVariant
import com.zalvetec.domain.entity.card.ProvisionType
import com.zalvetec.domain.usecase.card.GetCardStatusResult
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.domain.usecase.card.GooglePayWrapper

internal class GetProvisionTypeCardEntryItemUseCase(
    private val getProvisionType: GetProvisionType,
    private val googlePay: GooglePayWrapper,
    private val mobileServicesUtil: MobileServicesUtil,
) {
    suspend operator fun invoke(digitalCards: List<DigitalCardResult>, altDesign: AlternateCardDesign?): EntryItemAvailability {
        return when (getProvisionType()) {
            ProvisionType.GOOGLE -> getGoogleCardListEntry(digitalCards, altDesign)
            ProvisionType.BOTH -> Available(CardListEntry.PushProvisionBoth)
            else -> Unavailable
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun getGoogleCardListEntry(digitalCards: List<DigitalCardResult>, alternateCardDesign: AlternateCardDesign?): EntryItemAvailability {
        // These defaults mean no card was found. isDefault starts as true so that a non-Active
        // match can never lead to the set-as-default entry.
        var doesGooglePayTargetCardExist = false
        var isGooglePayTargetCardDefault = true
        var googlePayTargetCardID: String? = null
        for (digitalCard in digitalCards) {
            // There is one status request per card until a match. An empty list makes no requests
            // and leads to the add entry when provisioning is allowed.
            when (val cardStatus = googlePay.getCardStatus(digitalCard.mdesToken)) {
                is GetCardStatusResult.Active -> {
                    isGooglePayTargetCardDefault = cardStatus.isDefault
                    googlePayTargetCardID = cardStatus.tokenID
                    doesGooglePayTargetCardExist = true
                }
                // A card held in a non-active state, or one whose lookup failed, still counts as
                // existing. That suppresses the add entry without offering set-as-default.
                GetCardStatusResult.Pending,
                GetCardStatusResult.PendingProvisioning,
                GetCardStatusResult.Suspended,
                GetCardStatusResult.NeedsIdentityVerification,
                is GetCardStatusResult.Error,
                -> doesGooglePayTargetCardExist = true

                GetCardStatusResult.NotFound,
                GetCardStatusResult.Untokenized,
                GetCardStatusResult.Unknown,
                -> Unit
            }
            // The first card already known to Google Pay decides the entry
            if (doesGooglePayTargetCardExist) break
        }

        val mobileServicesType = mobileServicesUtil.mobileServicesType
        // Provisioning is blocked for the KISS_CARD variant and on Huawei services. A null design
        // counts as allowed.
        val isProvisioningAvailable = (
            alternateCardDesign?.variant != CardVariant.KISS_CARD &&
                mobileServicesType != MobileServicesType.Huawei
            )
        return when {
            !doesGooglePayTargetCardExist && isProvisioningAvailable -> Available(CardListEntry.PushProvisionGoogle)

            // Example: an Active token with isDefault false and a token ID, on allowed services,
            // is offered as the default. The null check here guarantees the !! below.
            doesGooglePayTargetCardExist && !isGooglePayTargetCardDefault
                && googlePayTargetCardID != null
                && isProvisioningAvailable
            -> Available(CardListEntry.SetCurveCardAsDefaultPaymentOnGPay(googlePayTargetCardID!!))
            else -> Unavailable
        }
    }
}
