/*
 * Lists the one-off UI events the touch-tech screen sends through uniflow: timer ticks, loading,
 * two kinds of success, error and no-network dialogs, and closing with an optional error result.
 */
package com.zalvetec.transactionChallenge.ui

import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import com.zalvetec.transactionChallenge.model.TouchTechErrorResult
import io.uniflow.core.flow.data.UIEvent

sealed class TouchTechEvent : UIEvent() {
    data class TouchTechTimer(val time: Long) : TouchTechEvent()
    object Loading : TouchTechEvent()
    data class SuccessFragment(
        val action: ThreeDSChallengeAction,
        val amount: String,
        val merchant: String
    ) : TouchTechEvent()

    object Success : TouchTechEvent()
    object DisplayErrorDialog : TouchTechEvent()
    object DisplayNoNetworkDialog : TouchTechEvent()
    data class Close(val result: TouchTechErrorResult? = null) : TouchTechEvent()
}
