/*
 * Turns the GraphQL data source's raw responses into domain results. Each method hands the data
 * source call to GraphQLApiCall.apiCall along with success, failure and no-internet handlers. It
 * returns whatever the handler chosen by apiCall builds.
 */
package com.zalvetec.backup_data.repository

import com.zalvetec.backup_data.domain.BackupCardResponse
import com.zalvetec.backup_data.domain.UpdateBackupCardResponse
import com.zalvetec.backup_data.mappers.BackupCardMapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall

internal class BackupCardRepositoryImpl constructor(
    private val graphQLDataSource: BackupCardGraphQlDataSource,
    private val mapper: BackupCardMapper
) : BackupCardRepository {

    override suspend fun getBackupCards(): BackupCardResponse {

        // On success the mapper converts the query response. The other two outcomes carry no data,
        // only ServerError or NoInternet.
        return GraphQLApiCall.apiCall(
            call = {
                graphQLDataSource.getBackupCards()
            }, success = { backupCards ->
                mapper.map(backupCards)
            }, failure = {
                BackupCardResponse.ServerError
            }, noInternet = {
                BackupCardResponse.NoInternet
            }
        )
    }


    /**
     * The success handler ignores the mutation data, so any response that apiCall treats as
     * successful becomes Success, whatever it contains.
     */
    override suspend fun updateBackupCards(cardIds: List<String>): UpdateBackupCardResponse {
        return GraphQLApiCall.apiCall(
            call = {
                graphQLDataSource.updateBackupCards(cardIds)
            },
            success = {
                UpdateBackupCardResponse.Success
            },
            failure = {
                UpdateBackupCardResponse.ServerError
            },
            noInternet = {
                UpdateBackupCardResponse.NoInternet
            }
        )
    }
}
