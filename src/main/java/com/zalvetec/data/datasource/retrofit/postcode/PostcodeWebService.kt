package com.zalvetec.data.datasource.retrofit.postcode

import com.zalvetec.domain.entity.common.PostcodeAddressDetails
import com.zalvetec.domain.entity.common.PostcodeLookup
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PostcodeWebService {

    @GET
    suspend fun getAddress(@Url url: String): Response<PostcodeAddressDetails>

    @GET
    suspend fun getAddresses(@Url url: String): Response<PostcodeLookup>
}
