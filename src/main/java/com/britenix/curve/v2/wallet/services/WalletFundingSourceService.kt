/*
 * Declares a suspending PUT to a caller-supplied URL, returning the raw Retrofit response without
 * parsing its body.
 */
package com.britenix.curve.v2.wallet.services

import androidx.annotation.Keep

import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.Url

@Keep
interface WalletFundingSourceService {
  @PUT suspend fun selectFundingSource(@Url url: String): Response<Any>
}
