/*
 * Retrofit service for passcode operations in which every endpoint takes its URL at call time
 * through @Url, so the bare HTTP annotations carry no path.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface PasscodeWebService {
    /**
     * With Response<Unit>, no body is read, so only the status is typed.
     */
    @POST
    suspend fun create(
            @Url url: String,
            @Body createData: CreateDataJson
    ) : Response<Unit>

    @PUT
    suspend fun update(
            @Url url: String,
            @Body updateData: UpdateDataJson
    ) : Response<Unit>

    /**
     * The body type is nullable, so a successful response may still have no CompareJson.
     */
    @POST
    suspend fun compare(
            @Url url: String,
            @Body compareData: CompareDataJson
    ) : Response<CompareJson?>

    @GET
    suspend fun getSecurityQuestions(
            @Url url: String
    ) : Response<SecurityQuestionsResponseJson>

    /**
     * Response<Any> lets Gson parse whatever JSON comes back without a fixed model.
     */
    @POST
    suspend fun setPasswordReset(
            @Url url: String,
            @Body answersData: AnswersRequestJson
    ) : Response<Any>

}
