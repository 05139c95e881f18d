/*
 * Shows the delete-account information screen and relays user input to its view model as intents.
 * Clicks, retries and back presses become DeleteAccountInformationIntent values passed to
 * onAction. Observed states toggle the loading and error views or fill in the content. Observed
 * events trigger navigation to the final step, the help center, subscription management, or back.
 * An Empty state makes the fragment request the download itself.
 */
package com.zalvetec.deleteAccount.ui.information

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.deleteAccount.R
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountInformationBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DeleteAccountInformationFragment : Fragment(R.layout.fragment_delete_account_information) {

    private val viewModel: DeleteAccountInformationViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentDeleteAccountInformationBinding::bind)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. When subscription management returns RESULT_OK, the
     * hosting activity is finished with an empty result; any other result code leaves this screen
     * open.
     */
    private val subscribeLauncher = registerForActivityResult(SubscribeActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            SubscribeActivityContract.finishActivityWithResult(requireActivity(), ActivityContract.Empty)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        onStateListener()
        onEventListener()
    }

    /**
     * Only shows the error container and fills in its texts; callers hide the loading view
     * separately, as the Error branch below does.
     */
    private fun displayError(@StringRes title: Int, @StringRes description: Int) {
        binding.errorViewContainer.isVisible = true
        binding.deleteAccountInformationErrorCollectionView.title.text = getString(title)
        binding.deleteAccountInformationErrorCollectionView.description.text = getString(description)
    }

    private fun displayLoading() {
        binding.loadingView.isVisible = true
    }

    private fun hideError() {
        binding.errorViewContainer.isVisible = false
    }

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    private fun navigateToContactSupport() {
        CustomerSupportLauncher.openHelpCenter()
    }

    private fun navigateToDeleteAccountInformationFinal(tierName: String) {
        findNavController().navigate(
            DeleteAccountInformationFragmentDirections.actionToDeleteAccountInformationFinal(
                tierName = tierName
            )
        )
    }

    private fun navigateToManageSubscription() {
        subscribeLauncher.launch(
            SubscribeActivityContract.Params(
                action = SubscribeActivityContract.Action.ManageSubscription
            )
        )
    }

    /**
     * Each event is handled once and maps to exactly one navigation action; GoBack goes through
     * the activity's back dispatcher rather than popping the nav controller directly.
     */
    private fun onEventListener() = onEvents(viewModel) {
        when (it) {
            is DeleteAccountInformationEvent.GoBack -> activity?.onBackPressed()
            is DeleteAccountInformationEvent.NavigateToManageSubscription -> navigateToManageSubscription()
            is DeleteAccountInformationEvent.NavigateToContactSupport -> navigateToContactSupport()
            is DeleteAccountInformationEvent.NavigateToDeleteAccountInformationFinal -> navigateToDeleteAccountInformationFinal(
                tierName = it.tierName
            )
        }
    }

    private fun onStateListener() = onStates(viewModel) {
        // Empty is the uniflow state before anything has been set, so reacting to it with a
        // download request starts the first fetch without a separate call from onViewCreated.
        when (it) {
            is UIState.Empty -> viewModel.onAction(
                DeleteAccountInformationIntent.DownloadDeleteAccountInformation
            )
            is DeleteAccountInformationState.Error -> {
                displayError(
                    title = it.title,
                    description = it.message
                )
                hideLoading()
            }
            is DeleteAccountInformationState.Loaded -> {
                hideLoading()
                hideError()
                // Loading and error are cleared before the content is drawn, so a successful retry
                // leaves no stale error over the data.
                updateUI(state = it)
            }
            is DeleteAccountInformationState.Loading -> {
                hideError()
                displayLoading()
            }
        }
    }

    private fun setupListener() {
        binding.deleteAccountInformationFirstButton.setOnClickListener {
            viewModel.onAction(DeleteAccountInformationIntent.FirstButtonAction)
        }

        binding.deleteAccountInformationSecondButton.setOnClickListener {
            viewModel.onAction(DeleteAccountInformationIntent.SecondButtonAction)
        }

        binding.deleteAccountInformationToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.deleteAccountInformationErrorRetry.setOnClickListener {
            viewModel.onAction(DeleteAccountInformationIntent.DownloadDeleteAccountInformation)
        }

        // Bound to viewLifecycleOwner so it is removed with the view. It disables itself before
        // asking the view model to navigate back; if the view model then emits GoBack,
        // onBackPressed reaches the next handler instead of re-entering this callback. Once
        // disabled, it stays off for the rest of this view's life.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(DeleteAccountInformationIntent.NavigateBack)
        }
    }

    /**
     * Texts and the image come from the state as resource IDs. Only the first button's string
     * takes a format argument, the tier name. Each button is shown only when its message is
     * non-null; a null message also leaves that button's old text in place, but the button is then
     * hidden.
     */
    private fun updateUI(state: DeleteAccountInformationState.Loaded) {
        with(binding) {
            deleteAccountInformationCollectionView.title.text = getString(state.title)
            deleteAccountInformationCollectionView.description.text = getString(state.message)
            deleteAccountInformationCollectionView.image.setImageResource(state.imageResource)

            state.firstButtonMessage?.also {
                deleteAccountInformationFirstButton.text = getString(it.message, state.tier.name)
            }
            state.secondButtonMessage?.also {
                deleteAccountInformationSecondButton.text = getString(it.message)
            }
            deleteAccountInformationFirstButton.isVisible = state.firstButtonMessage != null
            deleteAccountInformationSecondButton.isVisible = state.secondButtonMessage != null
        }
    }
}
