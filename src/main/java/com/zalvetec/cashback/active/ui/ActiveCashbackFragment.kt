/*
 * Renders the active cashback screen from states published by the view model, and sends user
 * actions back to it as intents. onViewCreated binds the layout, wires the click and back
 * handlers, inflates the toolbar menu, and then subscribes to states and events, in that order.
 * Each state switches between the loading, list and error views. A Loaded state is split across
 * handlers for the title, the limits menu, the combined limits text, the merchant selection and
 * the renewal panel. Navigation to the retailer picker happens only in response to a
 * NavigateToRetailers event.
 */
package com.zalvetec.cashback.active.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.cashback.R
import com.zalvetec.cashback.backOrCloseCashback
import com.zalvetec.cashback.databinding.FragmentCashbackActiveBinding
import com.zalvetec.cashback.limits.CashbackLimitsBottomSheet
import com.zalvetec.cashback.retailers.ui.RetailersFragment
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.design.ContextExtensions.getThemeAttrStyle
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class ActiveCashbackFragment : Fragment(R.layout.fragment_cashback_active) {

    private val viewModel: ActiveCashbackViewModel by viewModel()
    private lateinit var binding: FragmentCashbackActiveBinding

    /**
     * Fills the select-more-retailers panel from the panel's resource ids. The description string
     * is formatted with totalRetailersAllowed, so a limit of 3 fills its placeholder with 3.
     */
    private fun bindPanel(
        panel: ActiveCashbackState.Loaded.MerchantSelectionState.Panel.Visible,
        totalRetailersAllowed: Int,
    ) {
        binding.selectRetailersImage.setImageResource(panel.image)
        binding.selectMoreRetailersCallout.title.text = getString(panel.title)
        binding.selectMoreRetailersCallout.description.text =
            getString(panel.description, totalRetailersAllowed)
        binding.selectMoreButton.setText(panel.cta)
    }

    /**
     * Only a Visible selection state shows the merchants picker panel. Any other state just hides
     * the panel and leaves its earlier texts in place.
     */
    private fun handleCashbackSelectionState(cashbackSelectionState: ActiveCashbackState.Loaded.CashbackSelectionState) {
        val visible = cashbackSelectionState is ActiveCashbackState.Loaded.CashbackSelectionState.Visible
        binding.merchantsPickerPanel.isVisible = visible
        if (visible) {
            val state = cashbackSelectionState
            binding.merchantRenewalDateLabel.title.text =
                state.daysUntilRenewal.toString()

            binding.merchantRenewalDateItem.title.text =
                state.renewalDate

            // The bar is scaled to the cycle length. For example, max 30 with progress 12 fills
            // 40% of the bar.
            binding.renewalProgressIndicator.apply {
                max = state.cycleDuration
                progress = state.progress
            }

            with(binding.pickNewRetailersButton) {
                isVisible = state.reselectionAllowed
            }

            // The bold typeface is applied after the headline text appearance, so the appearance's
            // own style does not replace the bold weight.
            binding.totalEarnedItem.title.apply {
                text = AmountDataFormatter.format(
                    amountData = state.totalEarned,
                    context = requireContext()
                )
                TextViewCompat.setTextAppearance(
                    this,
                    requireContext().getThemeAttrStyle(R.attr.textAppearanceHeadline4)
                )
                setTypeface(typeface, Typeface.BOLD)
            }
        }
    }

    /**
     * The combined information block appears only when the limits state and the selection settings
     * state are both Visible. If either is hidden, the whole block is hidden.
     */
    private fun handleLimitsAndPeriod(loaded: ActiveCashbackState.Loaded) {
        val limitsVisible =
            loaded.limitsState is ActiveCashbackState.Loaded.LimitsState.Visible
        val selectionVisible =
            loaded.cashbackSelectionSettingsState is ActiveCashbackState.Loaded.CashbackSelectionState.Visible

        val visibility = limitsVisible && selectionVisible
        binding.cashbackSelectedInformation.isVisible = visibility
        if (visibility) {
            val limitsState =
                loaded.limitsState
            val selectionSettings =
                loaded.cashbackSelectionSettingsState

            // Only the description of this block is used, so its title stays hidden.
            binding.cashbackSelectedInformation.title.isVisible =
                false

            // The "#.##" pattern keeps at most two fractional digits and drops trailing zeros. For
            // example, 12.5 becomes "12.5", 10.0 becomes "10" and 7.456 becomes "7.46".
            val decimalFormat = DecimalFormat("#.##")
            val formattedPercentage =
                decimalFormat.format(loaded.limitsState.limits.maxMerchantsPercentage)

            // The string receives the formatted maximum merchant percentage and the selection
            // cycle duration, in that order.
            binding.cashbackSelectedInformation.description.text =
                getString(
                    R.string.cashback_selected_information,
                    formattedPercentage,
                    loaded.cashbackSelectionSettingsState.cycleDuration,
                )
        }
    }

    /**
     * This looks up the limits_info item in the toolbar menu. That item exists only because
     * setupListeners inflates the menu before the state subscription starts.
     */
    private fun handleLimitsState(loaded: ActiveCashbackState.Loaded) {
        with(binding.toolbar) {
            val visible = loaded.limitsState is ActiveCashbackState.Loaded.LimitsState.Visible
            this.menu.findItem(R.id.limits_info).isVisible = visible

            if (visible) {
                val limitsState = loaded.limitsState
                // The listener captures this Loaded state, so a click opens the sheet with the
                // limits from the most recent Visible state. When limits become hidden, the old
                // listener stays attached, but its menu item is hidden.
                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.limits_info) {
                        openCashbackLimitsBottomSheet(loaded.limitsState)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * The panel is shown whenever the panel type is Visible. CompleteSelection fills only the
     * list, NotSelected binds only the panel, and PartialSelection does both.
     */
    private fun handleMerchantSelectionState(
        merchantSelectionState: ActiveCashbackState.Loaded.MerchantSelectionState,
    ) {
        with(binding) {
            selectMoreRetailersPanel.isVisible =
                merchantSelectionState.panel is ActiveCashbackState.Loaded.MerchantSelectionState.Panel.Visible
            if (merchantSelectionState is ActiveCashbackState.Loaded.MerchantSelectionState.CompleteSelection) {
                selectedRetailersList.submitRetailersGroups(merchantSelectionState.retailersGroups)
            } else if (merchantSelectionState is ActiveCashbackState.Loaded.MerchantSelectionState.NotSelected) {
                bindPanel(
                    panel = merchantSelectionState.panel,
                    totalRetailersAllowed = merchantSelectionState.totalRetailersAllowed,
                )
            } else if (merchantSelectionState is ActiveCashbackState.Loaded.MerchantSelectionState.PartialSelection) {
                bindPanel(
                    panel = merchantSelectionState.panel,
                    totalRetailersAllowed = merchantSelectionState.totalRetailersAllowed,
                )
                selectedRetailersList.submitRetailersGroups(merchantSelectionState.retailersGroups)
            }
        }
    }

    private fun handleOldTitle(showOldScreenTitle: Boolean) {
        binding.selectedRetailersTitle.isVisible = showOldScreenTitle
    }

    /**
     * Passes the event's preselected retailers and selection period to the retailers screen as its
     * Params, through navigateSafely.
     */
    private fun navigateToRetailers(it: ActiveCashbackEvent.NavigateToRetailers) {
        findNavController().navigateSafely(
            ActiveCashbackFragmentDirections.navigateToRetailers(
                RetailersFragment.Params(
                    preselectedRetailers = it.preselectedRetailers,
                    selectionPeriodDays = it.selectionPeriodDays,
                )
            ),
        )
    }

    /**
     * Events are handled separately from states. NavigateToRetailers is currently the only event
     * this fragment acts on.
     */
    private fun onEventListeners() {
        with(ViewPresenterOfType) {
            onEventsOfType<ActiveCashbackEvent>(viewModel) {
                when (it) {
                    is ActiveCashbackEvent.NavigateToRetailers -> navigateToRetailers(it)
                }
            }
        }
    }

    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            onStatesOfType<ActiveCashbackState>(viewModel) {
                // Exactly one of these three views matches each of the Loading, Loaded and Error
                // states. The Init state shows none of them.
                binding.loading.isVisible = it is ActiveCashbackState.Loading
                binding.selectedRetailersList.isVisible = it is ActiveCashbackState.Loaded
                binding.errorLayout.isVisible = it is ActiveCashbackState.Error

                // On first seeing Init, the fragment sends the Init intent, and the view model is
                // expected to move on to another state.
                if (it is ActiveCashbackState.Init) {
                    viewModel.onIntent(ActiveCashbackIntent.Init)
                }

                // Handlers run in a fixed order on each Loaded state. Each one sets both
                // visibility and content, so a later state fully overrides an earlier one.
                if (it is ActiveCashbackState.Loaded) {
                    handleOldTitle(it.showOldScreenTitle)
                    handleLimitsState(it)
                    handleLimitsAndPeriod(it)
                    handleMerchantSelectionState(it.merchantSelectionState)
                    handleCashbackSelectionState(it.cashbackSelectionSettingsState)
                }
            }
        }
    }

    /**
     * Shows the limits sheet in the child fragment manager with no tag. The sheet is configured
     * with the terms link and the limits from the Visible state.
     */
    private fun openCashbackLimitsBottomSheet(state: ActiveCashbackState.Loaded.LimitsState.Visible) {
        CashbackLimitsBottomSheet
            .newInstance(
                CashbackLimitsBottomSheet.Config(
                    state.termsUrl,
                    state.limits,
                )
            ).show(childFragmentManager, null)
    }

    private fun setupListeners() {
        binding.retryButton.setOnClickListener {
            viewModel.onIntent(ActiveCashbackIntent.Retry)
        }

        // Both the select-more button and the pick-new button send the same SelectRetailers
        // intent. The view model then decides the navigation through an event.
        binding.selectMoreButton.setOnClickListener {
            viewModel.onIntent(ActiveCashbackIntent.SelectRetailers)
        }

        binding.pickNewRetailersButton.setOnClickListener {
            viewModel.onIntent(ActiveCashbackIntent.SelectRetailers)
        }

        // The back callback is tied to the view lifecycle, so it is removed when the view is
        // destroyed. It routes back presses through backOrCloseCashback, the same as the toolbar
        // arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backOrCloseCashback()
        }

        binding.toolbar.setNavigationOnClickListener {
            backOrCloseCashback()
        }

        // The menu must be inflated here, before onStateListeners runs. Otherwise findItem in
        // handleLimitsState would find no item.
        binding.toolbar.inflateMenu(R.menu.limits_menu)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before any listener or state handler touches the views.
        binding = FragmentCashbackActiveBinding.bind(view)

        setupListeners()

        // Subscribing after setupListeners ensures that the menu and buttons exist when the first
        // state is rendered.
        onStateListeners()

        onEventListeners()
    }
}
