/*
 * Declares the suspend data operations for loyalty merchants and cards. Each method returns its
 * own sealed response type, so callers branch on the outcome with an exhaustive when.
 */
package com.zalvetec.data.loyalty.repository

import com.zalvetec.data.loyalty.domain.AddLoyaltyCardResponse
import com.zalvetec.data.loyalty.domain.DeleteLoyaltyCardResponse
import com.zalvetec.data.loyalty.domain.GetAllCardsResponse
import com.zalvetec.data.loyalty.domain.GetMerchantsResponse
import com.zalvetec.data.loyalty.domain.GetTopMerchantsResponse
import com.zalvetec.data.loyalty.domain.UpdateLoyaltyCardResponse
import com.zalvetec.graphql.clientOrchestrator.type.LoyaltyCardType

interface LoyaltyRepository {

    suspend fun getMerchants(fromCache: Boolean): GetMerchantsResponse

    suspend fun addLoyaltyCard(data: String, merchantId: String?, name: String, note: String?, type: LoyaltyCardType): AddLoyaltyCardResponse

    /**
     * Takes the same card fields as addLoyaltyCard, plus loyaltyCardId naming the card to change.
     */
    suspend fun updateLoyaltyCard(loyaltyCardId: String, data: String, merchantId: String?, name: String, note: String?, type: LoyaltyCardType): UpdateLoyaltyCardResponse

    suspend fun deleteLoyaltyCard(loyaltyCardId: String): DeleteLoyaltyCardResponse

    /**
     * size is the number of merchants requested; fromCache has the same role as in getMerchants.
     */
    suspend fun getTopMerchants(size: Int, fromCache: Boolean): GetTopMerchantsResponse

    suspend fun getAllCards(): GetAllCardsResponse
}
