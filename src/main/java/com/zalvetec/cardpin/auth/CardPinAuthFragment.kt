/*
 * Screen that gates viewing a card PIN behind passcode authentication and, when needed, phone
 * number verification. The view model's events drive navigation: OpenAuth starts the passcode
 * activity, VerifyPhoneNumber starts the mobile number activity, ShowPin navigates to the PIN
 * destination with the PIN, and Exit closes the host activity. Both launchers report back to the
 * view model by sending LoadPin, except that a cancelled passcode finishes the activity. States
 * only switch between a loading indicator and an error panel whose buttons send intents carried by
 * the state. Listeners are attached in onViewCreated before Init is sent.
 */
package com.zalvetec.cardpin.auth

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zalvetec.cardpin.R
import com.zalvetec.cardpin.databinding.FragmentPinAuthBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.user.MobileNumberActivityContract

import org.koin.androidx.viewmodel.ext.android.viewModel

import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents

class CardPinAuthFragment : Fragment(R.layout.fragment_pin_auth) {

    private val binding by FragmentViewBindingDelegate(this, FragmentPinAuthBinding::bind)

    internal val viewModel: CardPinAuthViewModel by viewModel()

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires. Any result other than RESULT_OK ends the whole activity instead of loading the
     * PIN.
     */
    private val passcodeLauncher = registerForActivityResult(PasscodeActivityContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadPin()
        } else {
            finish()
        }
    }

    /**
     * Reloads the PIN whatever the result code, so a cancelled verification still sends LoadPin.
     */
    private val verifyPhoneNumberLauncher = registerForActivityResult(MobileNumberActivityContract.activityResultContract) {
        loadPin()
    }

    private fun finish() {
        requireActivity().finish()
    }

    private fun loadPin() {
        viewModel.onAction(CardPinAuthIntent.LoadPin)
    }

    private fun navigateToVerifyPhoneNumber() {
        verifyPhoneNumberLauncher.launch(
            MobileNumberActivityContract.Params(null)
        )
    }

    // Only events of this screen's type are handled; others are ignored
    private fun onEventListeners() = onEvents(viewModel) {
        if (it is CardPinAuthEvent) {
            when (it) {
                CardPinAuthEvent.OpenAuth -> openAuth()
                is CardPinAuthEvent.ShowPin -> findNavController().navigate(
                    CardPinAuthFragmentDirections.navigateToCardPin(it.pin)
                )
                CardPinAuthEvent.VerifyPhoneNumber -> navigateToVerifyPhoneNumber()
                CardPinAuthEvent.Exit -> finish()
            }
        }
    }

    // Only states of this screen's type are handled; others are ignored
    private fun onStateListeners() = onStates(viewModel) { state ->
        if (state is CardPinAuthState) {
            when (state) {
                is CardPinAuthState.Error -> {
                    binding.loading.isGone = true
                    binding.error.isVisible = true

                    binding.errorView.title.text = this@CardPinAuthFragment.getString(state.title)
                    binding.errorView.description.text = this@CardPinAuthFragment.getString(state.message)

                    binding.errorCtaPrimary.text = this@CardPinAuthFragment.getString(state.primaryCta.text)
                    // The listener captures this state's CTA intent, and each later Error state
                    // replaces it, so the button sends the intent of the most recent error.
                    binding.errorCtaPrimary.setOnClickListener {
                        viewModel.onAction(state.primaryCta.intent)
                    }

                    // Hidden when the state has no secondary CTA; its old listener stays attached,
                    // but the button cannot be tapped while it is gone.
                    binding.errorCtaSecondary.isVisible = state.secondaryCta != null
                    state.secondaryCta?.let { cta ->
                        binding.errorCtaSecondary.text = this@CardPinAuthFragment.getString(cta.text)
                        binding.errorCtaSecondary.setOnClickListener {
                            viewModel.onAction(cta.intent)
                        }
                    }
                }
                CardPinAuthState.Loading -> {
                    binding.loading.isVisible = true
                    binding.error.isGone = true
                }
            }
        }
    }

    private fun openAuth() {
        passcodeLauncher.launch(
            PasscodeActivityContract.Params(
                operationType = PasscodeActivityContract.OperationType.PinView,
                taskType = PasscodeActivityContract.TaskType.Unlock
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners are attached before Init is sent, so they are already in place when the
        // view model handles Init.
        onStateListeners()
        onEventListeners()

        viewModel.onAction(CardPinAuthIntent.Init)
    }
}
