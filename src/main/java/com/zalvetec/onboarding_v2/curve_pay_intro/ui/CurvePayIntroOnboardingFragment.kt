/*
 * Shows an onboarding step made of an image, a title and a description taken from the step
 * payload, with a primary and a secondary button fixed below. The fragment builds its view model
 * through Koin from the step, the journey data and a tracking source derived from the activity's
 * launch params. It then draws the view model's state and handles its one-off events. State
 * changes go to the host through changeState. The set-as-default event advances the flow. Errors
 * open a dialog that can retry or cancel.
 */
package com.zalvetec.onboarding_v2.curve_pay_intro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.collectionview.CrvCollectionView
import com.zalvetec.designcompose.collectionview.ImageSource
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.host.OnboardingStepComposeFragment
import com.zalvetec.onboarding_v2.common.tracking.toTrackingSource

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CurvePayIntroOnboardingFragment: OnboardingStepComposeFragment<OnboardingStep.CurvePayIntro>() {

    /**
     * Resolved lazily so requireActivity runs only once the fragment is attached; the !! throws if
     * the activity was started without contract params.
     */
    private val params by lazy { OnboardingActivityContract.getParams(requireActivity())!! }
    private val payload by lazy { step.payload }

    /**
     * Building the view model reads params, so the first access must happen while the fragment is
     * attached to its activity.
     */
    private val viewModel: CurvePayIntroOnboardingViewModel by viewModel { parametersOf(step, journeyTypeData, params.origin.toTrackingSource()) }

    @Composable
    override fun Content() {
        // Delegates to the private overload, passing the fragment's own view model.
        Content(viewModel = viewModel)
    }

    @Composable
    private fun Content(viewModel: CurvePayIntroOnboardingViewModel) {
        // Recomposes on every state emission, using the composition's coroutine context for
        // collection.
        val state by viewModel.state.collectAsState(rememberCoroutineScope().coroutineContext)

        // Keyed on the view model, so collection restarts only if the instance changes;
        // collectLatest cancels an unfinished handler when a newer event arrives.
        LaunchedEffect(viewModel) {
            viewModel.events.collectLatest {
                when (it) {
                    is CurvePayIntroEvent.ChangeOnboardingState -> {
                        changeState(it.onboardingState)
                    }
                    CurvePayIntroEvent.SetCurvePayAsDefault -> {
                        // Confirming the default choice advances the step with the flag set to
                        // true.
                        viewModel.next(true)
                    }
                    is CurvePayIntroEvent.ChangeOnboardingStateError -> {
                        // Retry resends the flag carried by the error event, so the user's
                        // original choice is kept; cancel clears loading so the buttons become
                        // usable again.
                        showErrorDialog(
                            title = R.string.generic_error_title,
                            message = R.string.error_generic_message,
                            onRetry = { viewModel.next(it.isCurvePaySetAsDefault) },
                            onCancel = { viewModel.resetLoading() }
                        )
                    }
                }
            }
        }

        CrvTheme {
            Column(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()) {

                // Fragment content area
                CrvCollectionView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    image = ImageSource.Url(payload.imageUrl),
                    title = payload.title,
                    description = payload.description,
                )

                // Fixed button area
                Column(
                    modifier = Modifier
                        .background(CrvTheme.colors.surfaceContainerLowest)
                        .padding(CrvSpacing.default)
                ) {
                    // Both buttons are disabled while any action is loading, but each shows its
                    // own spinner through a separate flag.
                    CrvButtonStack(
                        primaryButton = CrvButtonStackButton.Primary(
                            text = payload.primaryCta,
                            onClick = { viewModel.setCurvePayAsDefault() },
                            enabled = !state.isLoading,
                            loading = state.isPrimaryCtaLoading
                        ),
                        secondaryButton = CrvButtonStackButton.Secondary(
                            text = payload.secondaryCta,
                            onClick = { viewModel.skip() },
                            enabled = !state.isLoading,
                            loading = state.isSecondaryCtaLoading
                        )
                    )
                }
            }
        }
    }
}
