/*
 * Checks a typed transfer amount against the origin card's available maximum and reports the
 * result in two ways: as one-off events that enable or disable the confirm button, and as the
 * insertedAmountIsValid flag in a copied state. init must run first so that there is a state to
 * copy.
 */
package com.zalvetec.select_transfer_amount.ui

import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard

import io.uniflow.android.AndroidDataFlow

class SelectTransferAmountViewModel : AndroidDataFlow() {
    internal fun disableConfirmButton() = action {
        sendEvent(SelectTransferAmountEvent.DisableConfirmButton)
    }

    internal fun enableConfirmButton() = action {
        sendEvent(SelectTransferAmountEvent.EnableConfirmButton)
    }

    fun init(originCard: TransferAmountCard) = action {
        setState(
            SelectTransferAmountState(originCard, true)
        )
    }

    fun validateAmount(insertedAmount: CharSequence) {
        // The action is bound to SelectTransferAmountState, so it works on the state that init
        // set.
        actionDispatcher.actionOn(SelectTransferAmountState::class) { state ->
            if (insertedAmount.isEmpty() || (insertedAmount.isNotEmpty() && insertedAmount[0] == '.')) {
                // Empty input or a leading dot, such as ".5", is rejected without parsing.
                disableConfirmButton()
                setState(
                    state.copy(
                        insertedAmountIsValid = false
                    )
                )
            } else {
                // Keep only digits and dots, then compare with the card's available maximum
                val cleanString = insertedAmount.filter { (it.isDigit() || it == '.') && insertedAmount[0] != '.' }
                // The <= comparison goes through BigDecimal compareTo, so scale is ignored. For
                // example, "5.00" still passes a limit of 5.
                val amount = cleanString.toString().toBigDecimalOrNull()
                // Letters are dropped by the filter, so "1a2" parses as 12 and passes when the
                // maximum is at least 12. Input with no digits or dots, such as "abc", leaves an
                // empty string that parses to null and so is invalid.
                val isValid = amount != null && amount <= state.originCard.maxAmountAvailable
                if (cleanString.isNotEmpty() && isValid)
                    enableConfirmButton()
                else
                    disableConfirmButton()
                setState(
                    state.copy(
                        insertedAmountIsValid = isValid
                    )
                )
            }
        }
    }
}
