/*
 * Single-item outcome: Success with the item, or NotFound, ServerError or NoInternet, none of
 * which carries data.
 */
package com.zalvetec.data.sample.domain

sealed class SampleItemResponse {
    data class Success(
        val result: SampleItemData,
    ): SampleItemResponse()

    object NotFound: SampleItemResponse()

    object ServerError: SampleItemResponse()

    object NoInternet: SampleItemResponse()
}
