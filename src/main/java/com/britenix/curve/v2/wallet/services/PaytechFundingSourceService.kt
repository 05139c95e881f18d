/*
 * Declares Retrofit PATCH calls that each update one card setting at a caller-supplied full URL,
 * sending the matching update entity as the JSON body. Every call returns a Completable that
 * carries no payload, so callers learn only whether the request succeeded or failed. @Keep stops
 * code shrinking from stripping the interface that Retrofit builds at runtime.
 */
package com.britenix.curve.v2.wallet.services

import androidx.annotation.Keep

import com.britenix.curve.v2.wallet.entities.CardCurrencyUpdate
import com.britenix.curve.v2.wallet.entities.CardImageUpdate
import com.britenix.curve.v2.wallet.entities.CardNickNameUpdate
import com.britenix.curve.v2.wallet.entities.CardSendEmailReceiptsUpdate

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Url

import io.reactivex.Completable

@Keep
interface PaytechFundingSourceService {

  @PATCH
  fun changeCardCurrency(@Url url: String, @Body currency: CardCurrencyUpdate): Completable

  @PATCH
  fun changeCardEmailReceipts(
      @Url url: String,
      @Body currency: CardSendEmailReceiptsUpdate
  ): Completable

  @PATCH fun changeCardNickName(@Url url: String, @Body cardNickNameUpdate: CardNickNameUpdate): Completable

  @PATCH
  fun changeCardImage(@Url url: String, @Body selectedImageUpdateId: CardImageUpdate): Completable
}
