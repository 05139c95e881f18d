/*
 * Implements the card status update by passing a card id list to
 * BackupCardRepository.updateBackupCards and mapping each of its three responses one to one onto
 * this use case's Result.
 */
package com.zalvetec.fundingSource.details.main.usecase

import com.zalvetec.backup_data.domain.UpdateBackupCardResponse
import com.zalvetec.backup_data.repository.BackupCardRepository

internal class UpdateDirectCreditBackupCardStatusUseCaseImpl(
    private val backupCardRepository: BackupCardRepository,
) : UpdateDirectCreditBackupCardStatusUseCase {
    /**
     * Enabling sends a one-item list with this card's id. Disabling sends an empty list.
     */
    override suspend fun invoke(cardId: String, enabled: Boolean):
        UpdateDirectCreditBackupCardStatusUseCase.Result =
        backupCardRepository.updateBackupCards(listOfNotNull(if (enabled) cardId else null)).let { response ->
            when (response) {
                // The when has no else branch, so it compiles only while these three cases cover
                // every UpdateBackupCardResponse, and a new repository case forces a new branch
                // here.
                UpdateBackupCardResponse.Success -> UpdateDirectCreditBackupCardStatusUseCase.Result.Success
                UpdateBackupCardResponse.NoInternet -> UpdateDirectCreditBackupCardStatusUseCase.Result.NoInternet
                UpdateBackupCardResponse.ServerError -> UpdateDirectCreditBackupCardStatusUseCase.Result.ServerError
            }
        }
}
