/*
 * Declares the GraphQL access for backup cards: one call reads them and one replaces the chosen
 * card ids, each returning the raw Apollo response.
 */
package com.zalvetec.backup_data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateBackupCardsMutation

internal interface BackupCardGraphQlDataSource {
    suspend fun getBackupCards(): ApolloResponse<BackupCardsQuery.Data>
    suspend fun updateBackupCards(cardIds: List<String>): ApolloResponse<UpdateBackupCardsMutation.Data>
}
