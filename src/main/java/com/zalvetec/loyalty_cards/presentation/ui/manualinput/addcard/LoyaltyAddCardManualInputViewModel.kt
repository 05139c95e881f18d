/*
 * Drives the manual add-card form through uniflow. initWithArgs sends events that show, hide or
 * prefill fields and set the toolbar title. validate hands each field to the injected validator.
 * addCard saves the card inside an action, wrapping the AddLoyaltyCard call in Loading events and
 * publishing its result as a state. Events are one-off UI commands, while the state carries the
 * outcome.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ManualInputFormValidator
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResult
import com.zalvetec.loyalty_cards.presentation.usecase.AddLoyaltyCard
import com.zalvetec.loyalty_cards.presentation.usecase.AddLoyaltyCardResult

internal class LoyaltyAddCardManualInputViewModel(private val validator: ManualInputFormValidator,
                                         private val addLoyaltyCard: AddLoyaltyCard)
    : AndroidDataFlow() {

    fun validate(userInput: String?, field: ManualInputFormEntry) : ValidationResult {
        return validator.validate(userInput, field)
    }

    fun addCard(name: String,
                number: String,
                merchantId: String? = null,
                description: String? = null,
                type: BarcodeType? = null) {

        action {
            sendEvent(AddLoyaltyCardManualInputEvent.Loading(true))
            // The argument order differs from addCard's parameters: number comes before merchantId
            // and name.
            val result = addLoyaltyCard.invoke(number, merchantId, name, description, type)
            // Loading is switched off before the state is set, so the loading UI ends before the
            // outcome is shown.
            sendEvent(AddLoyaltyCardManualInputEvent.Loading(false))
            setState(result.toUiState())
        }
    }

    private fun AddLoyaltyCardResult.toUiState(): AddLoyaltyCardManualInputState {
        // The when has no else branch, so each AddLoyaltyCardResult case needs its own mapping
        // here. UnhandledError becomes UnknownError.
        return when (this) {
            is AddLoyaltyCardResult.Success -> AddLoyaltyCardManualInputState.Success(this.card)
            AddLoyaltyCardResult.NoNetwork -> AddLoyaltyCardManualInputState.NoNetwork
            AddLoyaltyCardResult.UnhandledError -> AddLoyaltyCardManualInputState.UnknownError
            AddLoyaltyCardResult.AlreadyAdded -> AddLoyaltyCardManualInputState.AlreadyAdded
        }
    }

    fun initWithArgs (storeName: String?, number: String?) {
        action {
            // A null or blank store name leaves the field for the user and uses the generic title.
            // Otherwise the name is prefilled with flag true, the field is hidden and the name
            // becomes the title.
            if (storeName.isNullOrBlank()) {
                sendEvent(AddLoyaltyCardManualInputEvent.ShowField(ManualInputFormEntry.STORE_NAME))
                sendEvent(AddLoyaltyCardManualInputEvent.SetToolbarTitleWithId(R.string.loyalty_add_card_manual_input_title))
            } else {
                sendEvent(AddLoyaltyCardManualInputEvent.PrefillField(ManualInputFormEntry.STORE_NAME, storeName, true))
                sendEvent(AddLoyaltyCardManualInputEvent.HideField(ManualInputFormEntry.STORE_NAME))
                sendEvent(AddLoyaltyCardManualInputEvent.SetToolbarTitle(storeName))
            }

            // A null or blank number sends no prefill, but the card number field is shown either
            // way.
            number?.let {
                if(!number.isNullOrBlank())
                    sendEvent(AddLoyaltyCardManualInputEvent.PrefillField(ManualInputFormEntry.CARD_NUMBER, it, false))
            }
            sendEvent(AddLoyaltyCardManualInputEvent.ShowField(ManualInputFormEntry.CARD_NUMBER))
        }
    }

    /**
     * Lets the view send a Loading event directly, outside of addCard.
     */
    fun isLoading(status: Boolean) {
        action {
            sendEvent(AddLoyaltyCardManualInputEvent.Loading(status))
        }
    }
}
