/*
 * Shows the user's open-banking account connections as a list and lets them add another account or
 * open one. When the view is created it wires the toolbar, back handling, list and button,
 * subscribes to view-model events and states, then sends Load and TrackScreenView. User actions
 * become intents sent to the view model, which answers with states that redraw the screen and
 * events that launch flows or close it. Both activity-result launchers send Load again when the
 * launched flow reports success, so the list refreshes after the user returns.
 */
package com.zalvetec.credit.ibl.flexaispconnections.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexAispConnectionsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.open_banking.ManageAccountContract
import com.zalvetec.navigation.open_banking.models.ManageAccountDestination
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FlexAispConnectionsFragment :
    Fragment(R.layout.fragment_flex_aisp_connections) {
    private val viewModel: FlexAispConnectionsViewModel by viewModel()

    private val binding: FragmentFlexAispConnectionsBinding by FragmentViewBindingDelegate(
        this,
        FragmentFlexAispConnectionsBinding::bind,
    )

    /**
     * Built with the fragment rather than the view, so it survives view recreation; a tapped row
     * is forwarded as a GoToViewAccount intent carrying that connected account.
     */
    private val adapter = FlexAispConnectionsListAdapter { connectedAccount ->
        viewModel.onAction(FlexAispConnectionsIntent.GoToViewAccount(connectedAccount))
    }

    /**
     * Registered as a property initializer because Android requires result launchers to be
     * registered before the fragment reaches the CREATED state.
     */
    private val aispLauncher =
        registerForActivityResult(OnboardingActivityContract.activityResultContract) { res ->
            if (res.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK reloads; a cancelled onboarding flow leaves the current list
                // untouched.
                viewModel.onAction(FlexAispConnectionsIntent.Load)
            }
        }

    // The manage-account flow reports a changed connection with result code 200
    private val manageConnectionLauncher =
        registerForActivityResult(ManageAccountContract.activityResultContract) { res ->
            if (res.resultCode == 200) {
                viewModel.onAction(FlexAispConnectionsIntent.Load)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupBackPressListener()
        setupUI()
        listenToEvents()
        listenToStates()

        // Sent on every view creation, so coming back to this fragment from the back stack also
        // reloads the connections.
        viewModel.onAction(FlexAispConnectionsIntent.Load)
        viewModel.onAction(FlexAispConnectionsIntent.TrackScreenView)
    }

    private fun setupBackPressListener() {
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Disabling the callback first means the later Close event's onBackPressed goes to the
            // next handler instead of re-entering this callback in a loop.
            isEnabled = false
            viewModel.onAction(FlexAispConnectionsIntent.Close)
        }
    }

    private fun setupToolbar() {
        binding.flexAispConnectionsToolbar.setNavigationOnClickListener {
            // Routes through the dispatcher, so the callback above runs first and the view model
            // decides on closing.
            activity?.onBackPressed()
        }
    }

    private fun setupUI() {
        binding.apply {
            flexAispConnectionsRecyclerView.adapter = adapter
            flexAispConnectionsAddAnotherAccount.setOnClickListener {
                viewModel.onAction(FlexAispConnectionsIntent.ConnectAnotherAccount)
            }
        }
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Errors are shown against the root view, and intents produced by the error handler
            // are passed back to the view model.
            onEventsWithError(
                viewModel,
                binding.root,
                { intent: FlexAispConnectionsIntent -> viewModel.onAction(intent) },
            ) { event: FlexAispConnectionsEvent ->
                when (event) {
                    is FlexAispConnectionsEvent.LaunchConnectOpenBankingFlow -> launchConnectOpenBankingFlow()
                    is FlexAispConnectionsEvent.GoToViewAccount -> goToViewAccount(event)
                    FlexAispConnectionsEvent.Close -> {
                        // Because the back callback disabled itself before Close was sent, this
                        // press reaches the activity's default back handling.
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<FlexAispConnectionsState>(viewModel) { state ->
                when (state) {
                    FlexAispConnectionsState.Loading ->
                        showLoading()

                    is FlexAispConnectionsState.Loaded ->
                        updateUI(state)
                }
            }
        }
    }

    private fun showLoading() {
        binding.flexAispConnectionsScrollView.visibility = View.GONE
        binding.flexAispConnectionsLoadView.visibility = View.VISIBLE
    }

    private fun updateUI(state: FlexAispConnectionsState.Loaded) {
        binding.flexAispConnectionsScrollView.visibility = View.VISIBLE
        // A Loaded state with isLoading true shows the list and the loader together, for example
        // during a reload after a flow returns.
        binding.flexAispConnectionsLoadView.visibility =
            if (state.isLoading.not()) View.GONE else View.VISIBLE
        // Disabled while loading so another connect flow cannot be started in the middle of a
        // refresh.
        binding.flexAispConnectionsAddAnotherAccount.isEnabled = !state.isLoading

        binding.flexAispConnectionsAddAnotherAccount.title.text =
            getText(state.connectAccountCta)
        adapter.submitList(state.connectedAccounts)
    }

    private fun launchConnectOpenBankingFlow() {
        aispLauncher.launch(
            OnboardingActivityContract.Params(
                journey = Journey.AISP,
            ),
        )
    }

    private fun goToViewAccount(event: FlexAispConnectionsEvent.GoToViewAccount) {
        // Both ids are passed so the manage-account flow opens straight on that account's details
        // screen.
        manageConnectionLauncher.launch(
            ManageAccountContract.Params(
                startDestination =
                    ManageAccountDestination.AispAccountDetails(
                        aispConnectionId = event.aispConnectionId,
                        aispAccountId = event.aispAccountId,
                    ),
            ),
        )
    }

    companion object {
        /**
         * Makes newInstance callable as a static method from Java.
         */
        @JvmStatic
        fun newInstance(): FlexAispConnectionsFragment {
            return FlexAispConnectionsFragment()
        }

        const val TAG = "FlexAispConnectionsFragment"
    }
}
