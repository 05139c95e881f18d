/*
 * Runs the paused-account screen by sending intents to the view model's onAction and rendering the
 * Loaded state it publishes. Navigation events that come back from the view model are handled
 * here. Taps on FAQ items, on the secondary button, on the toolbar arrow and on system back all go
 * through the view model rather than acting directly. The two navigation events are turned into a
 * back press or a help center launch.
 */
package com.zalvetec.credit.faafs.accountstatusdetails.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFaafsAccountPausedBinding
import com.zalvetec.credit.ibl.swipeineligble.ui.FlexSwipeIneligibleFaqAdapter
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for Faafs Account Paused Screen
 */
internal class FaafsAccountPausedFragment : Fragment(R.layout.fragment_faafs_account_paused) {

    /**
     * Binds to the fragment's root view, so it is only usable between view creation and
     * destruction.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentFaafsAccountPausedBinding::bind)

    private val viewModel: FaafsAccountPausedViewModel by viewModel()

    /**
     * Built lazily once per fragment, and each tapped FAQ item is forwarded as
     * OnExpandableItemClicked.
     */
    private val adapter: FlexSwipeIneligibleFaqAdapter by lazy {
        FlexSwipeIneligibleFaqAdapter { item ->
            viewModel.onAction(FaafsAccountPausedIntent.OnExpandableItemClicked(item))
        }
    }

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // Tied to viewLifecycleOwner, so the subscription follows the view rather than the
            // fragment instance.
            viewLifecycleOwner.onEventsOfType<FaafsAccountPausedEvent>(viewModel) { event ->
                when (event) {
                    // Reaches the system back handling only because the callback in setupUI has
                    // already disabled itself.
                    FaafsAccountPausedEvent.NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                    FaafsAccountPausedEvent.NavigateToCustomerSupport -> navigateToCustomerSupport()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<FaafsAccountPausedState>(viewModel) { state ->
                when (state) {
                    is FaafsAccountPausedState.Loaded -> updateUI(state)
                }
            }
        }
    }

    private fun navigateToCustomerSupport() {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }

    private fun setupUI() {
        binding.apply {
            faafsAccountPausedFaqs.setAdapter(adapter)
            // Registered against viewLifecycleOwner, so the callback goes away with the view. It
            // turns itself off before sending GoBack. A later onBackPressed call then skips it
            // instead of sending GoBack again.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                isEnabled = false
                viewModel.onAction(FaafsAccountPausedIntent.GoBack)
            }
            // Uses the same dispatcher as system back, so the first tap reaches the callback
            // above.
            faafsAccountPausedToolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            faafsAccountPausedSecondaryButton.setOnClickListener {
                viewModel.onAction(FaafsAccountPausedIntent.OnSecondaryButtonClicked)
            }
        }
    }

    private fun updateUI(state: FaafsAccountPausedState.Loaded) {
        binding.apply {
            // State holds resource ids, which are resolved here against the current context.
            faafsAccountPausedIcon.image.setImageDrawable(AppCompatResources.getDrawable(requireContext(), state.icon))
            faafsAccountPausedCallout.title.text = getString(state.title)
            faafsAccountPausedCallout.description.text = getString(state.message)
            faafsAccountPausedSecondaryButton.text = getString(state.secondaryButton)
            adapter.submitList(state.expandableItems)
            faafsAccountPausedButtonStack.setCaptionType(ButtonStack.CaptionType.NONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        listenToStates()
        listenToEvents()
        // Sent last, after both observers are registered, so the first state is rendered.
        viewModel.onAction(FaafsAccountPausedIntent.Load)
    }

    companion object {
        fun newInstance(): Fragment {
            return FaafsAccountPausedFragment()
        }
    }
}
