package com.britenix.curve.v2.addcard.services

import com.zalvetec.fundingSource.api.model.CardImagesModel
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The card-number range (BIN) lookup of the client API; the caller builds the URL from the card's first digits.
 */
interface BinInfoService {
    @GET
    suspend fun getCardImages(@Url url: String): CardImagesModel
}
