/*
 * Loads the sample list and translates the repository response into a GetSampleListResult. Unlike
 * the single-item lookup, it has no not-found case.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.data.sample.domain.SampleItemListResponse
import com.zalvetec.data.sample.repository.SampleRepository
import com.zalvetec.samplemodule.model.mapper.SampleDataMapper

class GetSampleListUseCase(
    private val repository: SampleRepository,
    private val mapper: SampleDataMapper
) {

    suspend operator fun invoke(): GetSampleListResult {
        // The payload goes to the mapper in a single call. NoInternet becomes NoNetwork and
        // ServerError becomes UnhandledError.
        return when (val items = repository.getData()) {
            is SampleItemListResponse.Success ->
                GetSampleListResult.Success(mapper.map(items.result))

            is SampleItemListResponse.NoInternet ->
                GetSampleListResult.NoNetwork

            is SampleItemListResponse.ServerError ->
                GetSampleListResult.UnhandledError
        }
    }
}
