/*
 * Shows a screen where the user picks or types a payment amount, with all logic in
 * PaymentAmountViewModel. List selections, typed text, back, done and next taps are forwarded to
 * the view model. It answers with PaymentAmountState, which setupUi redraws in full on each
 * emission, and with PaymentAmountEvent, which handleEvent turns into navigation, closing or a
 * dialog. The Koin scope link in onCreate must come before the view model is first resolved.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentamount

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zalvetec.common.ui.ext.setTitleWithPunctuation
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.databinding.FragmentPaymentAmountBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentAmountFragment : ScopeFragment(R.layout.fragment_payment_amount) {
    private val binding: FragmentPaymentAmountBinding by FragmentViewBindingDelegate(
        this,
        FragmentPaymentAmountBinding::bind
    )

    private val viewModel: PaymentAmountViewModel by viewModel()

    /**
     * Built on first access in onViewCreated and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapter.
     */
    private val adapter: PaymentAmountListAdapter by lazy {
        PaymentAmountListAdapter(
            onSelect = viewModel::onItemClicked,
            onTextChange = viewModel::onAmountEntered
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are declared in the activity's scope, which Koin 3.1 doesn't link this scope to.
        scope.linkTo((requireActivity() as ScopeActivity).scope)

        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is recreated.
        viewModel.onViewCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.paymentAmountList.adapter = adapter

        setupToolbar()

        onStates(viewModel) { state ->
            if (state is PaymentAmountState) {
                setupUi(state)
            }
        }

        onEvents(viewModel) { event ->
            if (event is PaymentAmountEvent) {
                handleEvent(event)
            }
        }
    }

    private fun setupToolbar() = with(binding) {
        // Bound to viewLifecycleOwner so the callback is dropped with the view; system back and
        // the toolbar arrow both go to onBackClicked, leaving the view model to decide whether to
        // close or ask first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClicked()
        }

        paymentAmountButtonDone.setOnClickListener {
            viewModel.onDoneClicked()
        }

        paymentAmountToolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }

        paymentAmountToolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.menu_item_next -> {
                    viewModel.onNextClicked()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Every view property is set from the state on each call, so the view keeps nothing of its
     * own. For example, loading=true shows only the loader, while loading=false with editMode=true
     * shows the button stack and hides the next item.
     */
    private fun setupUi(state: PaymentAmountState) = with(binding) {
        paymentAmountLoader.isVisible = state.loading

        paymentAmountViews.isVisible = !state.loading

        paymentAmountCallout.setTitleWithPunctuation(state.amountState.title)

        paymentAmountCallout.description.setText(state.amountState.subtitle)

        paymentAmountButtonStack.isVisible = !state.loading && state.editMode

        paymentAmountButtonDone.let {
            // Done is enabled only when the selection changed, is valid and no save is running;
            // while saving, its text is cleared so the button loader below appears in its place.
            it.isEnabled =
                state.selectionChanged && !state.saving && state.selectionValid

            it.text = if (!state.saving) getString(R.string.done) else null
        }
        paymentAmountButtonLoader.isVisible = state.saving

        val nextItem = paymentAmountToolbar.menu.findItem(R.id.menu_item_next)

        // findItem gives null when the inflated menu lacks this item, in which case the next
        // button update is skipped.
        if (nextItem != null) {
            setToolbarButtonState(
                state.selectionValid,
                !state.loading && !state.editMode,
                nextItem
            )
        }

        adapter.submitList(state.amountState.options)
    }

    private fun setToolbarButtonState(enabled: Boolean, visible: Boolean, item: MenuItem) {
        item.isVisible = visible
        item.isEnabled = enabled

        // Enabled items use the primary colour at solid alpha; disabled ones use the on-background
        // colour at TEXT_LIGHT alpha.
        val colourAttr = if (enabled) R.attr.crvColorPrimary else R.attr.crvColorOnBackground
        val alphaType =
            if (enabled) ContextExtensions.AlphaType.SOLID else ContextExtensions.AlphaType.TEXT_LIGHT

        val menuItemColor = requireContext().getThemeAttrColor(colourAttr, alphaType)

        item.title = SpannableString(item.title).apply {
            // The span runs from 0 to the title's full length, so the whole title takes the chosen
            // colour.
            setSpan(ForegroundColorSpan(menuItemColor), 0, length, 0)
        }
    }

    private fun handleEvent(event: PaymentAmountEvent) {
        when (event) {
            is PaymentAmountEvent.Close -> close(event)

            PaymentAmountEvent.NavigateToPaymentDate ->
                findNavController().navigate(PaymentAmountFragmentDirections.actionToPaymentDate())

            is PaymentAmountEvent.ShowPopup -> showPopup(event)
        }
    }

    private fun close(event: PaymentAmountEvent.Close) {
        // The caller gets RESULT_OK only when something was edited; otherwise the result is left
        // unset.
        if (event.edited) {
            activity?.setResult(Activity.RESULT_OK)
        }

        // navigateUp returns false when this screen is the start destination, so the whole
        // activity is finished instead.
        if (!findNavController().navigateUp()) {
            activity?.finish()
        }
    }

    private fun showPopup(event: PaymentAmountEvent.ShowPopup) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.body)
            .setPositiveButton(event.positiveButton) { _, _ ->
                event.onPositiveButtonClick.invoke()
            }
            .setNegativeButton(event.negativeButton) { _, _ ->
                event.onNegativeButtonClick.invoke()
            }
            .setCancelable(false)
            .show()
    }
}
