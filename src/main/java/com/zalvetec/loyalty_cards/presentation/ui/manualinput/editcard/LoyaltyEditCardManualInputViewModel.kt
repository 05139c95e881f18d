/*
 * Drives the edit-card manual input form. initFields turns an existing card into ordered one-off
 * events that show, hide, prefill and lock fields and set the toolbar title. updateCard runs the
 * update use case between two loading events and publishes its outcome as screen state. validate
 * hands single-field checks to the injected validator.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.editcard

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ManualInputFormValidator
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResult
import com.zalvetec.loyalty_cards.presentation.usecase.UpdateLoyaltyCard
import com.zalvetec.loyalty_cards.presentation.usecase.UpdateLoyaltyCardResult

internal class LoyaltyEditCardManualInputViewModel(
	private val validator: ManualInputFormValidator,
	private val updateLoyaltyCard: UpdateLoyaltyCard
) : AndroidDataFlow() {

	/**
	 * Success keeps the updated card in the state, while both failure kinds map to states without
	 * a payload.
	 */
	private fun UpdateLoyaltyCardResult.toUiState(): EditLoyaltyCardManualInputState =
		when (this) {
			is UpdateLoyaltyCardResult.Success -> EditLoyaltyCardManualInputState.Success(card)
			UpdateLoyaltyCardResult.NoNetwork -> EditLoyaltyCardManualInputState.NoNetwork
			UpdateLoyaltyCardResult.UnhandledError -> EditLoyaltyCardManualInputState.UnknownError
		}

	fun initFields(card: LoyaltyCard) = action {
		// A merchant-linked card shows the merchant's name and a custom card falls back to its own
		// name; for merchant "Acme" on a card named "My card", "Acme" is used.
		val merchantName = card.merchant?.name ?: card.name
		val isPrefilled = card.merchant != null

		// A merchant card's store name is fixed, so the field is hidden and locked and the name
		// moves into the toolbar; custom cards keep an editable store name and the generic title.
		if (isPrefilled) {
			sendEvent(EditLoyaltyCardManualInputEvent.HideField(ManualInputFormEntry.STORE_NAME))
			sendEvent(EditLoyaltyCardManualInputEvent.SetToolbarTitle(merchantName))
		} else {
			sendEvent(EditLoyaltyCardManualInputEvent.ShowField(ManualInputFormEntry.STORE_NAME))
			sendEvent(
				EditLoyaltyCardManualInputEvent.SetToolbarTitleWithId(R.string.loyalty_edit_card_manual_input_title)
			)
		}

		sendEvent(
			EditLoyaltyCardManualInputEvent.PrefillField(
				field = ManualInputFormEntry.STORE_NAME,
				value = merchantName,
				lock = isPrefilled
			)
		)

		sendEvent(
			EditLoyaltyCardManualInputEvent.PrefillField(
				field = ManualInputFormEntry.CARD_NUMBER,
				value = card.data,
				lock = false
			)
		)
		sendEvent(EditLoyaltyCardManualInputEvent.ShowField(ManualInputFormEntry.CARD_NUMBER))

		// A blank note is not prefilled, but the description field is still shown below either
		// way.
		if (card.note.isNotBlank()) {
			sendEvent(
				EditLoyaltyCardManualInputEvent.PrefillField(
					field = ManualInputFormEntry.DESCRIPTION,
					value = card.note,
					lock = false
				)
			)
		}
		sendEvent(EditLoyaltyCardManualInputEvent.ShowField(ManualInputFormEntry.DESCRIPTION))
	}

	fun updateCard(
		cardId: String,
		name: String,
		number: String,
		merchantId: String? = null,
		description: String? = null,
		type: BarcodeType? = null
	) = action {
		sendEvent(EditLoyaltyCardManualInputEvent.Loading(status = true))

		// The use case takes number, merchantId and then name, unlike this method's
		// name-then-number order, so arguments must not be reordered by position.
		val result = updateLoyaltyCard(cardId, number, merchantId, name, description, type)

		sendEvent(EditLoyaltyCardManualInputEvent.Loading(status = false))
		setState(result.toUiState())
	}

	/**
	 * The validator's result, including null, is passed through unchanged.
	 */
	fun validate(userInput: String?, field: ManualInputFormEntry): ValidationResult? =
		validator.validate(userInput, field)
}
