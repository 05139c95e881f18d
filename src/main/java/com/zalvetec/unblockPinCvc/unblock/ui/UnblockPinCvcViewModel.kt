/*
 * Unblocks either a card's PIN or its CVC. init stores the requested UnblockType in the presenter
 * state once and tells the view to start the flow. unblock later reads that stored type, runs the
 * matching use case and sends one event for the outcome, so init must run first.
 */
package com.zalvetec.unblockPinCvc.unblock.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.unblockPinCvc.model.UnblockType
import com.zalvetec.unblockPinCvc.unblock.usecase.CurveCardUnblockCvcResult
import com.zalvetec.unblockPinCvc.unblock.usecase.CurveCardUnblockCvcUseCase
import com.zalvetec.unblockPinCvc.unblock.usecase.CurveCardUnblockPinResult
import com.zalvetec.unblockPinCvc.unblock.usecase.CurveCardUnblockPinUseCase

internal class UnblockPinCvcViewModel(
    private val unblockPinUseCase: CurveCardUnblockPinUseCase,
    private val unblockCvcUseCase: CurveCardUnblockCvcUseCase,
    handle: SavedStateHandle,
) : UnidirectionalViewPresenter(savedStateHandle = handle) {

    fun init(unblockType: UnblockType) = action { state ->
        // Already initialised, e.g. after the state was restored
        if (state is UnblockPinCvcState) return@action
        setState(UnblockPinCvcState(unblockType = unblockType))
        sendEvent(UnblockPinCvcEvent.StartUnblockFlow)
    }

    fun unblock() = actionOn<UnblockPinCvcState> { val state = this
        // Because this when is an expression, it has to cover every UnblockType, so a new type
        // will not compile until it gets a branch here.
        val event = when (state.unblockType) {
            UnblockType.Cvc -> unblockCvc()
            UnblockType.Pin -> unblockPin()
        }
        sendEvent(event)
    }

    /**
     * ServerError surfaces as GenericError, and unblockPin below maps its results the same way.
     */
    private suspend fun unblockCvc() = when (unblockCvcUseCase()) {
        CurveCardUnblockCvcResult.Success -> UnblockPinCvcEvent.Success
        CurveCardUnblockCvcResult.NoInternet -> UnblockPinCvcEvent.NoInternet
        CurveCardUnblockCvcResult.ServerError -> UnblockPinCvcEvent.GenericError
    }

    private suspend fun unblockPin() = when (unblockPinUseCase()) {
        CurveCardUnblockPinResult.Success -> UnblockPinCvcEvent.Success
        CurveCardUnblockPinResult.NoInternet -> UnblockPinCvcEvent.NoInternet
        CurveCardUnblockPinResult.ServerError -> UnblockPinCvcEvent.GenericError
    }
}
