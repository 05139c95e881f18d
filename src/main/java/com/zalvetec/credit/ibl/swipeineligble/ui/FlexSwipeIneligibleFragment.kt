/*
 * Shows a screen built from a configuration that the view model sends: an icon, a callout, up to
 * two buttons, an optional transaction panel, an expandable FAQ list and an optional caption. Taps
 * and back presses go to the view model as intents. It answers with states that switch between a
 * spinner and the content, and with events that navigate back or open the help center. On view
 * creation the fragment wires the views, subscribes to states and then events, and finally sends
 * Load with the purpose taken from its arguments.
 */
package com.zalvetec.credit.ibl.swipeineligble.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexSwipeIneligibleBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleIntent
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligiblePurpose
import com.zalvetec.credit.ibl.swipeineligble.model.FlexSwipeIneligibleScreenConfiguration
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexSwipeIneligibleFragment : Fragment(R.layout.fragment_flex_swipe_ineligible) {

    /**
     * Read lazily from the arguments on first use; requireArguments throws if the fragment has no
     * arguments. Whatever getParcelable returns, including null for a missing key, is passed
     * unchanged into Load.
     */
    private val purpose by lazy {
        requireArguments().getParcelable<FlexSwipeIneligiblePurpose>(PURPOSE_KEY)
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentFlexSwipeIneligibleBinding::bind)

    private val viewModel by viewModel<FlexSwipeIneligibleViewModel>()
    /**
     * Each FAQ tap sends OnExpandableItemClicked carrying the clicked item, so expansion state is
     * held by the view model rather than the adapter.
     */
    private val adapter by lazy {
        FlexSwipeIneligibleFaqAdapter { viewModel.onAction(FlexSwipeIneligibleIntent.OnExpandableItemClicked(it)) }
    }

    /**
     * Spreads the copy's arguments as format varargs, e.g. a resource "%1$s left" with arguments
     * ["3"] resolves to "3 left".
     */
    private fun resolve(copy: FlexSwipeIneligibleScreenConfiguration.Copy): String {
        return requireContext().getString(copy.stringResId, *copy.arguments.toTypedArray())
    }

    private fun hideLoading() {
        with(binding) {
            flexSwipeIneligibleLoading.isVisible = false
            flexSwipeIneligibleScrollContainer.isVisible = true
            flexSwipeIneligibleButtonStack.isVisible = true
        }
    }

    private fun navigateToCustomerSupport() {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }

    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError<FlexSwipeIneligibleIntent, FlexSwipeIneligibleEvent>(

                viewModel,
                binding.root,
                { viewModel.onAction(it) },
            ) { event ->
                when (event) {
                    FlexSwipeIneligibleEvent.NavigateBack -> {
                        // When the view model sends this after GoBack, the fragment's own callback
                        // has already disabled itself, so the dispatcher passes the press to the
                        // next enabled handler instead of looping back into GoBack.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }

                    FlexSwipeIneligibleEvent.NavigateToCustomerSupport -> navigateToCustomerSupport()
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // Collection is tied to the view lifecycle, so states stop reaching the binding once
            // the view is destroyed.
            viewLifecycleOwner.onStatesOfType<FlexSwipeIneligibleState>(viewModel) { state ->
                when (state) {
                    is FlexSwipeIneligibleState.Loaded -> updateUI(state)
                    FlexSwipeIneligibleState.Loading -> showLoading()
                }
            }
        }
    }

    private fun setupUI() {
        with(binding) {
            flexSwipeIneligibleFaqs.adapter = adapter
            // The callback disables itself before asking the view model, so only the first back
            // press becomes GoBack. The later NavigateBack event can then perform the real back
            // navigation.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                isEnabled = false
                viewModel.onAction(FlexSwipeIneligibleIntent.GoBack)
            }

            // The toolbar's up arrow goes through the same dispatcher, so it follows the same
            // GoBack round trip as the system back button.
            flexSwipeIneligibleToolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            flexSwipeIneligiblePrimaryButton.setOnClickListener {
                viewModel.onAction(FlexSwipeIneligibleIntent.OnPrimaryButtonClicked)
            }

            flexSwipeIneligibleSecondaryButton.setOnClickListener {
                viewModel.onAction(FlexSwipeIneligibleIntent.OnSecondaryButtonClicked)
            }
        }
    }

    private fun showLoading() {
        with(binding) {
            flexSwipeIneligibleLoading.isVisible = true
            flexSwipeIneligibleScrollContainer.isVisible = false
            flexSwipeIneligibleButtonStack.isVisible = false
        }
    }

    private fun updateUI(state: FlexSwipeIneligibleState.Loaded) {
        with(binding) {
            flexSwipeIneligibleIcon.image.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), state.configuration.icon)
            )
            with(flexSwipeIneligibleCallout) {
                title.text = resolve(state.configuration.title)
                description.text = resolve(state.configuration.message)
            }
            // Button text is only set when the configuration has a button. A missing button is
            // hidden and keeps its earlier text.
            with(flexSwipeIneligiblePrimaryButton) {
                state.configuration.primaryButton?.let {
                    text = resolve(it.copy)
                }
                isVisible = state.configuration.primaryButton != null
            }
            with(flexSwipeIneligibleSecondaryButton) {
                state.configuration.secondaryButton?.let {
                    text = resolve(it.copy)
                }
                isVisible = state.configuration.secondaryButton != null
            }
            // Transaction fields are filled only when present. Otherwise the panel is hidden and
            // any earlier values stay in it.
            state.configuration.transaction?.let {
                flexSwipeIneligibleTransactionIcon.image.setImageResource(it.category)
                flexSwipeIneligibleTransaction.title.text = it.title
                flexSwipeIneligibleTransaction.subtitle.text = it.timestamp
                flexSwipeIneligibleTransactionCurrency.currency.text = it.amount
            }
            flexSwipeIneligibleTransactionPanel.isVisible = state.configuration.transaction != null
            adapter.submitList(state.configuration.expandableItems)

            // Without topCaption the text is empty and the type is NONE. With one, the resolved
            // text is shown at TOP.
            flexSwipeIneligibleButtonStack.setCaptionText(state.configuration.topCaption?.let { resolve(it) }.orEmpty())
            flexSwipeIneligibleButtonStack.setCaptionType(state.configuration.topCaption?.let { ButtonStack.CaptionType.TOP }
                ?: ButtonStack.CaptionType.NONE)
            // Content becomes visible only after every field above has been filled, so a partly
            // updated screen is never shown.
            hideLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()

        listenToStates()
        listenToEvents()

        // Sent last, after the click handlers and both subscriptions are in place.
        viewModel.onAction(
            FlexSwipeIneligibleIntent.Load(purpose)
        )
    }

    companion object {
        private const val PURPOSE_KEY = "FlexSwipeIneligiblePurposeKey"

        /**
         * Stores the purpose under PURPOSE_KEY. This is the only way shown to give the fragment
         * the arguments that the lazy purpose needs.
         */
        fun newInstance(purpose: FlexSwipeIneligiblePurpose): Fragment {
            return FlexSwipeIneligibleFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(PURPOSE_KEY, purpose)
                }
            }
        }
    }
}
