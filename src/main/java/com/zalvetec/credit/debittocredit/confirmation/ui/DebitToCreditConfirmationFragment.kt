/*
 * Renders the debit-to-credit confirmation screen and turns user input into intents for its view
 * model. On view creation it sends Init with the navigation argument, then wires clicks and back
 * presses, and subscribes to states and events. Loading states blank and disable the confirm
 * button behind a spinner, and Loaded states fill the header, address, map and footnote. Events
 * drive navigation, the success dialog, the address editor, and finishing the hosting activity
 * with a result. Address edits come back through an activity result launcher, which asks the view
 * model to refresh the address.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentDebitToCreditConfirmationBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter.onEventsWithError
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.debitToCreditOnboarding.DebitToCreditOnboardingActivityContract
import com.zalvetec.navigation.user.UpdateAddressActivityContract
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val MAP_WIDTH_MULTIPLIER = 3

class DebitToCreditConfirmationFragment :
    Fragment(com.zalvetec.credit.R.layout.fragment_debit_to_credit_confirmation) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDebitToCreditConfirmationBinding::bind)

    private val viewModel by viewModel<DebitToCreditConfirmationViewModel>()

    private val args by navArgs<DebitToCreditConfirmationFragmentArgs>()

    /**
     * Registered as a property initializer because result launchers must be set up before the
     * fragment starts. Only an OK result triggers a refresh, so a cancelled edit leaves the shown
     * address as it is.
     */
    private val updateAddressLauncher = registerForActivityResult(
        UpdateAddressActivityContract.activityResultContract
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onAction(DebitToCreditConfirmationIntent.RefreshAddress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt from the back stack sends Init again with
        // the same argument.
        viewModel.onAction(DebitToCreditConfirmationIntent.Init(args.confirmationScreen))

        setupListeners()
        listenToStates()
        onEventListeners()
    }

    private fun onEventListeners() {
        // The helper gets the view model, the root view and a callback that forwards intents back
        // to the view model. The trailing block maps each screen event to an action.
        onEventsWithError<DebitToCreditConfirmationIntent, DebitToCreditConfirmationEvent>(
            viewModel,
            binding.root,
            { viewModel.onAction(it) },
        ) { event ->
            when (event) {
                DebitToCreditConfirmationEvent.NavigateBack -> {
                    findNavController().navigateUp()
                }

                DebitToCreditConfirmationEvent.NavigateToEditAddress -> {
                    // The origin string goes to the address editor as a parameter, and its result
                    // returns through updateAddressLauncher.
                    updateAddressLauncher.launch(
                        UpdateAddressActivityContract.Params(
                            origin = "credit_bin-onboarding",
                        )
                    )
                }

                is DebitToCreditConfirmationEvent.ShowSuccessDialog -> {
                    // Shown on the child fragment manager, so it belongs to this fragment.
                    // Dismissing it sends SuccessDialogDismiss so the view model can decide the
                    // next step.
                    SuccessDialog.Builder()
                        .setTitle(getString(event.title))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
                        .dismissListener {
                            viewModel.onAction(DebitToCreditConfirmationIntent.SuccessDialogDismiss)
                        }
                        .build()
                        .show(childFragmentManager)
                }

                is DebitToCreditConfirmationEvent.Finish -> {
                    finishActivityWithResult(event.isSuccessful)
                }

                is DebitToCreditConfirmationEvent.NavigateToInvalidState -> {
                    findNavController().navigate(
                        DebitToCreditConfirmationFragmentDirections
                            .actionDebitToCreditConfirmationFragmentToDebitToCreditInvalidFragment(event.type)
                    )
                }

                is DebitToCreditConfirmationEvent.NavigateToXpayProvisioning -> {
                    // Finishes the onboarding activity with the result first, then starts the
                    // provisioning activity from this fragment's context, tagged with the D2C
                    // onboarding source.
                    finishActivityWithResult(event.isSuccessful)
                    val params = XPayProvisionActivityContract.Params(Source.D2C_ONBOARDING)
                    XPayProvisionActivityContract.startActivity(requireContext(), params)
                }
            }
        }
    }

    private fun finishActivityWithResult(isSuccessful: Boolean) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            DebitToCreditOnboardingActivityContract.finishActivityWithResult(
                it,
                DebitToCreditOnboardingActivityContract.Result(isSuccessful)
            )
        }
    }

    private fun listenToStates() {
        viewLifecycleOwner.onStatesOfType<DebitToCreditConfirmationState>(viewModel) { state ->
            when (state) {
                is DebitToCreditConfirmationState.Loaded -> {
                    hideLoading()
                    updateUI(state)
                }

                is DebitToCreditConfirmationState.Loading -> displayLoading()
            }
        }
    }

    private fun displayLoading() {
        // The label is cleared so the spinner sits alone on the button, and the button is disabled
        // so Confirm cannot be sent again while loading.
        binding.confirmButtonLoading.isVisible = true
        binding.confirmButton.text = ""
        binding.confirmButton.isEnabled = false
    }

    private fun hideLoading() {
        binding.confirmButtonLoading.isVisible = false
        // Reverses displayLoading and restores the label from resources. It runs on every Loaded
        // state, so the button is enabled again after each load.
        binding.confirmButton.text = getString(com.zalvetec.credit.R.string.confirm)
        binding.confirmButton.isEnabled = true
    }

    private fun updateUI(state: DebitToCreditConfirmationState.Loaded) {
        with(state.confirmationData) {
            binding.header.title.text = userInfoTitle
            binding.header.description.text = userInfoSubtitle
            binding.addressText.text = addressText

            binding.addressMap.apply {
                // Appends the size as an extra query parameter after '&'. With a 200 px map height
                // the URL ends in &size=600x200. A failed load hides the map view and a successful
                // one shows it.
                loadFromUrl(
                    url = "$mapUrl&size=${mapWidth}x${mapHeight}",
                ) {
                    fit = true
                    center = LoadImageRequest.Center.Inside
                    onError = { isVisible = false }
                    onSuccess = { isVisible = true }
                }
            }
            binding.confirmButtonStack.apply {
                setCaptionType(ButtonStack.CaptionType.BOTTOM)

                captionBottom.text = userInfoFootnote
                isVisible = true
            }
            // The content container stays hidden until a Loaded state has filled it.
            binding.confirmContentContainer.isVisible = true
        }
    }

    /**
     * Read from dimension resources on each access and rounded to whole pixels.
     */
    private val mapHeight: Int
        get() = requireContext().resources.getDimensionPixelSize(
            com.zalvetec.credit.R.dimen.d2c_onboarding_confirm_address_map_height
        )

    /**
     * Three times the height, giving a wide map strip; a 200 px height yields 600 px.
     */
    private val mapWidth: Int
        get() = mapHeight * 3

    private fun setupListeners() {
        // Bound to the view lifecycle, so the callback is removed together with the view. Back
        // presses go to the view model instead of popping directly; a NavigateBack event then
        // calls navigateUp.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onAction(DebitToCreditConfirmationIntent.GoBack)
                }
            }
        )

        binding.apply {
            toolbar.setNavigationOnClickListener {
                // The toolbar arrow takes the same route as the system back button.
                viewModel.onAction(DebitToCreditConfirmationIntent.GoBack)
            }

            addressText.setOnClickListener {
                viewModel.onAction(DebitToCreditConfirmationIntent.EditAddressClick)
            }

            confirmButton.setOnClickListener {
                viewModel.onAction(DebitToCreditConfirmationIntent.Confirm)
            }
        }
    }
}
