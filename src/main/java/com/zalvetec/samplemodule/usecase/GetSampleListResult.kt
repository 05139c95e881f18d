/*
 * Outcome of loading the sample list: the mapped items, no network, or an unhandled error.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.samplemodule.model.SampleItem

sealed class GetSampleListResult {
    data class Success(val items: List<SampleItem>) : GetSampleListResult()
    object NoNetwork : GetSampleListResult()
    object UnhandledError : GetSampleListResult()

}
