/*
 * Lets an onboarding step draw its UI with Jetpack Compose. getContent creates a plain child
 * Fragment from the compose host layout. Once that child has a view, the code binds the view and
 * sets Content() as its composable content.
 */
package com.zalvetec.onboarding_v2.common.host

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentComposeHostOnboardingBinding

abstract class OnboardingStepComposeFragment<S : OnboardingStep<out Payload>> :
    OnboardingStepHostFragment<S>() {

    @Composable
    abstract fun Content()

    private var binding: FragmentComposeHostOnboardingBinding? = null

    override fun getContent(step: S): Fragment {
        val fragment = Fragment(R.layout.fragment_compose_host_onboarding)
        // Sets the compose content whenever the child fragment's view lifecycle owner changes
        fragment.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) {
            val binding = FragmentComposeHostOnboardingBinding.bind(fragment.requireView())
            // Calling setContent on binding.root means the layout's root is a ComposeView.
            binding.root.setContent {
                Content()
            }
        }
        return fragment
    }
}
