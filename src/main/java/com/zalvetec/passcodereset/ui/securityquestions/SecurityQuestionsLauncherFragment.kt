/*
 * Runs the first step of the security questions flow. When its view is created, it asks the shared
 * view model to fetch the questions and shows the resulting states as a progress bar or a
 * no-internet panel. Once loading ends, it reports LoadedSecurityQuestions back to the view model.
 * The view model's events then either close the activity or move to the date-of-birth, postcode or
 * invalid-identity screen.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.passcodereset.R
import com.zalvetec.passcodereset.databinding.FragmentSecurityQuestionsLauncherBinding
import com.zalvetec.passcodereset.ui.invalidIdentity.InvalidIdentityFragmentDirections
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SecurityQuestionsLauncherFragment : Fragment(R.layout.fragment_security_questions_launcher) {

    /**
     * Comes from Koin's sharedViewModel, so the instance is owned by the host activity. Any other
     * fragment of that activity using sharedViewModel gets this same instance.
     */
    private val viewModel: SecurityQuestionsViewModel by sharedViewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentSecurityQuestionsLauncherBinding::bind)

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is SecurityQuestionsState.NoInternet -> {
                    binding.progressbar.isVisible = false
                    binding.noInternetContainer.isVisible = true
                }

                is SecurityQuestionsState.Loading -> {
                    binding.progressbar.isVisible = true
                    binding.noInternetContainer.isVisible = false
                }

                is SecurityQuestionsState.Loaded -> {
                    binding.progressbar.isVisible = false
                    binding.noInternetContainer.isVisible = false

                    // Nothing navigates here; the fragment only tells the view model that loading
                    // is done. Any screen change comes back as an event handled in
                    // onEventListeners.
                    viewModel.onAction(SecurityQuestionsIntent.LoadedSecurityQuestions)
                }
            }
        }
    }

    private fun navigateToDob() {
        val direction =
            SecurityQuestionsDobFragmentDirections.actionToSecurityQuestionsDobFragment()
        findNavController().navigate(direction)
    }

    private fun navigateToInvalidIdentity(hideTryAgain: Boolean) {
        val direction =
            InvalidIdentityFragmentDirections.actionToInvalidIdentityFragment(hideTryAgain)
        findNavController().navigate(direction)
    }

    private fun navigateToPostcode() {
        val direction =
            SecurityQuestionsPostcodeFragmentDirections.actionToSecurityQuestionsPostcodeFragment()
        findNavController().navigate(direction)
    }

    private fun onEventListeners() {
        // NavigateBack finishes the whole host activity instead of popping the back stack, and
        // does nothing when the fragment has no activity. The hideTryAgain flag is passed
        // unchanged to the invalid-identity screen.
        onEvents(viewModel) { event ->
            when (event) {
                is SecurityQuestionsEvent.NavigateBack -> activity?.finish()
                is SecurityQuestionsEvent.NavigateToDob -> navigateToDob()
                is SecurityQuestionsEvent.NavigateToPostcode -> navigateToPostcode()
                is SecurityQuestionsEvent.NavigateToInvalidIdentity -> navigateToInvalidIdentity(
                    event.hideTryAgain
                )
            }
        }
    }

    private fun setupListeners() {
        binding.noInternetRetry.setOnClickListener {
            // Shows the same view as the Loading state at once, before the view model emits
            // anything, so a retry tap gets immediate feedback.
            binding.progressbar.isVisible = true
            binding.noInternetContainer.isVisible = false

            viewModel.onAction(SecurityQuestionsIntent.GetSecurityQuestions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        listenToStates()
        onEventListeners()

        // Sent last, so the state and event observers registered above are already in place when
        // the fetch starts.
        viewModel.onAction(SecurityQuestionsIntent.GetSecurityQuestions)
    }
}
