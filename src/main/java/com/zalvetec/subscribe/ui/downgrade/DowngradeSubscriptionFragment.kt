/*
 * Runs the subscription downgrade screen. Button taps, the retry button and the system back press
 * become intents for the view model. Its states drive the loading, error and content views, and
 * its one-off events trigger navigation, the help center or a success dialog. An Empty state makes
 * the fragment request the downgrade information itself. Leaving through the success dialog goes
 * back through the view model, and only the success path posts a fragment result before navigating
 * up.
 */
package com.zalvetec.subscribe.ui.downgrade

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.FragmentSubscribeDowngradeBinding
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents

internal class DowngradeSubscriptionFragment : Fragment(R.layout.fragment_subscribe_downgrade) {

    private val viewModel: DowngradeSubscriptionViewModel by viewModel()
    private val binding: FragmentSubscribeDowngradeBinding by FragmentViewBindingDelegate(
        this,
        FragmentSubscribeDowngradeBinding::bind,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        onStateListener()
        onEventListener()
    }

    /**
     * Takes string resource IDs, not text. It only shows and fills the error overlay; hiding the
     * loading overlay is left to the caller, as the Error branch of onStateListener does.
     */
    private fun displayError(title: Int, description: Int) {
        binding.errorViewContainer.isVisible = true
        binding.marketingScreenErrorCollectionView.title.text = getString(title)
        binding.marketingScreenErrorCollectionView.description.text = getString(description)
    }

    private fun displayLoading() {
        binding.loadingViewContainer.isVisible = true
    }

    private fun hideError() {
        binding.errorViewContainer.isVisible = false
    }

    private fun hideLoading() {
        binding.loadingViewContainer.isVisible = false
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Posts an empty result under UPDATE_DOWNGRADE_SUBSCRIPTION before navigating up, so a
     * listener registered with that key on the parent fragment manager learns of the downgrade;
     * navigateBack leaves without any result.
     */
    private fun navigateBackWithSuccess() {
        setFragmentResult(UPDATE_DOWNGRADE_SUBSCRIPTION, Bundle.EMPTY)
        findNavController().navigateUp()
    }

    private fun navigateToHelpCenter() {
        CustomerSupportLauncher.openHelpCenter()
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is DowngradeSubscriptionEvent.ShowDowngradeSuccessDialog -> showDowngradeSuccessDialog()
                is DowngradeSubscriptionEvent.OpenHelpCenter -> navigateToHelpCenter()
                is DowngradeSubscriptionEvent.NavigateBack -> navigateBack()
                is DowngradeSubscriptionEvent.NavigateBackWithSuccess -> navigateBackWithSuccess()
            }
        }
    }

    private fun onStateListener() {
        // Empty sends the download intent, so loading the data starts from here. Loaded clears
        // both overlays before drawing content; Error and Loading each show their own overlay and
        // hide the other.
        onStates(viewModel) { subscriptionState ->
            when (subscriptionState) {
                is UIState.Empty -> viewModel.onAction(
                    DowngradeSubscriptionIntent.DownloadingDowngradeInformation,
                )
                is DowngradeSubscriptionState.Loaded -> {
                    hideLoading()
                    hideError()
                    updateUI(subscriptionState)
                }
                is DowngradeSubscriptionState.Error -> {
                    displayError(subscriptionState.title, subscriptionState.description)
                    hideLoading()
                }
                is DowngradeSubscriptionState.Loading -> {
                    hideError()
                    displayLoading()
                }
            }
        }
    }

    private fun setupListeners() {
        binding.downgradeDowngradeAction.setOnClickListener {
            viewModel.onAction(DowngradeSubscriptionIntent.Downgrade)
        }

        binding.downgradeCancelAction.setOnClickListener {
            viewModel.onAction(DowngradeSubscriptionIntent.NavigateBack)
        }

        binding.marketingScreenErrorRetry.setOnClickListener {
            viewModel.onAction(DowngradeSubscriptionIntent.DownloadingDowngradeInformation)
        }

        // Bound to viewLifecycleOwner, so it is removed with the view. It disables itself on the
        // first press, which lets the view model decide how to leave and makes later presses go to
        // the next handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(DowngradeSubscriptionIntent.NavigateBack)
        }
    }

    private fun showDowngradeSuccessDialog() {
        SuccessDialog
            .Builder()
            .setTitle(getString(R.string.manage_subscription_downgrade_your_plan_success_dialog_title))
            .setSubtitle(getString(R.string.manage_subscription_downgrade_your_plan_success_dialog_description))
            .setPositiveButtonText(getString(R.string.card_selector_free_card_cta))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener {
                // Runs when the persistent dialog is dismissed and hands the exit to the view
                // model instead of navigating directly.
                viewModel.onAction(DowngradeSubscriptionIntent.NavigateBackWithSuccess)
            }
            .build()
            .show(childFragmentManager)
    }

    /**
     * Shows the content container for either loaded variant, and both variants set the two button
     * labels from resource IDs. CurrentSubscription fills downgrade_info with the next payment
     * date first and the product name second, using an empty string when the date is null.
     * DowngradeDetails uses its ready-made description text as is.
     */
    private fun updateUI(subscriptionState: DowngradeSubscriptionState.Loaded) {
        binding.downgradeContainer.isVisible = true
        when (subscriptionState) {
            is DowngradeSubscriptionState.Loaded.CurrentSubscription -> {
                binding.downgradeCancelAction.text = getString(subscriptionState.cancelButtonCopy)
                binding.downgradeDowngradeAction.text = getString(subscriptionState.downgradeButtonCopy)
                binding.downgradeCollectionView.description.text = String.format(
                    getString(R.string.downgrade_info),
                    subscriptionState.nextPaymentDate ?: "",
                    subscriptionState.productName,
                )
            }
            is DowngradeSubscriptionState.Loaded.DowngradeDetails -> {
                binding.downgradeCancelAction.text = getString(subscriptionState.cancelButtonCopy)
                binding.downgradeDowngradeAction.text = getString(subscriptionState.downgradeButtonCopy)
                binding.downgradeCollectionView.description.text = subscriptionState.descriptionCopy
            }
        }
    }

    companion object {
        /**
         * Request key for the result posted by navigateBackWithSuccess; a listener must use this
         * same string to receive it.
         */
        const val UPDATE_DOWNGRADE_SUBSCRIPTION: String = "UPDATE_DOWNGRADE_SUBSCRIPTION"
    }
}
