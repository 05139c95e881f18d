/*
 * Looks up postcode addresses. Each method puts its argument into a client-API path through
 * UrlProvider.generateClientApiUrl, wraps the matching web service call in webApiCall and returns
 * that Result. The two methods share no state, so they can be called in any order.
 */
package com.zalvetec.data.repository.common.postcode

import app.result2.Result
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.postcode.PostcodeWebService
import com.zalvetec.data.datasource.retrofit.webApiCall
import com.zalvetec.domain.entity.common.PostcodeAddressDetails
import com.zalvetec.domain.entity.common.PostcodeLookup

class PostcodeRepositoryImpl(
    private val postcodeWebService: PostcodeWebService
) : PostcodeRepository {

    override suspend fun getAddress(id: String): Result<PostcodeAddressDetails> {
        // The id goes into the path as given, so "abc" gives "address/id/abc".
        val url = UrlProvider.generateClientApiUrl("address/id/$id")
        return webApiCall {
            postcodeWebService.getAddress(
                url = url
            )
        }
    }

    override suspend fun getAddresses(postcode: String): Result<PostcodeLookup> {
        val url = UrlProvider.generateClientApiUrl("postcodes/$postcode")
        return webApiCall {
            postcodeWebService.getAddresses(
                url = url
            )
        }
    }

}
