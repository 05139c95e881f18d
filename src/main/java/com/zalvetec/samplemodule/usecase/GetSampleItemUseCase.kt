/*
 * Loads one sample item by id and translates each repository response type, one to one, into a
 * GetSampleItemResult. The mapper runs only on success.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.data.sample.domain.SampleItemResponse
import com.zalvetec.data.sample.repository.SampleRepository
import com.zalvetec.samplemodule.model.mapper.SampleDataMapper

class GetSampleItemUseCase(
    private val repository: SampleRepository,
    private val mapper: SampleDataMapper
) {

    suspend operator fun invoke(id: Int): GetSampleItemResult {
        // NoInternet becomes NoNetwork and ServerError becomes UnhandledError. The when expression
        // has no else branch, so any new response type needs its own branch to compile.
        return when (val item = repository.getData(id)) {
            is SampleItemResponse.Success ->
                GetSampleItemResult.Success(mapper.map(item.result))

            is SampleItemResponse.NotFound ->
                GetSampleItemResult.NotFound

            is SampleItemResponse.NoInternet ->
                GetSampleItemResult.NoNetwork

            is SampleItemResponse.ServerError ->
                GetSampleItemResult.UnhandledError
        }
    }
}
