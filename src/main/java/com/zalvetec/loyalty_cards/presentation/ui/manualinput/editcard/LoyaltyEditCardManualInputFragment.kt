/*
 * Shows a form for manually editing an existing loyalty card that arrives through navigation
 * arguments, and sends the edited values to the view model. In onViewCreated the fragment wires
 * the UI, registers state and event observers, and then asks the view model to initialise the
 * fields. Events from the view model prefill, lock, hide or show fields, set the toolbar title and
 * toggle a loading indicator. Every text change re-runs validation silently to enable or disable
 * the confirm button. A tap validates with errors shown before updating, and the resulting state
 * either navigates to the updated card details or shows an error snackbar.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.editcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyEditCardManualInputBinding
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResult
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResultFailure
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyEditCardManualInputFragment :
    Fragment(R.layout.fragment_loyalty_edit_card_manual_input) {

    private val trackEvent: TrackCurveEventUseCase by inject()
    private val viewModel: LoyaltyEditCardManualInputViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentLoyaltyEditCardManualInputBinding::bind)

    /**
     * Holds the card being edited; updateCard takes the id, merchant and barcode type from here
     * rather than from the form.
     */
    private val args by navArgs<LoyaltyEditCardManualInputFragmentArgs>()

    private var isLoading = false

    /**
     * Resets every field's error first, so a field that has become valid loses its old message.
     */
    private fun clearInputErrors() {
        getInputEntries().forEach { fetchFieldFromLayout(it).error = null }
    }

    /**
     * The when is exhaustive over the enum, so a new ManualInputFormEntry value needs a layout
     * branch here before this compiles.
     */
    private fun fetchFieldFromLayout(field: ManualInputFormEntry): TextInputLayout = when (field) {
        ManualInputFormEntry.STORE_NAME -> binding.loyaltyEditCardInputLayoutStoreName
        ManualInputFormEntry.CARD_NUMBER -> binding.loyaltyEditCardInputLayoutCardNumber
        ManualInputFormEntry.DESCRIPTION -> binding.loyaltyEditCardInputLayoutDescription
    }

    /**
     * The declaration order of the enum decides which field setupUI focuses first.
     */
    private fun getInputEntries() = ManualInputFormEntry.values()

    /**
     * Uses map rather than a short-circuiting check, so every field is validated and can show its
     * error in one pass. Hidden fields are validated too. For example, if the store name is blank
     * and the other fields pass, there is one Failure: the result is false, and with displayErrors
     * only the store name layout shows a message.
     */
    private fun isValid(displayErrors: Boolean): Boolean {
        clearInputErrors()
        return getInputEntries().map {
            val layout = fetchFieldFromLayout(it)
            // The text is null when the layout has no EditText, and that null is passed to the
            // validator.
            val text = layout.editText?.text?.toString()

            viewModel.validate(text, it).also { result ->
                if (result is ValidationResult.Failure && displayErrors) {
                    layout.error = result.reason.toPrettyMessage()
                }
            }
        }.none { it is ValidationResult.Failure }
    }

    /**
     * Locking turns off enabling, focus and clicks together so a prefilled value cannot be edited.
     * setText also fires the TextWatcher added in setupUI, which re-evaluates the button.
     */
    private fun prefillField(field: ManualInputFormEntry, value: String, lock: Boolean) {
        fetchFieldFromLayout(field).editText?.run {
            setText(value)
            isEnabled = !lock
            isFocusable = !lock
            isFocusableInTouchMode = !lock
            isClickable = !lock
        }
    }

    /**
     * While loading, the label is cleared to make room for the progress view and the button is
     * disabled to block repeated taps. Turning loading off always re-enables the button, whatever
     * the current validity.
     */
    private fun setLoading(value: Boolean) {
        if (value) {
            binding.loyaltyEditCardButton.text = ""
            binding.loyaltyEditCardButton.isEnabled = false
            binding.loyaltyEditCardButtonLoading.visibility = View.VISIBLE
        } else {
            val buttonText = getString(R.string.loyalty_edit_card_manual_input_confirm_button)
            binding.loyaltyEditCardButton.text = buttonText
            binding.loyaltyEditCardButton.isEnabled = true
            binding.loyaltyEditCardButtonLoading.visibility = View.INVISIBLE
        }

        isLoading = value
    }

    /**
     * Each event branch only changes views; all decisions about which fields to prefill, lock or
     * hide are made by the view model.
     */
    private fun setupEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is EditLoyaltyCardManualInputEvent.Loading -> setLoading(event.status)
                is EditLoyaltyCardManualInputEvent.PrefillField ->
                    prefillField(event.field, event.value, event.lock)
                is EditLoyaltyCardManualInputEvent.HideField ->
                    fetchFieldFromLayout(event.field).visibility = View.GONE
                is EditLoyaltyCardManualInputEvent.ShowField ->
                    fetchFieldFromLayout(event.field).visibility = View.VISIBLE
                is EditLoyaltyCardManualInputEvent.SetToolbarTitle ->
                    binding.loyaltyEditCardToolbar.title = event.title
                is EditLoyaltyCardManualInputEvent.SetToolbarTitleWithId ->
                    binding.loyaltyEditCardToolbar.title = getString(event.id)
            }
        }
    }

    private fun setupStates() {
        onStates(viewModel) { state ->
            when (state) {
                is EditLoyaltyCardManualInputState.Success -> {
                    trackEvent(LoyaltyCardEvents.loyaltyCardEditedSuccessfully)
                    val directions = LoyaltyEditCardManualInputFragmentDirections.goToUpdatedDetails(
                        card = state.card
                    )
                    findNavController().navigate(directions, DEFAULT_NAV_OPTIONS.build())
                }
                // The snackbar is shown only while attached to an activity, because
                // showErrorSnackBar calls requireContext, which throws when the fragment is
                // detached.
                EditLoyaltyCardManualInputState.NoNetwork -> if (activity != null) {
                    showErrorSnackBar(
                        getString(R.string.loyalty_cards_no_network_snackbar)
                    )
                }
                EditLoyaltyCardManualInputState.UnknownError -> if (activity != null) {
                    showErrorSnackBar(
                        getString(R.string.loyalty_cards_unknown_error_snackbar)
                    )
                }
            }
        }
    }

    private fun setupUI() {
        binding.loyaltyEditCardToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        getInputEntries()
            .map { fetchFieldFromLayout(it).editText }
            .forEach { field ->
                field?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}
                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Passes false so the button follows validity while the user types,
                        // without showing error messages mid-edit.
                        binding.loyaltyEditCardButton.isEnabled = isValid(false)
                    }
                })
            }

        binding.loyaltyEditCardButton.setOnClickListener {
            trackEvent(LoyaltyCardEvents.loyaltyCardEditManuallySaveButtonTap)

            // Validation runs again with errors shown, and the update is sent only when no field
            // fails.
            if (isValid(true)) {
                updateCard()
            }
        }

        getInputEntries().firstOrNull()?.let { fetchFieldFromLayout(it).editText?.requestFocus() }
    }

    private fun showErrorSnackBar(message: String) {
        // Colours come from theme attributes, so the snackbar follows the active theme's error
        // colours.
        val backgroundColor = with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.crvColorError) }
        val textColor = with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.crvColorOnError) }

        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(backgroundColor).setTextColor(textColor).show()
    }

    private fun String.toBarcodeTypeOrNull(): BarcodeType? = try {
        BarcodeType.valueOf(this)
    } catch (ex: Exception) {
        null
    }

    private fun ValidationResultFailure.toPrettyMessage() = when (this) {
        ValidationResultFailure.IS_NULL ->
            getString(R.string.loyalty_edit_card_manual_input_empty_error)
        ValidationResultFailure.IS_EMPTY ->
            getString(R.string.loyalty_add_card_manual_input_empty_error)
        ValidationResultFailure.IS_BLANK ->
            getString(R.string.loyalty_add_card_manual_input_blank_error)
    }

    /**
     * Builds the update from the arguments and the form. The name is the merchant's name when
     * there is one, otherwise the store name field, otherwise "". The card number defaults to "",
     * while the description may stay null. The barcode type is the card's own type, falling back
     * to the merchant's default.
     */
    private fun updateCard() {
        val id = args.card.id
        val merchant = args.card.merchant
        // Falls back to the store name field when the merchant has no name
        val name = merchant?.name
            ?: fetchFieldFromLayout(ManualInputFormEntry.STORE_NAME).editText?.text?.toString()
            ?: ""
        val cardNumber = fetchFieldFromLayout(ManualInputFormEntry.CARD_NUMBER)
                .editText?.text?.toString() ?: ""
        val description = fetchFieldFromLayout(ManualInputFormEntry.DESCRIPTION)
                .editText?.text?.toString()
        val barcodeType = (args.card.type ?: args.card.merchant?.defaultCardType)

        viewModel.updateCard(
            cardId = id,
            name = name,
            number = cardNumber,
            merchantId = args.card.merchant?.id,
            description = description,
            type = barcodeType
        )
    }

    override fun onStart() {
        super.onStart()

        // Re-checks validity on every start so the button matches the field contents, including
        // text restored after the view is recreated.
        binding.loyaltyEditCardButton.isEnabled = isValid(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(LoyaltyCardEvents.loyaltyCardEditScreenView)

        setupUI()
        setupStates()
        setupEvents()

        // Runs after the observers are registered, so any events or states the view model emits in
        // response reach the handlers above.
        viewModel.initFields(args.card)
    }
}
