/*
 * States the activation view model can emit: the security-challenge step, success carrying the
 * card id, wrong-PAN or general failure, no internet, the prompt and close.
 */
package com.zalvetec.activatecard.presentation

import io.uniflow.core.flow.data.UIState

sealed class ActivateCardState : UIState() {
    object GoToSecurityChallenge : ActivateCardState()
    data class ActivationSuccessful(
        val cardId: String,
    ) : ActivateCardState()

    object ActivationFailedWrongPan : ActivateCardState()
    object ActivationFailed : ActivateCardState()
    object NoInternet : ActivateCardState()
    object DisplayPrompt : ActivateCardState()
    object Close : ActivateCardState()
}
