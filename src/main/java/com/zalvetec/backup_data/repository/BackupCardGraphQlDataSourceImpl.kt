/*
 * Implements the backup card GraphQL access on an injected ApolloClient. Reading runs the backup
 * cards query network first, and updating sends the card ids as the values of one preference
 * through a mutation. Both return the raw ApolloResponse, leaving error handling to the caller.
 */
package com.zalvetec.backup_data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.zalvetec.graphql.clientOrchestrator.BackupCardsQuery
import com.zalvetec.graphql.clientOrchestrator.UpdateBackupCardsMutation
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.UpdatePreferencesInput

internal class BackupCardGraphQlDataSourceImpl(
    private val apolloClient: ApolloClient
) : BackupCardGraphQlDataSource {

    override suspend fun getBackupCards(): ApolloResponse<BackupCardsQuery.Data> {
        // NetworkFirst asks the server first and falls back to Apollo's normalized cache only when
        // the network request fails.
        return apolloClient.query(BackupCardsQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
    }


    override suspend fun updateBackupCards(cardIds: List<String>): ApolloResponse<UpdateBackupCardsMutation.Data> {
        // The ids go in as string values of the BACKUPFUNDINGSOURCE preference, and
        // Optional.present makes the field be sent even for an empty list.
        return apolloClient.mutate(UpdateBackupCardsMutation(UpdatePreferencesInput(
            name = PreferenceName.BACKUPFUNDINGSOURCE,
            stringValues = Optional.present(cardIds)))).execute()
    }

}
