/*
 * Shows a summary of an automatic payment setup and sends taps and back presses to
 * PaymentOverviewViewModel. onCreate links the Koin scope to the host activity's scope and
 * notifies the view model, then onViewCreated wires the listeners and subscribes to states and
 * events. Each PaymentOverviewState redraws the loader or content, the callout, and the amount,
 * date and method rows, each showing its selected option. Each PaymentOverviewEvent pops the back
 * stack, finishes the activity with RESULT_OK, navigates to a direction, or shows a dialog whose
 * buttons call back into the event.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentoverview

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.zalvetec.common.ui.ext.setTitleWithPunctuation
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.databinding.FragmentPaymentOverviewBinding
import com.zalvetec.domain.entity.common.AmountData

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import kotlin.math.pow

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentOverviewFragment : ScopeFragment(R.layout.fragment_payment_overview) {

    private val viewModel by viewModel<PaymentOverviewViewModel>()

    private val binding by FragmentViewBindingDelegate(this, FragmentPaymentOverviewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are declared in the activity's scope, which Koin 3.1 doesn't link this scope to.
        scope.linkTo((requireActivity() as ScopeActivity).scope)
        // The viewModel delegate resolves lazily on first access, so the scope link above must run
        // before this call.
        viewModel.onViewCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        onStates(viewModel) { state ->
            if (state is PaymentOverviewState) setupUi(state)
        }

        onEvents(viewModel) { event ->
            if (event is PaymentOverviewEvent) handleEvent(event)
        }
    }

    private fun setupListeners() {
        // The callback is bound to the view lifecycle and is removed when the view is destroyed,
        // so a back press only reaches the view model while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClicked()
        }

        with(binding) {
            paymentOverviewToolbar.setNavigationOnClickListener {
                viewModel.onBackClicked()
            }

            paymentOverviewAmount.setOnClickListener {
                viewModel.onPaymentAmountClicked()
            }

            paymentOverviewDate.setOnClickListener {
                viewModel.onPaymentDateClicked()
            }

            paymentOverviewMethod.setOnClickListener {
                viewModel.onPaymentMethodClicked()
            }

            paymentOverviewCancel.setOnClickListener {
                viewModel.onCancelClicked()
            }
        }
    }

    private fun setupUi(state: PaymentOverviewState) =
        with(binding) {
            // Loader and content are mutually exclusive, both driven by the single loading flag.
            paymentOverviewLoader.isVisible = state.loading

            paymentOverviewContent.isVisible = state.loading.not()

            paymentOverviewCallout.setTitleWithPunctuation(state.automaticPaymentState.title)
            paymentOverviewCallout.description.text = state.automaticPaymentState.subtitle

            state.automaticPaymentState.run {
                paymentOverviewAmount.title.text = paymentAmountState.title
                // If no amount option is selected the helper returns null and the subtitle is left
                // empty.
                paymentOverviewAmount.subtitle.text = getPaymentAmount(paymentAmountState.options)

                paymentOverviewDate.title.text = paymentDateState.title
                paymentOverviewDate.subtitle.text = getPaymentDate(paymentDateState.options)

                paymentOverviewMethod.title.text = paymentMethodState.title
                // Shows the name of the first selected method, or nothing when none is selected.
                paymentOverviewMethod.subtitle.text =
                    paymentMethodState.methods.firstOrNull { it.selected }?.name
            }
        }

    private fun handleEvent(event: PaymentOverviewEvent) =
        when (event) {
            PaymentOverviewEvent.Close -> close()
            PaymentOverviewEvent.Exit -> exit()
            is PaymentOverviewEvent.Navigate -> findNavController()
                .navigate(event.direction)

            is PaymentOverviewEvent.ShowPopup -> showPopup(event)
        }

    private fun close() {
        // popBackStack returns false when there is no entry to pop, so the activity is finished
        // instead, without setting a result.
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    private fun exit() {
        activity?.run {
            // The result is set before finish so the calling activity receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun getPaymentAmount(options: List<AutomaticPaymentState.AmountState.Option>): String? {
        val selectedOption = options.firstOrNull { it.selected } ?: return null
        // Editable amounts show the currency symbol or code followed by whole units; fixed options
        // show their own title.
        return if (selectedOption.inputEnabled) {
            "${selectedOption.amount.getCurrencySymbol()}${selectedOption.amount.getFormattedValue()}"
        } else {
            selectedOption.title
        }
    }

    private fun getPaymentDate(options: List<AutomaticPaymentState.DateState.Option>): String? {
        val selectedOption = options.firstOrNull { it.selected } ?: return null
        // Fixed date options show their title; editable ones build an ordinal-day subtitle.
        return if (selectedOption.inputEnabled.not()) {
            selectedOption.title
        } else {
            // An out-of-range day falls back to an empty ordinal
            runCatching {
                val daysPrefixList =
                    requireContext().resources.getStringArray(R.array.date_ordinals)
                // selectedDay is 1-based: day 1 reads index 0, while day 0 or a day past the
                // array's end throws and is caught by runCatching.
                daysPrefixList[selectedOption.selectedDay - 1]
            }
                .getOrNull()
                .orEmpty()
                .let {
                    // The ordinal, or an empty string, fills the placeholder of the month subtitle
                    // format.
                    requireContext().getString(
                        R.string.us_auto_payments_date_month_subtitle,
                        it
                    )
                }
        }
    }

    private fun AmountData.getCurrencySymbol(): String {
        return CurrencySymbols.getDisplaySymbolOrCode(currency.value)
    }

    // Whole major units; the fractional part is dropped
    private fun AmountData.getFormattedValue(): Long {
        // For example, 12345 minor units with exponent 2 give 123.45, which toLong truncates to
        // 123.
        return (minorUnits / 10.0.pow(exponent)).toLong()
    }

    private fun showPopup(event: PaymentOverviewEvent.ShowPopup) {
        // Making the dialog non-cancelable means it can only be closed through one of the two
        // buttons, so one of the event's callbacks always runs.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.body)
            .setPositiveButton(event.positiveButton) { _, _ ->
                event.onPositiveButtonClick()
            }
            .setNegativeButton(event.negativeButton) { _, _ ->
                event.onNegativeButtonClick()
            }
            .setCancelable(false)
            .show()
    }
}
