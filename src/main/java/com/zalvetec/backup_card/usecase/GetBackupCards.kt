/*
 * Loads the backup card ids and the wallet funding sources, then maps each source to a ValidCard.
 * Only the funding source response decides the outcome: its NoInternet or ServerError becomes the
 * result, while any backup card failure only yields an empty id list inside a Success.
 */
package com.zalvetec.backup_card.usecase

import com.zalvetec.backup_card.model.ValidCard
import com.zalvetec.backup_data.domain.BackupCardResponse
import com.zalvetec.backup_data.repository.BackupCardRepository
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetBackupCards(
    private val getWalletFundingSources: GetWalletFundingSourcesUseCase,
    private val backupCardRepository: BackupCardRepository,
) {
    suspend operator fun invoke(): GetBackupCardsResult = coroutineScope {
        // Each async is awaited at once, so the repository call completes before the funding
        // source request starts, and the two run one after the other.
        val backupCardsResponse = async {
            backupCardRepository.getBackupCards()
        }.await()

        val fundingSourcesResponse = async {
            // Caches are bypassed, and removed, invalid and enterprise cards are requested too (unverified and expired ones), so
            // data also holds sources that are not currently usable.
            getWalletFundingSources(
                GetWalletFundingSourcesUseCase.Input(
                    fromCache = false,
                    include = setOf(
                        GetWalletFundingSourcesUseCase.Input.Include.Card(onlyVerified = false, onlyNonExpired = false),
                        GetWalletFundingSourcesUseCase.Input.Include.Flex,
                        GetWalletFundingSourcesUseCase.Input.Include.PayPal,
                    ),
                ),
            )
        }.await()

        // Example: MissingPreferences from the repository together with a funding Success gives a
        // Success whose backupCardIds is empty.
        val cardIds = when (backupCardsResponse) {
            is BackupCardResponse.Success -> backupCardsResponse.backupCardIds
            BackupCardResponse.MissingPreferences,
            BackupCardResponse.NoInternet,
            BackupCardResponse.ServerError -> emptyList()
        }

        return@coroutineScope when (fundingSourcesResponse) {
            GetWalletFundingSourcesResponse.NoInternet -> GetBackupCardsResult.NoInternet
            GetWalletFundingSourcesResponse.ServerError -> GetBackupCardsResult.ServerError
            is GetWalletFundingSourcesResponse.Success -> GetBackupCardsResult.Success(
                validCards = fundingSourcesResponse.fundingSources.map { walletFundingSource ->
                    walletFundingSource.mapToValidCard()
                },
                backupCardIds = cardIds,
            )
        }
    }

    /**
     * The last four digits and the expiry fields are filled only for WalletCard sources and are
     * null otherwise. Verified is true for a card whose verification status is Verified and for
     * any WalletPayPalAccount, and false for every other source.
     */
    private fun WalletFundingSource.mapToValidCard() = ValidCard(
        id = id,
        image = imageURL,
        nickname = nickname,
        last4Digits = (this as? WalletCard)?.cardDetails?.lastFour,
        removed = isRemoved,
        verified = (this as? WalletCard)?.verification?.status == WalletCard.Verification.Status.Verified || this is WalletPayPalAccount,
        expiryYear = (this as? WalletCard)?.cardDetails?.expiry?.year,
        expiryMonth = (this as? WalletCard)?.cardDetails?.expiry?.month,
    )
}
