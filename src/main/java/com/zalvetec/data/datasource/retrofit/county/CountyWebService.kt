package com.zalvetec.data.datasource.retrofit.county

import com.zalvetec.domain.entity.common.Country
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CountyWebService {

    @GET
    suspend fun getCountries(@Url url: String): Response<List<Country>>
}
