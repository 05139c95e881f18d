/*
 * Repository-level outcomes of an update, which UpdateBackupCards maps one-to-one onto its own
 * result type.
 */
package com.zalvetec.backup_data.domain

sealed class UpdateBackupCardResponse {

    object Success : UpdateBackupCardResponse()

    object NoInternet : UpdateBackupCardResponse()

    object ServerError : UpdateBackupCardResponse()
}
