/*
 * Repository-level results of reading backup card ids: the ids on success, or one of three
 * failures.
 */
package com.zalvetec.backup_data.domain

sealed class BackupCardResponse {

    data class Success(val backupCardIds: List<String>) : BackupCardResponse()

    object NoInternet : BackupCardResponse()

    object ServerError : BackupCardResponse()

    object MissingPreferences : BackupCardResponse()
}
