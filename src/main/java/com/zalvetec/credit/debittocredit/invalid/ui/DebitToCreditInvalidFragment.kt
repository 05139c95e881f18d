/*
 * Shows a rejection screen whose artwork and text come from the CreditBinInvalidType passed in as
 * a navigation argument, then lets the user leave the flow. On view creation the argument is sent
 * to the view model as an Init intent, and the Init state it emits drives updateUI. All three exit
 * routes (system back, the toolbar navigation icon and the rejected button) send the same
 * GoToWallet intent. The NavigateToWallet event that comes back finishes the hosting activity with
 * a false result.
 */
package com.zalvetec.credit.debittocredit.invalid.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentDebitToCreditInvalidBinding
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.debitToCreditOnboarding.DebitToCreditOnboardingActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebitToCreditInvalidFragment : Fragment(R.layout.fragment_debit_to_credit_invalid) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDebitToCreditInvalidBinding::bind)
    private val viewModel: DebitToCreditInvalidViewModel by viewModel()
    private val args by navArgs<DebitToCreditInvalidFragmentArgs>()

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // State listener is attached while the view lifecycle is started
            viewLifecycleOwner.onStatesOfType<DebitToCreditInvalidState>(viewModel) { state ->
                when (state) {
                    is DebitToCreditInvalidState.Init -> {
                        updateUI(creditBinInvalidType = state.creditBinInvalidType)
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type reaches the screen through the view model rather than straight into updateUI,
        // so the views are drawn only from emitted state.
        viewModel.onAction(DebitToCreditInvalidIntent.Init(args.creditBinInvalidType))
        setupListeners()
        listenToStates()
        onEventListeners()
    }

    private fun onEventListeners() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Error events are shown as snackbar or dialog, screen events go to handle()
            onEventsWithError(
                viewModel,
                snackbarView = binding.root,
                onAction = { intent: DebitToCreditInvalidIntent -> viewModel.onAction(intent) },
                handleEvents = { event: DebitToCreditInvalidEvent -> event.handle() },
            )
        }
    }

    private fun setupListeners() {
        // Passing true enables the callback at once, so system back no longer pops this fragment
        // and goes to the view model instead; tying it to viewLifecycleOwner removes it when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onAction(DebitToCreditInvalidIntent.GoToWallet)
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(DebitToCreditInvalidIntent.GoToWallet)
        }

        binding.rejectedButton.setOnClickListener {
            viewModel.onAction(DebitToCreditInvalidIntent.GoToWallet)
        }
    }

    /**
     * Each field of the type is a resource id, and getString resolves the title and description
     * ids into text.
     */
    private fun updateUI(creditBinInvalidType: CreditBinInvalidType) {
        binding.rejectedIcon.setImageResource(creditBinInvalidType.illustrationRes)

        with(binding.rejectedCallout) {
            title.text = getString(creditBinInvalidType.titleRes)
            description.text = getString(creditBinInvalidType.descriptionRes)
        }
    }

    private fun DebitToCreditInvalidEvent.handle() {
        when (this) {
            DebitToCreditInvalidEvent.NavigateToWallet -> {
                // When the fragment is detached, activity is null and the event is dropped without
                // finishing anything.
                activity?.let {
                    DebitToCreditOnboardingActivityContract.finishActivityWithResult(
                        it,
                        DebitToCreditOnboardingActivityContract.Result(false),
                    )
                }
            }
        }
    }
}
