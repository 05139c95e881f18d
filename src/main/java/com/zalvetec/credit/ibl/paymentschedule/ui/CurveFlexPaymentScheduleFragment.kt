/*
 * Shows a loan's repayment schedule in a list, driven by a view model through intents, states and
 * events. onViewCreated subscribes to states and events, wires the toolbar and adapter, registers
 * a back handler, then sends a screen-view intent and a load intent built from the navigation
 * args. Each state puts its repayments into the adapter, while events toggle the loading indicator
 * or navigate back. Toolbar navigation and the system back button both send GoBack to the view
 * model, which answers with a GoBack event.
 */
package com.zalvetec.credit.ibl.paymentschedule.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexPaymentScheduleBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.loandetails.ui.adapter.CurveFlexLoanDetailsRepaymentsAdapter
import com.zalvetec.credit.model.CurrencyExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CurveFlexPaymentScheduleFragment :
    Fragment(R.layout.fragment_flex_payment_schedule),
    CurrencyExt {
    private val viewModel: CurveFlexPaymentScheduleViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentFlexPaymentScheduleBinding::bind)

    /**
     * The adapter lives as long as the fragment, not the view, so it survives view recreation and
     * is reattached to the new RecyclerView in setupUI.
     */
    private val adapter: CurveFlexLoanDetailsRepaymentsAdapter by lazy { CurveFlexLoanDetailsRepaymentsAdapter() }

    val args: CurveFlexPaymentScheduleFragmentArgs by navArgs()

    @MainThread
    private fun hideLoading() {
        with(binding) {
            flexLoanDetailsPaymentScheduleLoading.visibility = View.GONE
        }
    }

    @MainThread
    private fun listenToEvents() {
        // Error events are shown as a snackbar or dialog; screen events are handled below
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                binding.flexContainer,
                { intent: CurveFlexPaymentScheduleIntent -> viewModel.onAction(intent) }
            ) { event: CurveFlexPaymentScheduleEvent ->
                when (event) {
                    is CurveFlexPaymentScheduleEvent.ShowLoading -> showLoading()

                    is CurveFlexPaymentScheduleEvent.HideLoading -> hideLoading()

                    is CurveFlexPaymentScheduleEvent.GoBack -> {
                        navigateBack()
                    }
                }
            }
        }
    }

    @MainThread
    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // Registered on the view's lifecycle owner rather than the fragment, so the
            // subscription is tied to the current view.
            viewLifecycleOwner.onStatesOfType(viewModel) { state: CurveFlexPaymentScheduleState ->
                updateUI(state)
            }
        }
    }

    private fun navigateBack() {
        // This back press goes through the activity's dispatcher, so it reaches the callback from
        // onViewCreated only while that callback is still enabled.
        activity?.onBackPressed()
    }

    @MainThread
    private fun setupListeners() {
        with(binding) {
            flexLoanDetailsPaymentScheduleToolbar.setNavigationOnClickListener {
                viewModel.onAction(CurveFlexPaymentScheduleIntent.GoBack)
            }
        }
    }

    @MainThread
    private fun setupUI() {
        with(binding) {
            flexLoanDetailsPaymentScheduleRepayments.adapter = adapter
        }
    }

    @MainThread
    private fun showLoading() {
        with(binding) {
            flexLoanDetailsPaymentScheduleLoading.visibility = View.VISIBLE
        }
    }

    @MainThread
    fun updateUI(state: CurveFlexPaymentScheduleState) {
        // Every emitted state resubmits the whole repayments list.
        adapter.submitList(state.loanDetails.repayments)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        listenToStates()
        listenToEvents()
        setupListeners()
        setupUI()

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view registers a fresh, enabled one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Disabling first lets the back press that navigateBack later triggers go on to other
            // handlers instead of returning here.
            isEnabled = false
            viewModel.onAction(CurveFlexPaymentScheduleIntent.GoBack)
        }

        viewModel.onAction(CurveFlexPaymentScheduleIntent.TrackScreenView)
        // Both intents are sent again each time the view is created.
        viewModel.onAction(CurveFlexPaymentScheduleIntent.Load(args.loanDetailsInfo.loanID))
    }
}
