/*
 * Suspending pass-through to the postcode repository, for the addresses of a postcode or one
 * address by its id.
 */
package com.zalvetec.domain.usecase.common.address

import com.zalvetec.data.repository.common.postcode.PostcodeRepository

class GetAddresses(private val repository: PostcodeRepository) {
    suspend fun getAddresses(postcode: String) = repository.getAddresses(postcode)
    suspend fun getAddress(id: String) = repository.getAddress(id)
}
