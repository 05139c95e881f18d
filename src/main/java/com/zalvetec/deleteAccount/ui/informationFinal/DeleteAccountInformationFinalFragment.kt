/*
 * Shows the last warning before account deletion, labels the keep button by subscription tier, and
 * forwards button taps and back presses to the view model as intents. The view model replies with
 * events, and this fragment turns them into back navigation, a move to the reason screen or a
 * passcode activity launch. A successful passcode result also opens the reason screen. The tier
 * name comes from the navigation arguments and goes along with the keep and delete intents and the
 * navigation action.
 */
package com.zalvetec.deleteAccount.ui.informationFinal

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.deleteAccount.R
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountInformationFinalBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents

class DeleteAccountInformationFinalFragment :
    Fragment(R.layout.fragment_delete_account_information_final) {

    private val viewModel: DeleteAccountInformationFinalViewModel by viewModel()
    private val binding: FragmentDeleteAccountInformationFinalBinding by FragmentViewBindingDelegate(
        this,
        FragmentDeleteAccountInformationFinalBinding::bind
    )
    private val args: DeleteAccountInformationFinalFragmentArgs by navArgs()

    /**
     * Assigned in setupListener, and read when an OpenAuthenticationForDeleteAccount event
     * arrives.
     */
    private lateinit var passcodeActivityLauncher: ActivityResultLauncher<PasscodeActivityContract.Params>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupListener must run before onEventListener, because the authentication event branch
        // uses the launcher that setupListener assigns. Init is sent last, so listeners are in
        // place when the view model reacts.
        setupUi()
        setupListener()
        onEventListener()

        viewModel.onAction(DeleteAccountInformationFinalIntent.Init(args.tierName))
    }

    private fun setupUi() {
        val tier = Tier.getTierByName(args.tierName)

        // Only Samsung gets its own keep-button text. Any other result uses the blue message.
        val keepAccountButtonMessageId = when (tier) {
            Tier.SAMSUNG -> R.string.delete_account_information_samsung_first_button_message
            else -> R.string.delete_account_information_blue_first_button_message
        }

        binding.keepAccountButton.text =
            getString(keepAccountButtonMessageId)
    }

    private fun setupListener() {
        // The first back press is handed to the view model; the callback then disables itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(DeleteAccountInformationFinalIntent.NavigateBack)
        }

        // The toolbar arrow goes through the activity's back dispatch, so it reaches the same
        // callback as the system back button.
        binding.deleteAccountInformationToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.keepAccountButton.setOnClickListener {
            viewModel.onAction(DeleteAccountInformationFinalIntent.KeepAccount(args.tierName))
        }

        binding.deleteAccountButton.setOnClickListener {
            viewModel.onAction(DeleteAccountInformationFinalIntent.DeleteAccount(args.tierName))
        }

        passcodeActivityLauncher = registerForActivityResult(
            PasscodeActivityContract.activityResultContract
        ) {
            // Only RESULT_OK navigates. Any other result code leaves the user on this screen.
            if (it.resultCode == Activity.RESULT_OK) {
                navigateToSelectReason(args.tierName)
            }
        }
    }

    private fun onEventListener() = onEvents(viewModel) {
        when (it) {
            is DeleteAccountInformationFinalEvent.GoBack -> activity?.onBackPressed()

            is DeleteAccountInformationFinalEvent.NavigateToSelectReason -> navigateToSelectReason(
                args.tierName
            )

            is DeleteAccountInformationFinalEvent.OpenAuthenticationForDeleteAccount -> {
                // Starts the passcode check as an app unlock. Its outcome is handled by the result
                // callback registered in setupListener.
                passcodeActivityLauncher.launch(
                    PasscodeActivityContract.Params(
                        operationType = PasscodeActivityContract.OperationType.AppUnlock,
                        taskType = PasscodeActivityContract.TaskType.Unlock
                    )
                )
            }
        }
    }

    /**
     * Used by the event handler and the passcode result, so both paths open the reason screen with
     * the same tier name.
     */
    private fun navigateToSelectReason(tierName: String) {
        findNavController().navigate(
            DeleteAccountInformationFinalFragmentDirections.actionToDeleteAccountReason(tierName)
        )
    }
}
