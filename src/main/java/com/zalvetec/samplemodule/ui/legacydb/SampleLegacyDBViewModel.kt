/*
 * Loads card merchants when onAction receives the load intent, publishing Loading first and then
 * either NoResults or Success with the returned items as uniflow states.
 */
package com.zalvetec.samplemodule.ui.legacydb

import com.zalvetec.samplemodule.usecase.GetCardMerchantResult
import com.zalvetec.samplemodule.usecase.GetCardMerchantUseCase
import io.uniflow.android.AndroidDataFlow

internal class SampleLegacyDBViewModel(private val getCardMerchants: GetCardMerchantUseCase) :
    AndroidDataFlow(SampleLegacyDBState.Init) {

    private fun onLoadCardMerchants() {
        action {
            // Loading is set before the use case runs, so observers see it for the whole call.
            setState(SampleLegacyDBState.Loading)
            when (val result = getCardMerchants()) {
                GetCardMerchantResult.NoResults -> setState(SampleLegacyDBState.NoResults)
                is GetCardMerchantResult.Success -> setState(SampleLegacyDBState.Success(result.items))
            }
        }
    }

    fun onAction(intent: SampleLegacyDBIntent) {
        when (intent) {
            is SampleLegacyDBIntent.LoadCardMerchants -> onLoadCardMerchants()
        }
    }
}
