/*
 * Lists the actions the details view model accepts; LoadItem carries the id to fetch.
 */
package com.zalvetec.samplemodule.ui.details

sealed class SampleDetailsIntent {
    data class LoadItem(val id: Int) : SampleDetailsIntent()
}
