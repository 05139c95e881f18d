/*
 * Loads the start information on each load call and turns it into either an error state or a
 * one-shot navigation event. The Loading state is set first, and only the error cases replace it;
 * a successful result sends an event and leaves the state as it is.
 */
package com.zalvetec.cardreissue.start.ui

import com.zalvetec.cardreissue.start.usecase.CardType
import com.zalvetec.cardreissue.start.usecase.GetStartInformationResult
import com.zalvetec.cardreissue.start.usecase.GetStartInformationUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class StartViewModel(
    private val getIdentityVerification: GetStartInformationUseCase,
) : UnidirectionalViewPresenter() {

    fun load() {
        action {
            setState(StartState.Loading)
            when (val result = getIdentityVerification()) {
                GetStartInformationResult.Error.NoInternet -> setState(StartState.Error.NoInternet)
                GetStartInformationResult.Error.ServerError -> setState(StartState.Error.ServerError)
                is GetStartInformationResult.Success -> {
                    // Unverified customers go to verification whatever their card type. Only
                    // verified customers are routed by card type, and only the virtual route
                    // passes the card image URL, which may be null.
                    if (result.isVerified) {
                        when (result.cardType) {
                            CardType.PHYSICAL ->
                                sendEvent(StartEvent.NavigateToPhysicalCardReissue)
                            CardType.VIRTUAL ->
                                sendEvent(StartEvent.NavigateToVirtualCardReissue(result.cardImageUrl))
                        }
                    } else
                        sendEvent(StartEvent.NavigateToVerification)
                }
            }
        }
    }
}
