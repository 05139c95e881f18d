/*
 * Runs the PayPal linking step of the add-funding-source flow. When the view is created, it asks
 * its own view model to start, then answers that view model's AddPayPal event by launching an
 * external activity through an activity-result contract. The result decides what happens next:
 * success passes the new funding source id to the shared root view model and tells the local view
 * model, while known errors open a dialog whose buttons end the flow through the root view model.
 * Any other result pops the back stack, or dismisses the root flow when there is nothing to pop.
 * State updates only toggle the loading and success views.
 */
package com.zalvetec.fundingSource.add.addPayPal.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.fundingSource.add.R
import com.zalvetec.fundingSource.add.databinding.FragmentLoadingErrorBinding
import com.zalvetec.fundingSource.add.root.ui.AddFundingSourceViewModel
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AddPayPalFragment : Fragment(R.layout.fragment_loading_error) {
    private val binding by FragmentViewBindingDelegate(this, FragmentLoadingErrorBinding::bind)

    /**
     * Koin's sharedViewModel scopes this to the host activity, so fundingSourceAdded and dismiss
     * reach the view model that owns the whole add-funding-source flow.
     */
    private val rootViewModel by sharedViewModel<AddFundingSourceViewModel>()

    private val viewModel by viewModel<AddPayPalViewModel>()

    /**
     * Registered in a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment reaches STARTED; registering later throws.
     */
    private val addPayPalLauncher =
        registerForActivityResult(AddPayPalActivityContract.activityResultContract) {
            when (val result = it.results) {
                AddPayPalActivityContract.Result.Error.NoInternet,
                AddPayPalActivityContract.Result.Error.ServerError -> {
                    // Only these two errors notify the local view model; the already-linked and
                    // inactive-account cases show the same dialog without doing so.
                    viewModel.onPayPalAuthError()
                    showError(R.string.add_paypal_error_description, true)
                }

                AddPayPalActivityContract.Result.Error.PayPalAccountAlreadyLinked,
                AddPayPalActivityContract.Result.Error.PayPalInactiveAccountExists -> {
                    showError(R.string.add_paypal_error_description, true)
                }

                AddPayPalActivityContract.Result.Error.PayPalAccountCountryUnsupported -> {
                    // This is the one error whose dialog offers no contact-support button.
                    showError(R.string.add_paypal_error_unsupported_country_description, canContactSupport = false)
                }

                is AddPayPalActivityContract.Result.Success -> {
                    rootViewModel.fundingSourceAdded(result.addedFundingSourceId)

                    viewModel.onSuccess()
                }

                else -> {
                    // Handles every result not matched above; popBackStack returns false when
                    // there is no back entry, and then the whole flow is dismissed instead.
                    if (!findNavController().popBackStack()) {
                        exit()
                    }
                }
            }
        }

    private fun addPayPal() {
        addPayPalLauncher.launch(
            AddPayPalActivityContract.Params(
                AddPayPalActivityContract.Params.Origin.Wallet,
            ),
        )
    }

    private fun exit() {
        rootViewModel.dismiss()
    }

    private fun onEventListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<AddPayPalEvent>(viewModel) {
                when (it) {
                    AddPayPalEvent.AddPayPal -> addPayPal()
                }
            }
        }
    }

    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<AddPayPalState>(viewModel) { state ->
                binding.loading.isVisible = state == AddPayPalState.Loading
                // The error view is always hidden by state updates; errors appear through
                // showError dialogs instead.
                binding.error.isVisible = false
                binding.success.isVisible = state == AddPayPalState.Success
                if (state == AddPayPalState.Success) {
                    binding.successText.title.setText(getString(R.string.add_paypal_success_title))
                    binding.successAnimation.playAnimation()
                }
            }
        }
    }

    private fun setupUi() {
        binding.loading.isGone = true
        binding.error.isGone = true
    }

    private fun showError(
        @StringRes message: Int,
        canContactSupport: Boolean,
    ) {
        // Both buttons finish by calling exit, so the root flow is dismissed whichever one is
        // pressed.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.add_paypal_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                exit()
            }
            .also {
                if (canContactSupport) {
                    it.setNegativeButton(R.string.contact_support) { _, _ ->
                        CustomerSupportLauncher.openHelpCenter()
                        exit()
                    }
                }
            }
            .create()
            .show()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        onEventListeners()
        onStateListeners()

        // Started only after the listeners are attached, so the states and the AddPayPal event it
        // produces have observers.
        viewModel.addPayPal()
    }
}
