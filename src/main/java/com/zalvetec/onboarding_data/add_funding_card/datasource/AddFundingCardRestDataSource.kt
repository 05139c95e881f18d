/*
 * Declares the Retrofit endpoints for a BIN lookup and for adding a card to the wallet. Retrofit
 * generates the implementation.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AddFundingCardRestDataSource {
    @GET
    suspend fun getBinInfo(@Url url: String): Response<BinInfoResponseJson>

    /**
     * Wrapping the result in Response keeps the HTTP status visible to callers.
     */
    @POST
    suspend fun addCardToWallet(
        @Url url: String,
        @Body newCard: AddCardToWalletRequestJson,
    ): Response<AddCardToWalletResponseJson>
}
