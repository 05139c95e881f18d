/*
 * Shows an onboarding step with an image card, a title, a description and a start button, all
 * driven by a view model built for the current journey and step. On creation it hides the host
 * toolbar and forwards button taps to the view model as an intent. State updates redraw the card
 * and swap content for loading indicators. One-off events trigger navigation, an error snackbar or
 * a blocking retry dialog. The host activity is reached through safe interface casts, so if the
 * host lacks an interface, that call is skipped.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingUsWelcomeToBetaBinding
import com.zalvetec.onboarding_v2.us_welcome_beta.ui.UsWelcomeToBetaContract
import com.zalvetec.onboarding_v2.us_welcome_beta.ui.UsWelcomeToBetaViewModel
import com.google.android.material.snackbar.Snackbar

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UsWelcomeToBetaFragment : OnboardingStepFragment(R.layout.fragment_onboarding_us_welcome_to_beta) {

        /**
         * journey() and step() are passed as creation parameters so the view model is built for
         * this particular step.
         */
        private val viewModel: UsWelcomeToBetaViewModel by viewModel { parametersOf(journey(), step()) }
        private val binding: FragmentOnboardingUsWelcomeToBetaBinding by FragmentViewBindingDelegate(
            this,
            FragmentOnboardingUsWelcomeToBetaBinding::bind
        )

        /**
         * Shows the toolbar that setupUI hid again before asking the host to move to the next
         * onboarding state.
         */
        private fun navigateTo(onboardingState: OnboardingState) {
            (activity as? OnboardingToolbarListener)?.showToolbar(true)
            (activity as? OnboardingStateHandler)?.changeState(onboardingState)
        }

        private fun setupUI() {
            (activity as? OnboardingToolbarListener)?.showToolbar(false)
            binding.startButton.setOnClickListener {
                viewModel.onViewIntent(UsWelcomeToBetaContract.ViewIntent.OnButtonClick)
            }
        }

        /**
         * Theme attribute colors give the snackbar the error palette, and ignoring the gesture
         * inset stops an extra bottom margin being added.
         */
        private fun showError() {
            val background = ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorError)
            val text = ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorOnError)
            val snackbar = Snackbar.make(binding.root, R.string.generic_error_v3, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(background).setTextColor(text).setGestureInsetBottomIgnored(true)
            snackbar.show()
        }

        /**
         * Because the dialog cannot be cancelled, it closes only through the retry button, whose
         * click runs onDismiss.
         */
        private fun showPopup(onDismiss: () -> Unit) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.generic_error_something_went_wrong)
                .setMessage(R.string.generic_error_v3)
                .setPositiveButton(R.string.retry) { _, _ -> onDismiss() }
                .setCancelable(false)
                .show()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            setupUI()

            // Events are one-off actions, kept apart from the persistent view state handled below.
            onEvents(viewModel) { event ->
                when (event) {
                    is UsWelcomeToBetaContract.Event.NavigateTo -> navigateTo(event.onboardingState)
                    is UsWelcomeToBetaContract.Event.ShowError -> showError()
                    is UsWelcomeToBetaContract.Event.ShowPopup -> showPopup(event.onDismiss)
                }
            }

            onStates(viewModel) { state ->
                if (state is UsWelcomeToBetaContract.ViewState) {
                    binding.collectionView.image.loadFromUrl(url = state.cardImgUrl)
                    binding.collectionView.title.setText(state.title)
                    binding.collectionView.description.setText(state.body)

                    // Full-screen loading hides both the scroll content and the button stack; the
                    // button's own loading flag is handled separately below.
                    binding.loading.isVisible = state.isLoading
                    binding.usWelcomeJoinScrollview.isVisible = !state.isLoading
                    binding.startButtonStack.isVisible = !state.isLoading

                    // While the button is loading, its label is cleared and it is disabled, so the
                    // progress indicator shows in its place and repeat taps are blocked.
                    binding.startButton.text = if (state.button.isLoading) {
                        ""
                    } else {
                        state.button.text
                    }
                    binding.startButton.isEnabled = !state.button.isLoading
                    binding.buttonLoading.isVisible = state.button.isLoading
                }
            }
        }
    }
