/*
 * Shows the debit-to-credit card activation screen, with a benefits list, a callout title and a
 * continue button, all driven by a view model. States from the view model reach one listener,
 * which switches between the loading view and the loaded content. An Initial state sends a Load
 * intent back. Clicks and benefit info taps go to the view model as intents. One-off events finish
 * the activity, navigate back or open a benefit info bottom sheet.
 */
package com.zalvetec.credit.debittocredit.cardactivation.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentDebitToCreditCardActivationBinding
import com.zalvetec.credit.debittocredit.intro.ui.DebitToCreditBenefitInfoBottomSheet
import com.zalvetec.credit.debittocredit.intro.ui.DebitToCreditBenefitsAdapter
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.debitToCreditActivation.DebitToCreditActivationActivityContract
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebitToCreditCardActivationFragment :
    Fragment(R.layout.fragment_debit_to_credit_card_activation) {
    /**
     * Read only from methods that run from onViewCreated onward, when the fragment's view exists
     * to bind.
     */
    private val binding: FragmentDebitToCreditCardActivationBinding by FragmentViewBindingDelegate(
        this,
        FragmentDebitToCreditCardActivationBinding::bind
    )

    /**
     * Created on first access in setupUI. A tapped info item is sent to the view model as
     * OnBenefitInfo carrying that benefit.
     */
    private val adapter: DebitToCreditBenefitsAdapter by lazy {
        DebitToCreditBenefitsAdapter(
            onInfoClick = { benefitInfo ->
                viewModel.onAction(DebitToCreditCardActivationIntent.OnBenefitInfo(benefitInfo))
            }
        )
    }

    internal val viewModel by viewModel<DebitToCreditCardActivationViewModel>()

    /**
     * Hides both content containers so only the loader shows. hideLoading does not bring them
     * back; updateUI does.
     */
    private fun displayLoading() = with(binding) {
        debitToCreditCardActivationContainer.isVisible = false
        continueContainer.isVisible = false
        loadingViewContainer.isVisible = true
    }

    private fun hideLoading() = with(binding) {
        loadingViewContainer.isVisible = false
    }


    private fun listenToStates() {
        val presenter = viewModel
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Kept as one lambda instance so the same reference is passed to both addStateListener
            // and removeStateListener. States of any other type are ignored.
            val listener: (ViewState) -> Unit = { state ->
                if (state is DebitToCreditCardActivationState) {
                    when (state) {
                        DebitToCreditCardActivationState.Initial -> {
                            // Asks the view model to load as soon as the initial state is
                            // delivered.
                            viewModel.onAction(DebitToCreditCardActivationIntent.Load)
                        }

                        is DebitToCreditCardActivationState.Loading -> {
                            displayLoading()
                        }

                        is DebitToCreditCardActivationState.Loaded -> {
                            // The loader is hidden first, then updateUI fills and shows the
                            // content containers.
                            hideLoading()
                            updateUI(state)
                        }
                    }
                }
            }
            // The state listener is only registered while the view is started
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    presenter.addStateListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    presenter.removeStateListener(listener)
                }
            })
        }
    }

    /**
     * The with receiver supplies onEventsWithError, used at the end of this method.
     */
    private fun onEventListeners() = with(CurveFlexErrorEventHandlerViewPresenter) {
        val viewModel = this@DebitToCreditCardActivationFragment.viewModel
        val view = binding.root
        val onAction: (DebitToCreditCardActivationIntent) -> Unit = { intent ->
            this@DebitToCreditCardActivationFragment.viewModel.onAction(intent)
        }
        val handleEvents: (DebitToCreditCardActivationEvent) -> Unit = { event ->
            when (event) {
                is DebitToCreditCardActivationEvent.Finish -> activity?.let {
                    DebitToCreditActivationActivityContract.finishActivityWithResult(
                        activity = it,
                        result = ActivityContract.Empty
                    )
                }

                // Same back handling as the toolbar navigation button.
                DebitToCreditCardActivationEvent.NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()

                is DebitToCreditCardActivationEvent.OpenBenefitInfo -> {
                    // Shown through the child fragment manager with no tag, so each event adds a
                    // new sheet.
                    DebitToCreditBenefitInfoBottomSheet
                        .newInstance(event.benefitInfo)
                        .show(childFragmentManager, null)
                }
            }
        }
        // The root view is passed as the snackbar host, with the intent forwarder and the event
        // handler above.
        onEventsWithError(
            viewModel,
            snackbarView = view,
            onAction = onAction,
            handleEvents = handleEvents
        )
    }

    private fun setupListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            this@DebitToCreditCardActivationFragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        continueButton.setOnClickListener {
            viewModel.onAction(DebitToCreditCardActivationIntent.Continue)
        }
    }

    private fun setupUI() = with(binding) {
        benefitsRecyclerView.adapter = adapter
    }

    private fun updateUI(loaded: DebitToCreditCardActivationState.Loaded) = with(binding) {
        adapter.submitList(loaded.debitToCreditBenefits)
        continueContainer.isVisible = true
        debitToCreditCardActivationContainer.isVisible = true
        // titleRes is a string resource id, resolved here to text.
        debitToCreditActivationCallout.title.text = getString(loaded.titleRes)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before listenToStates, so that the list from any Loaded
        // state has a place to show.
        setupUI()
        setupListeners()
        listenToStates()
        onEventListeners()
    }
}
