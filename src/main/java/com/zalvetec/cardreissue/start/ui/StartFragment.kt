/*
 * Shows the card-reissue start screen by drawing the view model's states as loading or error views
 * and turning its events into navigation. onViewCreated subscribes to states and events before it
 * calls viewModel.load(). A verification event launches the document-and-selfie onboarding
 * activity. That activity's result either reloads the view model or closes the host activity.
 * Physical and virtual reissue events move along the navigation graph, and the virtual one carries
 * the card image URL into the card selector intro.
 */
package com.zalvetec.cardreissue.start.ui

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.databinding.FragmentStartBinding
import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class StartFragment : Fragment(R.layout.fragment_start) {

    private val binding by FragmentViewBindingDelegate(this, FragmentStartBinding::bind)
    private val viewModel: StartViewModel by viewModel()

    /**
     * Registered as a property initializer because AndroidX requires activity-result launchers to
     * be registered before the fragment is started; registering later throws.
     */
    private val docAndSelfieLauncher =
        registerForActivityResult(OnboardingActivityContract.activityResultContract) {
            // On success load runs again; any other result, cancel included, finishes the hosting
            // activity, so the flow cannot continue unverified.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.load()
            } else {
                activity?.finish()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<StartState>(viewModel) {
                // Both flags are recomputed on every state, so a state that is neither Loading nor
                // Error hides both views.
                binding.loading.isVisible = it == StartState.Loading
                binding.error.isVisible = it is StartState.Error
                when (it) {
                    StartState.Error.ServerError -> {
                        binding.errorView.title.text = getString(R.string.generic_error_title)
                        binding.errorView.description.text =
                            getString(R.string.generic_error_unexpected_error)
                    }

                    StartState.Error.NoInternet -> {
                        binding.errorView.title.text = getString(R.string.no_internet)
                        binding.errorView.description.text = getString(R.string.no_internet_body)
                    }

                    else -> {}
                }
            }

            viewLifecycleOwner.onEventsOfType<StartEvent>(viewModel) {
                when (it) {
                    StartEvent.NavigateToVerification -> {
                        docAndSelfieLauncher.launch(
                            OnboardingActivityContract.Params(
                                journey = Journey.DOC_AND_SELFIE,
                            ),
                        )
                    }
                    StartEvent.NavigateToPhysicalCardReissue -> {
                        findNavController()
                            .navigate(StartFragmentDirections.navigateToCardReissueReason())
                    }

                    is StartEvent.NavigateToVirtualCardReissue -> {
                        findNavController().navigate(
                            StartFragmentDirections.navigateToDestination(
                                StepSelectorDestination.CardSelectorIntro(
                                    cardType = CardReissueState.CardType.VIRTUAL,
                                    cardImageUrl = it.cardImageUrl,
                                ),
                            ),
                        )
                    }
                }
            }
        }

        // Runs after both subscriptions are in place, and again each time the view is recreated,
        // such as after returning from the back stack.
        viewModel.load()
    }
}
