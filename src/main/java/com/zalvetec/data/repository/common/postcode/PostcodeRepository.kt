/*
 * Suspend contract for postcode lookups: one address by id, or candidate addresses for a postcode,
 * each as a Result.
 */
package com.zalvetec.data.repository.common.postcode

import app.result2.Result
import com.zalvetec.domain.entity.common.PostcodeAddressDetails
import com.zalvetec.domain.entity.common.PostcodeLookup

interface PostcodeRepository {
    suspend fun getAddress(id: String): Result<PostcodeAddressDetails>
    suspend fun getAddresses(postcode: String): Result<PostcodeLookup>
}
