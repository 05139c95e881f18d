/*
 * Declares suspending calls that check a promo code and send it to the server.
 */
package com.zalvetec.onboarding_data.common.repository

interface PromocodeRepository {
    suspend fun verifyPromocode(promocode: String): VerifyPromocodeResponse

    suspend fun sendPromocode(promocode: String): SendPromocodeResponse
}
