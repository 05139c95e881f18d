/*
 * Saves the given card ids as backup cards through the repository and maps each repository
 * response case to the matching use-case result.
 */
package com.zalvetec.backup_card.usecase

import com.zalvetec.backup_data.domain.UpdateBackupCardResponse
import com.zalvetec.backup_data.repository.BackupCardRepository

class UpdateBackupCards(
    private val backupCardRepository: BackupCardRepository
) {
    suspend operator fun invoke(cardIds: List<String>): UpdateBackupCardsResult {

        // The when covers every subtype of the sealed response, so adding a new response case
        // stops this from compiling until a branch is added.
        return when (val response = backupCardRepository.updateBackupCards(cardIds)) {
            is UpdateBackupCardResponse.NoInternet -> UpdateBackupCardsResult.NoInternet
            is UpdateBackupCardResponse.ServerError -> UpdateBackupCardsResult.ServerError
            is UpdateBackupCardResponse.Success -> UpdateBackupCardsResult.Success
        }
    }
}
