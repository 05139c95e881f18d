/*
 * Hosts the card-activation PIN info screen and forwards the continue button and back presses to
 * the view model as intents. Loaded states drive rendering, and events drive navigation: a success
 * route inside the navigation graph, a separate debit-to-credit activity whose OK result is sent
 * back as an intent, or closing the whole activity. Listeners and observers are attached in
 * onViewCreated before Init is sent.
 */
package com.zalvetec.activatecard.enterlastdigits

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.activatecard.R
import com.zalvetec.activatecard.databinding.ActivateCurveCardPinInfoFragmentBinding
import com.zalvetec.design.typography.IconTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.debitToCreditActivation.DebitToCreditActivationActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateCurveCardPinInfoFragment : Fragment(R.layout.activate_curve_card_pin_info_fragment) {

    /**
     * The binding is created from the fragment's view by the generated bind function, so it can
     * only be used once the layout passed to the constructor has been inflated.
     */
    private val binding: ActivateCurveCardPinInfoFragmentBinding by FragmentViewBindingDelegate(
        this,
        ActivateCurveCardPinInfoFragmentBinding::bind
    )

    private val viewModel: ActivateCurveCardPinInfoViewModel by viewModel()

    private fun navigateToCreditBinActivation() {
        // ActivityContract.Empty carries no input; the outcome arrives in
        // debitToCreditActivationLauncher's callback, not here.
        debitToCreditActivationLauncher.launch(ActivityContract.Empty)
    }

    private fun navigateToSuccess() {
        findNavController().navigate(
            ActivateCurveCardPinInfoFragmentDirections.actionActivateCurveCardPinInfoFragmentToActivateCardSuccessFragment()
        )
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is ActivateCurveCardPinInfoEvent.NavigateToSuccess -> navigateToSuccess()
                is ActivateCurveCardPinInfoEvent.NavigateToCreditBinsActivation -> navigateToCreditBinActivation()
                is ActivateCurveCardPinInfoEvent.Close -> {
                    // The result is set before finish so the activity that started this flow gets
                    // RESULT_OK instead of the default canceled result.
                    requireActivity().setResult(RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * This is a property initializer because the Activity Result API requires registration before
     * the fragment is started. Only an OK result is forwarded, so a canceled or failed activation
     * leaves the screen as it was.
     */
    private val debitToCreditActivationLauncher = registerForActivityResult(DebitToCreditActivationActivityContract.activityResultContract) {
        if (it.resultCode == RESULT_OK) {
            viewModel.onAction(ActivateCurveCardPinInfoIntent.OnDebitToCreditResult)
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is ActivateCurveCardPinInfoState.Loaded -> updateUI(state)
            }
        }
    }

    private fun setupListeners() {
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view.
        // Because it is enabled, it consumes every back press and sends the same Continue intent
        // as the button, which leaves the view model to decide where back leads.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onAction(ActivateCurveCardPinInfoIntent.Continue)
                }
            })

        binding.continueButton.setOnClickListener {
            viewModel.onAction(ActivateCurveCardPinInfoIntent.Continue)
        }
    }

    private fun updateUI(state: ActivateCurveCardPinInfoState) {
        when (state) {
            is ActivateCurveCardPinInfoState.Loaded -> {
                binding.pinInfoImage.setImageResource(state.illustration)
                binding.pinInfoCallout.title.text = getString(state.title)
                // Unlike the title, the description resource is not set through getString; it goes
                // through IconTextExt's getTextWithIcons, using the callout's context.
                binding.pinInfoCallout.description.text = with(IconTextExt) {
                    binding.pinInfoCallout.context.getTextWithIcons(state.description)
                }
                binding.continueButton.text = getString(state.buttonMessage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        setupListeners()
        onStateListener()
        onEventListener()
        // Init is sent last so that the state and event observers above are already attached when
        // the view model reacts to it.
        viewModel.onAction(ActivateCurveCardPinInfoIntent.Init)
    }
}
