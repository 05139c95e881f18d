/*
 * Declares the suspend lookup of switch-card options for one transaction ID.
 */
package com.zalvetec.gbit.data

interface GetSwitchCardOptionsRepository {
    suspend fun getSwitchCardOptions(transactionID: String): GetSwitchCardOptionsResponse
}
