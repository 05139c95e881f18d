/*
 * Runs the screen where a loyalty card is entered by hand, with three inputs: store name, card
 * number and description. The fragment reads navigation args, hands them to the view model, and
 * then reacts to view model events that prefill, lock, hide or show fields and set the toolbar
 * title. It reacts to states that report the outcome of adding a card. Every text change re-runs
 * silent validation to enable or disable the add button. A tap validates again with errors shown
 * before the card is sent to the view model.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.loyaltycards.LoyaltyCardEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.FragmentLoyaltyAddCardManualInputBinding
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResult
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.validator.ValidationResultFailure
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyAddCardManualInputFragment : Fragment(R.layout.fragment_loyalty_add_card_manual_input) {
    /**
     * Optional merchant, prefilled number and barcode format names passed by navigation; the
     * merchant wins over the typed store name when the card is added.
     */
    private val args: LoyaltyAddCardManualInputFragmentArgs by navArgs()
    private val viewModel: LoyaltyAddCardManualInputViewModel by viewModel()

    private val binding: FragmentLoyaltyAddCardManualInputBinding by FragmentViewBindingDelegate(
        this,
        FragmentLoyaltyAddCardManualInputBinding::bind
    )

    private val trackEvent: TrackCurveEventUseCase by inject()

    /**
     * Mirrors the last value passed to setLoading.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window resizes around the keyboard while this screen is
        // shown; onDestroy puts it back to ADJUST_NOTHING.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onStart() {
        super.onStart()

        // Recomputes the button state without marking fields, since text restored by the system
        // may not have fired the text watchers.
        binding.loyaltyAddCardButton.isEnabled = isValid(showErrors = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(LoyaltyCardEvents.loyaltyCardManualEntryScreenView)

        // Observers are registered before initWithArgs runs, so prefill, hide and title events
        // that initialisation may send already have a listener.
        setupUI()
        setupStates()
        setupEvents()

        viewModel.initWithArgs(
            storeName = args.merchant?.name,
            number = args.number
        )
    }

    private fun addCard() {
        // The merchant name from args comes first, then the store name field, then an empty
        // string, so name is never null.
        val merchantName = args.merchant?.name
            ?: fetchFieldFromLayout(ManualInputFormEntry.STORE_NAME).editText?.text?.toString()
            ?: ""
        val barcodeNumber =
            fetchFieldFromLayout(ManualInputFormEntry.CARD_NUMBER).editText?.text?.toString()
                .orEmpty()
        val description =
            fetchFieldFromLayout(ManualInputFormEntry.DESCRIPTION).editText?.text?.toString()
        // A missing or unrecognised format name yields a null type instead of failing.
        val barcodeType = args.barcodeFormat?.toBarcodeTypeOrNull()

        viewModel.addCard(
            name = merchantName,
            number = barcodeNumber,
            merchantId = args.merchant?.id,
            description = description,
            type = barcodeType
        )
    }

    private fun clearInputErrors() {
        // Runs on every validation, including silent ones, so typing removes errors shown by an
        // earlier tap.
        getInputEntries().forEach { fetchFieldFromLayout(it).error = null }
    }

    private fun fetchFieldFromLayout(entry: ManualInputFormEntry): TextInputLayout {
        return when (entry) {
            ManualInputFormEntry.STORE_NAME -> binding.loyaltyAddCardInputLayoutStoreName
            ManualInputFormEntry.CARD_NUMBER -> binding.loyaltyAddCardInputLayoutCardNumber
            ManualInputFormEntry.DESCRIPTION -> binding.loyaltyAddCardInputLayoutDescription
        }
    }

    private fun getInputEntries() = ManualInputFormEntry.values()

    /**
     * Checks every form entry through the view model. It returns false if any entry fails, and
     * field errors are only set when showErrors is true. For example, with an empty card number
     * and showErrors false, the result is false and no field shows an error.
     */
    private fun isValid(showErrors: Boolean): Boolean {
        var res = true
        // Errors are cleared first so a field that now passes loses its old message.
        clearInputErrors()

        getInputEntries().forEach {
            val field = fetchFieldFromLayout(it)
            val input = field.editText?.text?.toString()

            val isValid = viewModel.validate(input, it)

            if (isValid is ValidationResult.Failure) {
                res = false

                if (showErrors) {
                    field.error = isValid.reason.toPrettyMessage()
                }
            }
        }
        return res
    }

    /**
     * With lock true the text is set but the field can no longer be edited, focused or clicked, so
     * a value supplied by the caller stays fixed.
     */
    private fun prefillField(field: ManualInputFormEntry, value: String, lock: Boolean) {
        fetchFieldFromLayout(field).editText?.let {
            it.setText(value)
            it.isEnabled = !lock
            it.isFocusable = !lock
            it.isFocusableInTouchMode = !lock
            it.isClickable = !lock
        }
    }

    private fun setLoading(value: Boolean) {
        if (value) {
            // The label is blanked and the button disabled so the loading indicator shows in its
            // place and a second tap cannot send the card twice.
            binding.loyaltyAddCardButton.text = ""
            binding.loyaltyAddCardButton.isEnabled = false
            binding.loyaltyAddCardButtonLoading.visibility = View.VISIBLE
        } else {
            binding.loyaltyAddCardButton.text =
                getString(R.string.loyalty_add_card_manual_input_confirm_button)
            // Re-enabled without re-running validation once loading ends.
            binding.loyaltyAddCardButton.isEnabled = true
            binding.loyaltyAddCardButtonLoading.visibility = View.INVISIBLE
        }

        isLoading = value
    }

    private fun setupEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is AddLoyaltyCardManualInputEvent.Loading -> {
                    setLoading(event.status)
                }
                is AddLoyaltyCardManualInputEvent.PrefillField -> {
                    prefillField(
                        event.field,
                        event.value,
                        event.lock
                    )
                }
                is AddLoyaltyCardManualInputEvent.HideField -> {
                    fetchFieldFromLayout(event.field).visibility = View.GONE
                }
                is AddLoyaltyCardManualInputEvent.ShowField -> {
                    fetchFieldFromLayout(event.field).visibility = View.VISIBLE
                }
                is AddLoyaltyCardManualInputEvent.SetToolbarTitle -> {
                    // Two title events exist: one carries ready text, the other a string resource
                    // resolved here.
                    binding.loyaltyAddCardToolbar.title = event.title
                }
                is AddLoyaltyCardManualInputEvent.SetToolbarTitleWithId -> {
                    binding.loyaltyAddCardToolbar.title = getString(event.id)
                }
            }
        }
    }

    private fun setupStates() {
        onStates(viewModel) { state ->
            when (state) {
                is AddLoyaltyCardManualInputState.Success -> {
                    trackEvent(LoyaltyCardEvents.loyaltyCardAddedSuccessfully)
                    // Opens the details of the card just added, then finishes the hosting
                    // activity, so back does not return to the form.
                    findNavController().navigate(
                        LoyaltyAddCardManualInputFragmentDirections.goToCardDetails(state.card),
                        DEFAULT_NAV_OPTIONS
                            .build()
                    )
                    activity?.finish()
                }
                AddLoyaltyCardManualInputState.NoNetwork -> {
                    // The activity check guards showErrorSnackBar, which calls requireContext and
                    // would throw if the fragment were detached.
                    if (activity != null) {
                        showErrorSnackBar(getString(R.string.loyalty_cards_no_network_snackbar))
                    }
                }
                AddLoyaltyCardManualInputState.UnknownError -> {
                    if (activity != null) {
                        showErrorSnackBar(getString(R.string.loyalty_cards_unknown_error_snackbar))
                    }
                }
                AddLoyaltyCardManualInputState.AlreadyAdded -> {
                    showCardAlreadyAddedDialog()
                }
            }
        }
    }

    private fun setupUI() {
        binding.loyaltyAddCardToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Each field gets a watcher that re-runs silent validation on every keystroke, keeping the
        // button state in line with all three inputs.
        getInputEntries()
            .map { fetchFieldFromLayout(it) }
            .forEach { field ->
                field.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // NOP
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                        // NOP

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        binding.loyaltyAddCardButton.isEnabled = isValid(showErrors = false)
                    }
                })
            }

        binding.loyaltyAddCardButton.setOnClickListener {
            trackEvent(LoyaltyCardEvents.loyaltyCardManualEntryAddCardButtonTap)

            // Validates with errors shown, so a tap on an invalid form marks the failing fields
            // instead of adding the card.
            if (isValid(showErrors = true)) {
                addCard()
            }
        }
        // Request focus on the first field
        getInputEntries().firstOrNull()?.let {
            fetchFieldFromLayout(it).editText?.requestFocus()
        }
    }

    private fun showCardAlreadyAddedDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.loyalty_add_card_already_added_title)
                .setMessage(R.string.loyalty_add_card_already_added_message)
                .setPositiveButton(R.string.cancel, null)
                .setCancelable(true)
                .show()

            // Returns after showing so the error log below only runs when there is no context.
            return
        }
        LOG.e("Couldn't show dialog due to missing context", Exception())
    }

    private fun showErrorSnackBar(message: String) {
        val contextColor = with(ContextExtensions) {
            // Both colours come from the current theme's error attributes, so the snackbar follows
            // the active theme.
            requireContext().getThemeAttrColor(R.attr.crvColorError)
        }
        val textColor = with(ContextExtensions) {
            requireContext().getThemeAttrColor(R.attr.crvColorOnError)
        }

        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(contextColor)
            .setTextColor(textColor)
            .show()
    }

    /**
     * valueOf needs an exact, case-sensitive match to a BarcodeType name and throws otherwise. The
     * catch turns that into null, so "qr" gives null unless a constant is named exactly that way.
     */
    private fun String.toBarcodeTypeOrNull(): BarcodeType? {
        return try {
            BarcodeType.valueOf(this)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Null and empty input share one message, while blank input such as "   " gets its own
     * message.
     */
    private fun ValidationResultFailure.toPrettyMessage() = when (this) {
        ValidationResultFailure.IS_NULL ->
            getString(R.string.loyalty_add_card_manual_input_empty_error)
        ValidationResultFailure.IS_EMPTY ->
            getString(R.string.loyalty_add_card_manual_input_empty_error)
        ValidationResultFailure.IS_BLANK ->
            getString(R.string.loyalty_add_card_manual_input_blank_error)
    }
}
