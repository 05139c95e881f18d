/*
 * Receives view intents and answers a ShowItem by sending an ItemSelected event with the same id.
 */
package com.zalvetec.samplemodule.ui

import io.uniflow.android.AndroidDataFlow

class SampleViewModel: AndroidDataFlow() {

    private fun onShowItem(id: Int) {
        action {
            sendEvent(SampleEvent.ItemSelected(id))
        }
    }

    fun onAction(intent: SampleViewIntent) = when (intent) {
        is SampleViewIntent.ShowItem -> onShowItem(intent.id)
    }

}
