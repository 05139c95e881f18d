/*
 * Shows a cashback upgrade screen that sends user actions to UpgradeCashbackViewModel as intents
 * and reacts to its states and one-off events. Button taps, toolbar navigation and system back
 * become intents, and the view model answers with events that open the product selector, the
 * retailers preview, or finish the activity as canceled. Screen copy comes from the Loaded state,
 * while tier, terms URL, limits and selection period come from the navigation args. A successful
 * product-selector result is fed back as a NavigateToSelection intent, and the resulting
 * OpenSelection event re-initialises the shared root view model.
 */
package com.zalvetec.cashback.upgrade.ui

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.cashback.R
import com.zalvetec.cashback.databinding.FragmentCashbackUpgradeBinding
import com.zalvetec.cashback.limits.CashbackLimitsBottomSheet
import com.zalvetec.cashback.model.Limits
import com.zalvetec.cashback.retailers.ui.RetailersFragment
import com.zalvetec.cashback.root.ui.CashbackRootIntent
import com.zalvetec.cashback.root.ui.CashbackRootViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.cashback.CashbackActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

internal class UpgradeCashbackFragment : Fragment(R.layout.fragment_cashback_upgrade) {

    private val viewModel by viewModel<UpgradeCashbackViewModel>()
    /**
     * Koin's sharedViewModel is scoped to the host activity, so this instance is shared with other
     * fragments in the same activity.
     */
    private val sharedViewModel by sharedViewModel<CashbackRootViewModel>()

    /**
     * Assigned in setupCallbacks during onViewCreated, and openUpgrade depends on it, so launching
     * before that would throw an uninitialized-property error.
     */
    private lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    private val args by navArgs<UpgradeCashbackFragmentArgs>()

    private val binding by FragmentViewBindingDelegate(this, FragmentCashbackUpgradeBinding::bind)

    /**
     * setupCallbacks runs before event collection starts, so the launcher already exists when an
     * OpenUpgrade event arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupCallbacks()
        onEventListener()
        onStateListener()
    }

    private fun back() {
        viewModel.onAction(UpgradeCashbackIntent.NavigateBack)
    }

    private fun onEventListener() {
        with(ViewPresenterOfType) {
            onEventsOfType<UpgradeCashbackEvent>(viewModel) { event ->
                when (event) {
                    is UpgradeCashbackEvent.OpenUpgrade -> openUpgrade(event.tier)
                    is UpgradeCashbackEvent.OpenPreviewSelection -> openPreviewSelection()
                    is UpgradeCashbackEvent.GoBack -> CashbackActivityContract.finishActivityWithCanceled(requireActivity())
                    is UpgradeCashbackEvent.OpenSelection -> openSelection()
                }
            }
        }
    }

    private fun onStateListener() {
        with(ViewPresenterOfType) {
            onStatesOfType<UpgradeCashbackState>(viewModel) { state ->
                when (state) {
                    is UpgradeCashbackState.Init -> viewModel.onAction(UpgradeCashbackIntent.Init)
                    is UpgradeCashbackState.Loaded -> {
                        binding.toolbar.menu.findItem(R.id.limits_info).isVisible = state.phaseTwoEnabled
                        binding.callout.description.text =
                            when {
                                // Only in this branch is the limits menu item shown and the body
                                // copy given a percentage argument. "#.##" keeps at most two
                                // decimals and drops trailing zeros, so 12.5 gives "12.5", 10.0
                                // gives "10" and 33.333 gives "33.33".
                                state.phaseTwoEnabled -> {
                                    val percentage = DecimalFormat("#.##").format(args.params.limits.maxMerchantsPercentage)
                                    getString(state.bodyCopy, percentage)
                                }

                                else -> getString(state.bodyCopy)
                            }

                        binding.btnOpenUpgrade.setText(getString(state.buttonCopy))
                        binding.btnResendPreview.setText(getString(state.seeMerchantsButtonCopy))
                    }
                }
            }
        }
    }

    private fun openCashbackLimitsBottomSheet() {
        CashbackLimitsBottomSheet.newInstance(CashbackLimitsBottomSheet.Config(args.params.termsUrl, args.params.limits))
            .show(childFragmentManager, null)
    }

    private fun openPreviewSelection() {
        with(findNavController()) {
            navigate(
                UpgradeCashbackFragmentDirections.navigateToRetailers(
                    RetailersFragment.Params(
                        emptyList(),
                        args.params.selectionPeriodDays,
                    ),
                ),
            )
        }
    }

    private fun openSelection() {
        sharedViewModel.onAction(CashbackRootIntent.Init)
    }

    /**
     * The view model's tier number is turned into a Tier through Tier.getTierByValue before
     * launching.
     */
    private fun openUpgrade(minimumUpgradeTier: Int) {
        productSelectorRootLauncher.launch(
            ProductSelectorRootActivityContract.Params(
                ProductSelectorRootActivityContract.Origin.NewCashback,
                Tier.getTierByValue(minimumUpgradeTier),
            ),
        )
    }

    private fun setupCallbacks() {
        productSelectorRootLauncher = registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) { result ->
            when (result.resultCode) {
                // Only RESULT_OK is handled, so any other result code leaves this screen
                // unchanged.
                Activity.RESULT_OK -> viewModel.onAction(UpgradeCashbackIntent.NavigateToSelection)
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            btnOpenUpgrade.setOnClickListener {
                viewModel.onAction(UpgradeCashbackIntent.NavigateToUpgrade(args.params.tier))
            }
            btnResendPreview.setOnClickListener {
                viewModel.onAction(UpgradeCashbackIntent.NavigateToPreview)
            }

            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. It also disables itself before calling back(), so it handles only one
            // back press while the view model turns it into GoBack.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                isEnabled = false
                back()
            }

            toolbar.setNavigationOnClickListener {
                back()
            }

            // The menu is inflated each time the view is created. The limits_info item stays
            // visible until a Loaded state sets its visibility from phaseTwoEnabled.
            toolbar.inflateMenu(R.menu.limits_menu)
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.limits_info -> {
                        openCashbackLimitsBottomSheet()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Carried in the navigation args: tier feeds the upgrade intent, termsUrl and limits feed the
     * limits sheet and the percentage text, and selectionPeriodDays feeds the retailers preview.
     */
    @Parcelize
    data class Params(
        val tier: Int,
        val termsUrl: String,
        val limits: Limits,
        val selectionPeriodDays: Int,
    ) : Parcelable
}
