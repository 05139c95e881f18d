/*
 * Answers the backup-card check by fetching all backup card ids and testing whether the given id
 * is among them. This implementation returns only Available or Error.
 */
package com.zalvetec.fundingSource.details.main.usecase

import com.zalvetec.backup_data.domain.BackupCardResponse
import com.zalvetec.backup_data.repository.BackupCardRepository

class IsDirectCreditBackupCardEnabledUseCaseImpl(
    private val backupCardRepository: BackupCardRepository
) : IsDirectCreditBackupCardEnabledUseCase {

    override suspend operator fun invoke(cardId: String): IsDirectCreditBackupCardEnabledUseCase.Result {
        return when (val response = backupCardRepository.getBackupCards()) {
            is BackupCardResponse.Success -> {
                // An id absent from the list yields Available(false), not Unavailable.
                IsDirectCreditBackupCardEnabledUseCase.Result.Available(
                    enabled = response.backupCardIds.contains(cardId)
                )
            }
            is BackupCardResponse.NoInternet,
            is BackupCardResponse.ServerError,
            is BackupCardResponse.MissingPreferences -> {
                // Missing preferences is treated the same as network and server failures.
                IsDirectCreditBackupCardEnabledUseCase.Result.Error
            }
        }
    }
}
