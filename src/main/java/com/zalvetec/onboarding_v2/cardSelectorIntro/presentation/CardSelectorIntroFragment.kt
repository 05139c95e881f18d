/*
 * Shows the card selector step of onboarding. On first display it opens the card selector
 * activity; an OK result asks the view model to choose the card, and any other result backs out of
 * the step. The view model is built with the current step and journey and replies through events
 * that toggle a loading view, hand the next onboarding state to the hosting activity, or show an
 * error snackbar. The snackbar's retry action sends the same intent again. The launcher is
 * registered as a property so it exists before the fragment starts, as AndroidX requires.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingCardSelectorIntroBinding
import com.google.android.material.snackbar.Snackbar

import io.uniflow.android.livedata.onEvents

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Origin value passed to the card selector activity in its launch params.
 */
private const val ORIGIN = "onboarding"

class CardSelectorIntroFragment : OnboardingStepFragment(
    R.layout.fragment_onboarding_card_selector_intro,
) {
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingCardSelectorIntroBinding::bind)
    private val viewModel: CardSelectorIntroViewModel by viewModel { parametersOf(step(), journey()) }
    /**
     * Lasts for the fragment instance, so it also blocks a relaunch when the view is rebuilt with
     * a null savedInstanceState.
     */
    private var selectorLaunched = false

    private val cardSelectorIntroLauncher = registerForActivityResult(
        CardSelectorIntroActivityContract.activityResultContract,
    ) { response ->
        if (response.resultCode == Activity.RESULT_OK) {
            viewModel.onIntent(CardSelectorIntroIntent.ChooseCurveCard)
        } else {
            // Any non-OK result, including the user cancelling, treats the step as abandoned and
            // goes back.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launch runs only for the first view of a fresh fragment, so a recreated view does
        // not open the card selector again.
        if (savedInstanceState == null && !selectorLaunched) {
            selectorLaunched = true
            cardSelectorIntroLauncher.launch(
                CardSelectorIntroActivityContract.Params(
                    issueType = CardSelectorIntroActivityContract.IssueType.Issue,
                    origin = ORIGIN,
                ),
            )
        }
        // Subscribes on every view creation, even when the launch is skipped, so events still
        // reach the current view.
        listenToEvents()
    }

    private fun hideLoading() {
        binding.apply {
            loadingView.visibility = View.GONE
        }
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is CardSelectorIntroEvent.Next -> navigateToNextStep(event.onboardingState)
                CardSelectorIntroEvent.ShowLoading -> showLoading()
                CardSelectorIntroEvent.HideLoading -> hideLoading()
                is CardSelectorIntroEvent.NoInternet -> getString(R.string.no_internet_body).let {
                    showErrorSnackbar(it)
                }

                is CardSelectorIntroEvent.GenericError -> getString(R.string.generic_error_v3).let {
                    showErrorSnackbar(it)
                }
            }
        }
    }

    private fun navigateToNextStep(onboardingState: OnboardingState) {
        activity?.let { activity ->
            (activity as? OnboardingStateHandler)?.changeState(onboardingState) ?: run {
                val noStateHandlerImplemented = IllegalStateException(
                    "Activity is not implementing OnboardingStateHandler",
                )
                LOG.e(
                    noStateHandlerImplemented.message.orEmpty(),
                    noStateHandlerImplemented,
                )
            }
        }
    }

    private fun showErrorSnackbar(message: String) {
        activity?.let { activity ->
            with(ContextExtensions) {
                val backgroundColor = activity.getThemeAttrColor(R.attr.crvColorError)
                val textColor = activity.getThemeAttrColor(R.attr.crvColorOnError)
                Snackbar.make(
                    binding.root,
                    message,
                    Snackbar.LENGTH_LONG,
                ).setBackgroundTint(backgroundColor)
                    .setTextColor(textColor)
                    .setAction(R.string.retry) {
                        // Retry repeats the choose request with the same step and journey the view
                        // model was built with.
                        viewModel.onIntent(CardSelectorIntroIntent.ChooseCurveCard)
                    }.show()
            }
        }
    }

    private fun showLoading() {
        binding.apply {
            loadingView.visibility = View.VISIBLE
        }
    }
}
