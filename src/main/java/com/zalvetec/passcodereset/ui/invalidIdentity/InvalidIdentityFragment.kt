/*
 * Shows the invalid-identity screen and turns its buttons and back presses into intents for its
 * own view model. It handles that view model's events in one place: finishing the activity,
 * opening a support page in a custom tab, or popping back to the launcher destination. The
 * try-again button is hidden or shown from a navigation argument. Its click is also forwarded to
 * the activity-scoped security-questions view model. Listeners and the event observer are
 * registered before Init is sent.
 */
package com.zalvetec.passcodereset.ui.invalidIdentity

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.passcodereset.R
import com.zalvetec.passcodereset.databinding.FragmentInvalidIdentityBinding
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsIntent
import com.zalvetec.passcodereset.ui.securityquestions.SecurityQuestionsViewModel
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvalidIdentityFragment : Fragment(R.layout.fragment_invalid_identity) {
    private val args: InvalidIdentityFragmentArgs by navArgs()

    /**
     * Read once on first access, which happens in onViewCreated.
     */
    private val hideTryAgain by lazy {
        args.hideTryAgain
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentInvalidIdentityBinding::bind)

    private val viewModel by viewModel<InvalidIdentityViewModel>()
    /**
     * sharedViewModel is scoped to the activity, so this is the same SecurityQuestionsViewModel
     * instance other fragments of that activity use.
     */
    private val securityQuestionsViewModel by sharedViewModel<SecurityQuestionsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A true hideTryAgain argument hides the button; false shows it.
        binding.tryAgainButton.isVisible = !hideTryAgain
        setupListeners()
        onEventListeners()
        viewModel.onAction(InvalidIdentityIntent.Init)
    }

    private fun onEventListeners() {
        onEvents(viewModel) { event ->
            when (event) {
                is InvalidIdentityEvent.NavigateBack -> activity?.finish()
                is InvalidIdentityEvent.ContactSupport -> {
                    with(CustomTabLauncher) { requireContext().openCustomTab(event.url) }
                }
                is InvalidIdentityEvent.NavigateToLauncher -> findNavController().popBackStack(R.id.securityQuestionsLauncherFragment, false)
            }
        }
    }

    private fun setupListeners() {
        // Tied to viewLifecycleOwner so the callback is removed when this view is destroyed. Back
        // presses go through the view model rather than default navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(InvalidIdentityIntent.NavigateBack)
        }

        binding.invalidIdentityToolbar.setNavigationOnClickListener {
            viewModel.onAction(InvalidIdentityIntent.NavigateBack)
        }

        binding.invalidIdentityContactSupportButton.setOnClickListener {
            viewModel.onAction(InvalidIdentityIntent.ContactSupport)
        }

        // Both view models receive TryAgain, so the shared security-questions flow is informed as
        // well as this screen's own view model.
        binding.tryAgainButton.setOnClickListener {
            viewModel.onAction(InvalidIdentityIntent.TryAgain)
            securityQuestionsViewModel.onAction(SecurityQuestionsIntent.TryAgain)
        }
    }
}
