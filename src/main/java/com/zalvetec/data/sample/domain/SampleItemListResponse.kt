/*
 * List-load outcome: items on Success, or ServerError or NoInternet, neither of which carries
 * data.
 */
package com.zalvetec.data.sample.domain

sealed class SampleItemListResponse {
    data class Success(
        val result: List<SampleItemData>,
    ): SampleItemListResponse()

    object ServerError: SampleItemListResponse()

    object NoInternet: SampleItemListResponse()
}
