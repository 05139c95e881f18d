/*
 * Sends a body-less POST whose whole address is the email argument, passed via @Url.
 */
package com.zalvetec.data.datasource.retrofit.transaction

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Url

interface TransactionWebService {
    @POST
    suspend fun resendEmailReceipt(@Url email:String): Response<Any?>
}
