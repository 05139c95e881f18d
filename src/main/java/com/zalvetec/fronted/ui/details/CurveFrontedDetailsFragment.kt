/*
 * Runs the details screen for the fronted feature, showing one of three panels (loading, error or
 * content) plus an on/off toggle and an upgrade prompt. onViewCreated asks the view model to
 * download the information, wires the listeners, then observes states and one-off events. Each
 * state picks which panel is visible and fills its text. Each event either finishes the activity,
 * launches the product selector or shows an error snackbar. User actions (toggle, back, toolbar,
 * upgrade row, retry) are sent to the view model as intents rather than handled here, and an OK
 * result from the product selector triggers a fresh download.
 */
package com.zalvetec.fronted.ui.details

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.curveFronted.R
import com.zalvetec.curveFronted.databinding.FragmentCurveFrontedDetailsBinding
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.fronted.usecase.FrontedData
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Currency

class CurveFrontedDetailsFragment :
    Fragment(R.layout.fragment_curve_fronted_details) {

    private val viewModel: CurveFrontedDetailsViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentCurveFrontedDetailsBinding::bind)

    /**
     * Assigned in setupListener, which runs in onViewCreated before events are observed, so
     * navigateToUpgrade finds it set.
     */
    private lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    private fun onStateListener() {
        // Every branch sets all three panels, so exactly one of content, loading or error is
        // visible whatever the previous state was.
        onStates(viewModel) { state ->
            when (state) {
                is CurveFrontedDetailsState.Loaded -> {
                    showContent(true)
                    showError(false)
                    showLoading(false)
                    updateUI(state.frontedData)
                    // The toggle has its own spinner separate from the page loader, so a pending
                    // toggle change keeps the content panel on screen.
                    handleToggleStatus(state.toggleStatus)
                }

                is CurveFrontedDetailsState.Loading -> {
                    showLoading(true)
                    showContent(false)
                    showError(false)
                }

                is CurveFrontedDetailsState.Error -> {
                    showError(true)
                    showLoading(false)
                    showContent(false)
                    handleErrorState(state.title, state.message)
                }
            }
        }
    }

    private fun handleToggleStatus(frontedToggleStatus: FrontedToggleStatus) {
        when (frontedToggleStatus) {
            is FrontedToggleStatus.ToggleStatus -> {
                binding.curveFrontedToggleProgress.isVisible = false
                binding.curveFrontedToggle.isVisible = true
                // Changing isChecked here fires the checked-change listener from setupListener
                // whenever the value differs, so this state update also sends ToggleFronted with
                // that value.
                binding.curveFrontedToggle.toggle.isChecked = frontedToggleStatus.frontedValue
            }

            FrontedToggleStatus.Loading -> {
                binding.curveFrontedToggleProgress.isVisible = true
                binding.curveFrontedToggle.isVisible = false
            }
        }
    }

    /**
     * title and description are string resource ids, and the retry listener is set again on every
     * Error state.
     */
    private fun handleErrorState(title: Int, description: Int) {
        binding.curveFrontedCollectionView.title.text = getString(title)
        binding.curveFrontedCollectionView.description.text = getString(description)
        binding.curveFrontedRetry.setOnClickListener {
            viewModel.onAction(CurveFrontedDetailsIntent.DownloadCurveFrontedInformation)
        }
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is CurveFrontedDetailsEvent.GoBack -> activity?.finish()
                is CurveFrontedDetailsEvent.OpenUpgradeSubscription -> navigateToUpgrade(event.minimumTier)
                is CurveFrontedDetailsEvent.ToggleError -> showSnackBar(event.description)
            }
        }
    }

    /**
     * The integer tier from the event is mapped through Tier.getTierByValue, and the launcher's
     * callback in setupListener handles the result.
     */
    private fun navigateToUpgrade(minimumTier: Int) {
        productSelectorRootLauncher.launch(
            ProductSelectorRootActivityContract.Params(
                ProductSelectorRootActivityContract.Origin.Frontend,
                Tier.getTierByValue(minimumTier)
            )
        )
    }

    private fun showContent(isVisible: Boolean) {
        binding.curveFrontedDetailContent.isVisible = isVisible
    }

    private fun showError(isVisible: Boolean) {
        binding.errorContainer.isVisible = isVisible
    }

    private fun showLoading(isVisible: Boolean) {
        binding.progressBar.isVisible = isVisible
    }

    /**
     * Colours come from the coordinator's theme attributes, so the snackbar uses the error palette
     * of the current theme.
     */
    private fun showSnackBar(description: Int) {
        val context = binding.layoutCoordinator.context
        with(ContextExtensions) {
            val backgroundColor = context.getThemeAttrColor(R.attr.crvColorError)
            val foregroundColor = context.getThemeAttrColor(R.attr.crvColorOnError)
            val message = context.getString(description)
            Snackbar
                .make(binding.layoutCoordinator, message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(foregroundColor)
                .show()
        }
    }

    private fun updateUI(frontedData: FrontedData) {
        // With an upgrade available, the subtitle shows only the fee. Otherwise it shows the
        // current allowance and the fee, and if currentAllowance is null the subtitle keeps its
        // previous text.
        if (frontedData.isUpgradeAvailable) {
            binding.curveFrontedToggleItem.subtitle.text = getString(
                R.string.fronted_unavailable_description,
                frontedData.transactionFee
            )
        } else {
            // The amount goes to formatCurrency as minorUnits widened to Long, with its exponent
            // and the currency's display symbol or code.
            frontedData.currentAllowance?.let {
                binding.curveFrontedToggleItem.subtitle.text = getString(
                    R.string.fronted_available_description,
                    CurrencyFormatUtil.formatCurrency(
                        CurrencySymbols.getDisplaySymbolOrCode(
                            it.currency
                        ),
                        it.minorUnits.toLong(), minorUnits = it.exponent
                    ), frontedData.transactionFee
                )
            }
        }

        // The avoid-fee section is visible only when an upgrade is available, yet its subtitle is
        // filled whenever feeFreeAllowance is non-null.
        binding.curveFrontedAvoidFee.isVisible = frontedData.isUpgradeAvailable
        frontedData.feeFreeAllowance?.let {
            binding.curveFrontedAvoidFeeItem.subtitle.text = getString(
                R.string.fronted_upgrade_subtitle, CurrencyFormatUtil.formatCurrency(
                    CurrencySymbols.getDisplaySymbolOrCode(
                        it.currency
                    ),
                    it.minorUnits.toLong(), minorUnits = it.exponent
                )
            )
        }
        binding.curveFrontedAvoidFeeItem.title.text = getString(R.string.fronted_upgrade_title)
    }

    private fun setupListener() {
        productSelectorRootLauncher = registerForActivityResult(
            ProductSelectorRootActivityContract.activityResultContract
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                viewModel.onAction(CurveFrontedDetailsIntent.DownloadCurveFrontedInformation)
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view. It disables
        // itself before asking the view model, so later back presses fall through to default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(CurveFrontedDetailsIntent.NavigateBack)
        }

        binding.curveFrontedDetailToolbar.setNavigationOnClickListener {
            viewModel.onAction(CurveFrontedDetailsIntent.NavigateBack)
        }

        binding.curveFrontedAvoidFeeItem.setOnClickListener {
            viewModel.onAction(CurveFrontedDetailsIntent.RequestUpgrade)
        }

        // The button argument is unused, and programmatic changes to isChecked reach this listener
        // too.
        binding.curveFrontedToggle.toggle.setOnCheckedChangeListener { button, value ->
            viewModel.onAction(CurveFrontedDetailsIntent.ToggleFronted(value))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The download is requested before observers attach, and state observation is
        // LiveData-based, so the latest state is still delivered once observing starts.
        viewModel.onAction(CurveFrontedDetailsIntent.DownloadCurveFrontedInformation)
        setupListener()
        onStateListener()
        onEventListener()
    }
}
