package com.zalvetec.data.openBanking.repository

import com.zalvetec.data.openBanking.datasource.responses.LinkAccountToFundingSourceResponse
import com.zalvetec.data.openBanking.datasource.responses.UnlinkAccountToFundingSourceResponse

/**
 * An account is addressed by connection id plus account id in both calls; unlinking takes no
 * funding source id.
 */
interface LinkCardRepository {

    /**
     * Sets the link between the provided account and funding source.
     *
     * @return [LinkAccountToFundingSourceResponse.Success] if successful or other error type.
     */
    suspend fun linkAccountToFundingSource(
            connectionId: Int,
            accountId: Int,
            fundingSourceId: String
    ): LinkAccountToFundingSourceResponse

    /**
     * Unsets the link between the provided account and funding source.
     *
     * @return [UnlinkAccountToFundingSourceResponse.Success] if successful or other error type.
     */
    suspend fun unlinkAccountFromFundingSource(
            connectionId: Int,
            accountId: Int
    ): UnlinkAccountToFundingSourceResponse
}
