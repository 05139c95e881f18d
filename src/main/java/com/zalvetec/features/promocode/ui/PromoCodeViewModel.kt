/*
 * Runs the promo-code screen as uniflow actions that each set a PromoCodeState. addPromoCode shows
 * Loading, validates the code, stores it on the user and ends in Verified. Its error handler sends
 * an error event and returns to Init with the same code.
 */
package com.zalvetec.features.promocode.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.domain.usecase.user.UpdateUserPromoCode
import com.zalvetec.domain.usecase.user.ValidatePromoCode
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

class PromoCodeViewModel(
    private val validatePromoCode: ValidatePromoCode,
    private val updateUserPromoCode: UpdateUserPromoCode
) : AndroidDataFlow() {

    fun addPromoCode(promoCode: String) = action({
        setState(UIState.Loading)

        // Only a valid code is stored on the user, then the screen moves to the verified state
        val state = validatePromoCode(promoCode)
            .mapSuspend { isPromoCodeVerified ->
                if (!isPromoCodeVerified)
                    // Throwing here means updateUserPromoCode is never called for a rejected code.
                    throw IllegalStateException("Inserted promo code is invalid")

                updateUserPromoCode(promoCode)
            }
            .flatMapSuspend { PromoCodeState.Verified(promoCode) }

        setState(state)
    }, { error, _ ->
        sendEvent(UIEvent.Error(error.message, error))
        // Init carries the typed code, so the screen can show it again after the error.
        setState(PromoCodeState.Init(promoCode = promoCode))
    })

    fun setInitState(promoCode: String) = action {
        setState(PromoCodeState.Init(promoCode = promoCode))
    }

    fun skipPromoCode() = action {
        setState(PromoCodeState.SkipPromoCode)
    }
}
