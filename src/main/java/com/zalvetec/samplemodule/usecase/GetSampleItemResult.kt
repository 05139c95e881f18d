/*
 * Outcome of loading one sample item: the mapped item, not found, no network, or an unhandled
 * error.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.samplemodule.model.SampleItem

sealed class GetSampleItemResult {
    data class Success(val item: SampleItem) : GetSampleItemResult()
    object NotFound : GetSampleItemResult()
    object NoNetwork : GetSampleItemResult()
    object UnhandledError : GetSampleItemResult()

}
