/*
 * User intents passed into SampleViewModel.onAction, each carrying its data.
 */
package com.zalvetec.samplemodule.ui

sealed class SampleViewIntent {
    data class ShowItem(val id: Int): SampleViewIntent()
}
