package com.zalvetec.data.lounge.repository

import com.zalvetec.data.lounge.domain.GetLoungeAccessResponse

/**
 * Interface defining data retrieval functions from Lounge access section
 */
interface LoungeAccessRepository {
    /**
     * Retrieves lounge access information
     */
    suspend fun getLoungeAccessInformation(): GetLoungeAccessResponse
}
