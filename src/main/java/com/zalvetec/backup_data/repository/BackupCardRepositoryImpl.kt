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

        // Failed responses map to ServerError; every thrown exception maps to NoInternet, whatever
        // its cause.
        return GraphQLApiCall.apiCall(
            apiCall = {
                graphQLDataSource.getBackupCards()
            }, executeOnSuccess = { backupCards ->
                mapper.map(backupCards)
            }, executeOnFailure = {
                BackupCardResponse.ServerError
            }, executeOnException = {
                BackupCardResponse.NoInternet
            }
        )
    }


    /**
     * Success carries no data, so callers must fetch the cards again to see the saved order.
     */
    override suspend fun updateBackupCards(cardIds: List<String>): UpdateBackupCardResponse {
        return GraphQLApiCall.apiCall(
            apiCall = {
                graphQLDataSource.updateBackupCards(cardIds)
            },
            executeOnSuccess = {
                UpdateBackupCardResponse.Success
            },
            executeOnFailure = {
                UpdateBackupCardResponse.ServerError
            },
            executeOnException = {
                UpdateBackupCardResponse.NoInternet
            }
        )
    }
}
