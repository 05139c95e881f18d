/*
 * Shows a fragment listing either upcoming or past charges. It sends every user action to the view
 * model as an intent and reacts to the states and events the view model publishes. onViewCreated
 * subscribes to states and events first, then wires clicks and attaches the adapter, and only
 * after that requests the upcoming tab and the load, so both observers are registered before the
 * first results can arrive. Each state renders the selected tab's charges as a list or an
 * empty-state callout, while events drive the loading indicator and navigation.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCurveFlexChargesBinding
import com.zalvetec.credit.ibl.charges.chargeslist.model.CurveFlexChargeListItem
import com.zalvetec.credit.ibl.charges.chargeslist.ui.adapter.CurveFlexChargesListItemAdapter
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CreditIBLNavigationHandler
import com.zalvetec.navigation.credit.CurveFlexSettingsActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurveFlexChargesFragment :
    Fragment(R.layout.fragment_curve_flex_charges) {

    companion object {
        const val TAG = "CurveflexChargesFragment"

        fun newInstance(): Fragment {
            return CurveFlexChargesFragment()
        }
    }

    private val viewModel: CurveFlexChargesViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentCurveFlexChargesBinding::bind)

    /**
     * Read once from the navigation arguments; a fragment created without arguments, as
     * newInstance does, falls back to false.
     */
    private val isFaafs: Boolean by lazy {
        arguments?.let { CurveFlexChargesFragmentArgs.fromBundle(it).isFaafs } ?: false
    }

    /**
     * Built lazily on first access, which happens in setupUI. Only taps on past charges are
     * forwarded, as GoToPastCharge with the item's id; taps on any other item type do nothing.
     */
    private val adapter: CurveFlexChargesListItemAdapter by lazy {
        CurveFlexChargesListItemAdapter {
            when (it) {
                is CurveFlexChargeListItem.Charge.Past -> {
                    viewModel.onAction(CurveFlexChargesIntent.GoToPastCharge(it.id))
                }
                else -> Unit
            }

        }
    }


    private fun goToFlexSettings() {
        // With no attached activity the settings screen is simply not opened.
        activity?.let {
            CurveFlexSettingsActivityContract.startActivity(
                it,
                CurveFlexSettingsActivityContract.Params.Default
            )
        }
    }

    private fun goToPastSuccessfulCharge(event: CurveFlexChargesEvent.GoToPastCharge) {
        (activity as? CreditIBLNavigationHandler)?.navigateToPastSuccessfulCharge(
            event.chargeId,
        )
    }

    private fun hideLoading() {
        binding.flexChargesLoading.isVisible = false
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // The error handler also receives the root container and a callback that feeds intents
            // back to the view model; the trailing lambda maps each event to a view change or a
            // navigation step.
            onEventsWithError(
                viewModel,
                binding.flexChargesRootContainer,
                { intent: CurveFlexChargesIntent -> viewModel.onAction(intent) }
            ) { event: CurveFlexChargesEvent ->
                when (event) {
                    is CurveFlexChargesEvent.ShowLoading -> showLoading()
                    is CurveFlexChargesEvent.HideLoading -> hideLoading()
                    is CurveFlexChargesEvent.GoBack -> navigateBack()
                    is CurveFlexChargesEvent.GoToFlexSettings -> goToFlexSettings()
                    is CurveFlexChargesEvent.GoToPastCharge -> goToPastSuccessfulCharge(event = event)
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // Each state carries charges for both tabs, but only the selected one is rendered; for
            // example, PAST shows pastCharges even when upcomingCharges is filled.
            onStatesOfType<CurveFlexChargesState>(viewModel) { state ->
                when (state.selectedTab) {
                    CurveFlexChargesState.Tab.UPCOMING -> showCharges(state.upcomingCharges)
                    CurveFlexChargesState.Tab.PAST -> {
                        showCharges(state.pastCharges)
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        // When this follows the back callback from onViewCreated, that callback has already
        // disabled itself, so the press reaches the default back handling instead of sending
        // GoBack again.
        activity?.onBackPressed()
    }

    private fun setupListeners() {
        with(binding) {
            flexRepaymentChipUpcoming.setOnClickListener {
                viewModel.onAction(CurveFlexChargesIntent.UpcomingTab)
            }
            flexRepaymentChipPast.setOnClickListener {
                viewModel.onAction(CurveFlexChargesIntent.PastTab)
            }
            // Returns true only for the settings item, marking the click as consumed; any other
            // item returns false.
            flexChargesToolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.flex_settings -> {
                        viewModel.onAction(CurveFlexChargesIntent.SettingsTap)
                        true
                    }

                    else -> false
                }
            }
            flexChargesToolbar.setNavigationOnClickListener {
                viewModel.onAction(CurveFlexChargesIntent.GoBack)
            }
        }
    }

    private fun setupUI() {
        binding.flexChargesList.adapter = adapter
    }

    private fun showCharges(charges: CurveFlexChargesState.Charges) = when (charges) {
        is CurveFlexChargesState.Charges.Items -> {
            showItems(charges)
        }

        is CurveFlexChargesState.Charges.Empty -> showEmptyState(state = charges)
    }

    private fun showEmptyState(state: CurveFlexChargesState.Charges.Empty) {
        with(binding) {
            // List and empty container are toggled together so that exactly one of them is
            // visible; the title and description come from string resource ids held by the state.
            flexChargesEmptyStateContainer.isVisible = true
            flexChargesList.isVisible = false
            with(flexChargesEmptyStateCallout) {
                title.text = getString(state.title)
                description.text = getString(state.description)
            }
        }
    }

    private fun showItems(state: CurveFlexChargesState.Charges.Items) {
        with(binding) {
            flexChargesEmptyStateContainer.isVisible = false
            flexChargesList.isVisible = true
            // Mirrors showEmptyState's visibility settings, so switching between empty and filled
            // tabs never leaves both views shown.
            adapter.submitList(state.items)
        }
    }

    private fun showLoading() {
        binding.flexChargesLoading.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        setupListeners()
        setupUI()

        // Bound to the view lifecycle, so the callback is removed along with the view. It turns
        // itself off before sending GoBack, so later back presses are no longer intercepted.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CurveFlexChargesIntent.GoBack)
        }

        // The upcoming tab is selected before the load, which passes the isFaafs flag read from
        // the arguments.
        viewModel.onAction(CurveFlexChargesIntent.UpcomingTab)
        viewModel.onAction(CurveFlexChargesIntent.LoadCharges(isFaafs))
    }
}
