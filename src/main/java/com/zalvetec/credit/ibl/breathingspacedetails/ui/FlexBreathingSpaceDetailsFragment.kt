/*
 * Shows a list of breathing-space detail items and sends the screen's user actions to the view
 * model as intents. When the view is created, the fragment wires up back handling and the support
 * button, then subscribes to view model states and events, and only then asks for a load and a
 * screen-view track. Loaded states hide the spinner and feed the list adapter, and Loading swaps
 * the content for the spinner. Events either go back or open the help center.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexBreathingSpaceDetailsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexBreathingSpaceDetailsFragment :
    Fragment(R.layout.fragment_flex_breathing_space_details) {

    companion object {
        const val TAG = "FlexBreathingSpaceDetailsFragment"

        fun newInstance(): FlexBreathingSpaceDetailsFragment {
            return FlexBreathingSpaceDetailsFragment()
        }
    }

    private val viewModel: FlexBreathingSpaceDetailsViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentFlexBreathingSpaceDetailsBinding::bind)
    /**
     * Created once for each fragment instance and attached to the RecyclerView again in setupUI
     * each time a view is created.
     */
    private val adapter by lazy { FlexBreathingSpaceDetailsListAdapter() }

    private fun setupUI() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // turns itself off before sending GoBack, so the second onBackPressed from the GoBack
        // event falls past it instead of looping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(FlexBreathingSpaceDetailsIntent.GoBack)
        }
        binding.flexBreathingSpaceDetailsRecyclerview.adapter = adapter
        // Goes through the dispatcher, so the toolbar arrow takes the same view model path as the
        // system back button.
        binding.flexBreathingSpaceDetailsToolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.flexBreathingSpaceDetailsCustomerSupportButton.setOnClickListener {
            viewModel.onAction(FlexBreathingSpaceDetailsIntent.OnCustomerSupportTaped)
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            onStatesOfType<FlexBreathingSpaceDetailsState>(viewModel) { state ->
                when (state) {
                    is FlexBreathingSpaceDetailsState.Loaded -> updateUI(state)
                    FlexBreathingSpaceDetailsState.Loading -> showLoading()
                }
            }
        }
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Events typed as FlexBreathingSpaceDetailsEvent reach this block. The error presenter
            // gets the root view and viewModel::onAction to pass its own actions back.
            onEventsWithError(viewModel, binding.root, viewModel::onAction) { event: FlexBreathingSpaceDetailsEvent ->
                when (event) {
                    FlexBreathingSpaceDetailsEvent.GoBack -> {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    FlexBreathingSpaceDetailsEvent.NavigateToCustomerSupport -> navigateToCustomerSupport()
                }
            }
        }
    }

    private fun navigateToCustomerSupport() {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }

    private fun showLoading() {
        binding.flexBreathingSpaceDetailsLoading.isVisible = true
        binding.flexBreathingSpaceDetailsContent.isVisible = false
    }

    private fun hideLoading() {
        binding.flexBreathingSpaceDetailsLoading.isVisible = false
        binding.flexBreathingSpaceDetailsContent.isVisible = true
    }

    /**
     * The spinner is hidden before the list is submitted, so the content container is visible when
     * the rows arrive.
     */
    private fun updateUI(state: FlexBreathingSpaceDetailsState.Loaded) {
        hideLoading()
        adapter.submitList(state.items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        listenToStates()
        listenToEvents()
        // Both subscriptions are already in place when Load is sent.
        viewModel.onAction(FlexBreathingSpaceDetailsIntent.Load)
        viewModel.onAction(FlexBreathingSpaceDetailsIntent.TrackScreenView)
    }
}
