/*
 * Declares backup card reads and updates as suspend calls that return domain results instead of
 * raw GraphQL responses.
 */
package com.zalvetec.backup_data.repository

import com.zalvetec.backup_data.domain.BackupCardResponse
import com.zalvetec.backup_data.domain.UpdateBackupCardResponse

interface BackupCardRepository {
    suspend fun getBackupCards(): BackupCardResponse
    suspend fun updateBackupCards(cardIds: List<String>) : UpdateBackupCardResponse
}
