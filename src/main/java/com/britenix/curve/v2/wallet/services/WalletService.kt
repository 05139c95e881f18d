/*
 * Declares Retrofit calls to fetch cards and to select a card, both answering with the wallet item
 * list, and a call to reorder cards.
 */
package com.britenix.curve.v2.wallet.services

import androidx.annotation.Keep

import com.britenix.curve.v2.wallet.entities.WalletItem

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

import io.reactivex.Single

@Keep
interface WalletService {
  @GET fun getCards(@Url url: String): Single<List<WalletItem>>

  @PUT fun selectCard(@Url url: String): Single<List<WalletItem>>

  /**
   * Sends the card ids in their new order and returns the raw response, so callers must check its
   * status themselves.
   */
  @PUT
  fun orderCards(
      @Url url: String,
      @Body ids: List<String>
  ): Single<Response<ResponseBody>>
}
