/*
 * Picks the Samsung Wallet entry. It opens the wallet when the card is already added, otherwise
 * offers to add the card if Samsung Pay is available, and otherwise returns Unavailable.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Available
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Unavailable
import com.zalvetec.domain.usecase.card.samsungpay.IsCurveCardInSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungPayAvailableUseCase

internal class GetSamsungWalletEntryItemUseCase(
    private val isSamsungPayAvailable: IsSamsungPayAvailableUseCase,
    private val isCurveCardInSamsungWallet: IsCurveCardInSamsungWalletUseCase,
) {
    suspend operator fun invoke(): EntryItemAvailability {
        // The wallet check runs first. The availability check runs only when the card is not
        // reported as AlreadyAdded, so an added card opens the wallet whatever the availability.
        val isCurveCardInWalletResult = isCurveCardInSamsungWallet()
        return if (isCurveCardInWalletResult == IsCurveCardInSamsungWalletUseCase.Result.AlreadyAdded) {
            Available(CardListEntry.OpenSamsungWallet)
        } else if (isSamsungPayAvailable()) {
            Available(CardListEntry.PushProvisionSamsung)
        } else {
            Unavailable
        }
    }
}
