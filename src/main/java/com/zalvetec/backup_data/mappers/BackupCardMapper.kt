/*
 * Turns the backup-cards GraphQL result into a BackupCardResponse. Missing preferences become
 * MissingPreferences; otherwise the value of the BACKUPFUNDINGSOURCE string-array preference is
 * wrapped in Success.
 */
package com.zalvetec.backup_data.mappers

import com.zalvetec.backup_data.domain.BackupCardResponse
import com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName

class BackupCardMapper {
    fun map(data: BackupCardsQuery.Data): BackupCardResponse {
        // A null userPreferences and a null preferences both give MissingPreferences. A missing
        // array, no matching preference, or a null value still gives Success, carrying an empty
        // value from orEmpty.
        return when (val preferences = data.userPreferences?.preferences) {
            null -> BackupCardResponse.MissingPreferences
            else -> BackupCardResponse.Success(
                preferences.stringArrayPreferences
                    ?.firstOrNull { it.name == PreferenceName.BACKUPFUNDINGSOURCE }
                    ?.value
                    .orEmpty()
            )
        }
    }
}
