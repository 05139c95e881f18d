/*
 * Declares suspending lookups of sample items, either the whole list or one item by id.
 */
package com.zalvetec.data.sample.repository

import com.zalvetec.data.sample.domain.SampleItemListResponse
import com.zalvetec.data.sample.domain.SampleItemResponse

interface SampleRepository {
    suspend fun getData(): SampleItemListResponse
    suspend fun getData(id: Int): SampleItemResponse
}
