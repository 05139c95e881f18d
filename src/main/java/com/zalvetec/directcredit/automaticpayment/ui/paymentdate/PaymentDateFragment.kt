/*
 * Shows a list of payment-date options and sends every user action (item and day clicks, back,
 * done, the next menu item) to PaymentDateViewModel. States from the view model redraw the screen.
 * They switch between the loader and the content, and between edit mode (done button) and non-edit
 * mode (next menu item). Events from the view model close the screen, show a two-button dialog or
 * navigate to the payment-method destination. The hosting activity must be a ScopeActivity, since
 * onCreate casts it and links the scopes before the lazily resolved view model is first read.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentdate

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zalvetec.common.ui.ext.setTitleWithPunctuation
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.directcredit.R
import com.zalvetec.directcredit.databinding.FragmentPaymentDateBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentDateFragment : ScopeFragment(R.layout.fragment_payment_date) {

    private val viewModel: PaymentDateViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentPaymentDateBinding::bind)

    /**
     * Built lazily on first use in onViewCreated and kept for the fragment's lifetime, so a
     * recreated view reuses the same adapter; both click callbacks go straight to view-model
     * methods.
     */
    private val adapter by lazy {
        PaymentDateListAdapter(
            viewModel::onItemClicked,
            viewModel::onItemDayClicked,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are declared in the activity's scope, which Koin 3.1 doesn't link this scope to.
        scope.linkTo((requireActivity() as ScopeActivity).scope)
        // This runs from onCreate, so it happens once per fragment instance rather than each time
        // the view is recreated.
        viewModel.onViewCreated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentDateList.adapter = adapter
        setupToolbar()
        // Only states and events of the payment-date types are handled; anything else from the
        // view model is ignored.
        onStates(viewModel) { state -> if (state is PaymentDateState) setupUi(state) }
        onEvents(viewModel) { event -> if (event is PaymentDateEvent) handleEvent(event) }
    }

    private fun setupToolbar() {
        // The callback is bound to the view lifecycle, so it is removed with the view; while
        // registered, a system back press goes to the view model instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClicked()
        }
        binding.paymentDateButtonDone.setOnClickListener {
            viewModel.onDoneClicked()
        }
        binding.paymentDateToolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
        binding.paymentDateToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_next -> {
                    viewModel.onNextClicked()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupUi(state: PaymentDateState) {
        binding.paymentDateLoader.isVisible = state.loading
        binding.paymentDateViews.isVisible = state.loading.not()
        binding.paymentDateCallout.setTitleWithPunctuation(state.dateState.title)
        binding.paymentDateCallout.description.text = state.dateState.subtitle
        binding.paymentDateButtonStack.isVisible = state.loading.not() && state.editMode
        // While saving, the done button is disabled and its text is cleared, so the inline loader
        // on the next lines shows in its place.
        binding.paymentDateButtonDone.isEnabled = state.selectionChanged && state.saving.not()
        binding.paymentDateButtonDone.text = if (state.saving.not()) getString(R.string.done) else null
        binding.paymentDateButtonLoader.isVisible = state.saving
        // The menu item may be missing, so the lookup is null-guarded; next is offered only
        // outside edit mode.
        binding.paymentDateToolbar.menu.findItem(R.id.menu_item_next)?.let { it.isVisible = state.editMode.not() }
        adapter.submitList(state.dateState.options)
    }

    private fun handleEvent(event: PaymentDateEvent) {
        when (event) {
            is PaymentDateEvent.Close -> close(event)
            is PaymentDateEvent.ShowPopup -> showPopup(event)
            PaymentDateEvent.NavigateToPaymentMethod ->
                findNavController().navigate(PaymentDateFragmentDirections.actionToPaymentMethod())
        }
    }

    private fun close(event: PaymentDateEvent.Close) {
        // RESULT_OK is set only when something was edited; otherwise the activity's result is left
        // untouched.
        if (event.edited) {
            activity?.setResult(Activity.RESULT_OK)
        }
        // popBackStack returns false when this is the graph's start destination, and then the
        // whole activity is finished instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun showPopup(event: PaymentDateEvent.ShowPopup) {
        // The dialog cannot be cancelled, so the user must press one of the two buttons, and each
        // button calls its matching callback on the event.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.body)
            .setPositiveButton(event.positiveButton) { _, _ -> event.onPositiveButtonClick() }
            .setNegativeButton(event.negativeButton) { _, _ -> event.onNegativeButtonClick() }
            .setCancelable(false)
            .show()
    }
}
