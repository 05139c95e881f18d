/*
 * Serves a fixed in-memory list of sample items after an artificial pause, returning either the
 * full list or the single match for an id.
 */
package com.zalvetec.data.sample.repository

import com.zalvetec.data.sample.domain.SampleItemData
import com.zalvetec.data.sample.domain.SampleItemListResponse
import com.zalvetec.data.sample.domain.SampleItemResponse

import kotlinx.coroutines.delay

class SampleRepositoryImpl : SampleRepository {

    /**
     * The ids run from 1 to 4, so any other id reaches NotFound.
     */
    private val mockData = listOf(
        SampleItemData(1, "Sample item 1"),
        SampleItemData(2, "Sample item 2"),
        SampleItemData(3, "Sample item 3"),
        SampleItemData(4, "Sample item 4"),
    )

    override suspend fun getData(): SampleItemListResponse {
        // Suspends for one second without blocking the thread, to imitate network latency.
        delay(1000)
        return SampleItemListResponse.Success(mockData)
    }

    override suspend fun getData(id: Int): SampleItemResponse {
        delay(1000)
        // find returns the first item whose id matches, or null, which falls through to NotFound.
        return mockData.find { it.id == id }?.let {
            SampleItemResponse.Success(it)
        } ?: SampleItemResponse.NotFound
    }
}
