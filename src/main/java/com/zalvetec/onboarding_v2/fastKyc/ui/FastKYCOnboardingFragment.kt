/*
 * Renders a waiting screen for the FastKYC step and connects it to its view model. FastKYCScreen
 * holds no state of its own: it draws the payload's image, title and description above a spinner
 * in a scrollable column. When state.showError is true, it also shows an error dialog whose
 * confirm button calls exit. The fragment feeds the screen the view model's state flow and starts
 * the poll from a LaunchedEffect. It passes each ChangeOnboardingState event to changeState so the
 * host moves on.
 */
package com.zalvetec.onboarding_v2.fastKyc.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvetec.designcompose.dialog.CrvAlertDialogButton
import com.zalvetec.designcompose.dialog.CrvAlertDialog
import com.zalvetec.designcompose.progress.CrvCircularProgress
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImage
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.common.host.OnboardingStepComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@Composable
fun FastKYCScreen(
    payload: Payload.FastKYCPayload,
    modifier: Modifier = Modifier,
    state: FastKYCOnboardingState,
    exit: () -> Unit
) {
    CrvTheme {
        // The dialog sits above the column, which stays composed, so the spinner keeps showing
        // behind it until exit is pressed.
        if (state.showError) {
            CrvAlertDialog(
                title = stringResource(R.string.generic_error_title),
                text = stringResource(R.string.fast_kyc_timeout_error_text),
                confirmButton = CrvAlertDialogButton(
                    text = stringResource(R.string.fast_kyc_timeout_error_exit),
                    onClick = exit
                )
            )
        }
        // verticalScroll measures the children with unbounded height, so the column wraps its
        // content and SpaceBetween has no spare room to spread; the Spacers below set the gaps.
        Column(
            modifier
                .fillMaxWidth()
                .padding(horizontal = CrvSpacing.default, vertical = CrvSpacing.spaceX16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 64dp size keeps the layout steady while the image loads; loadingContent
            // draws only an empty Box during that time.
            CrvNetworkImage(
                url = payload.imageUrl,
                modifier = Modifier.size(64.dp),
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
                loadingContent = { Box(modifier = Modifier.fillMaxSize()) },
            )
            Spacer(Modifier.height(CrvSpacing.spaceX16))
            Callout(
                title = payload.title,
                description = payload.description,
                textAlign = TextAlign.Center,
                type = CalloutType.CALLOUT_2,
            )
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX16))
            // This spinner has no progress value, so only the view model's result ends the wait,
            // either by changing state or by showing the dialog.
            CrvCircularProgress(modifier = Modifier.padding(CrvSpacing.spaceX12))
        }
    }
}

@Preview
@Composable
private fun FastKYCScreenPreview() {
    FastKYCScreen(
        modifier = Modifier.fillMaxSize(),
        state = FastKYCOnboardingState(
            showError = false
        ),
        payload = Payload.FastKYCPayload(
            imageUrl = "some/image.png",
            title = "We’re setting things up...",
            description = "Please wait while we create your secure Acme Wallet, set up Acme Cash, Flex and your FX benefits.",
        ),
        exit = {}
    )
}

/**
 * Hosts the FastKYC step: polls the orchestrator until it moves past the step, then hands the next
 * state to the host; on timeout the error dialog's exit leaves onboarding.
 */
class FastKYCOnboardingFragment : OnboardingStepComposeFragment<OnboardingStep.FastKYC>() {

    /**
     * Koin's viewModel() delegate keeps the instance when the fragment is recreated, which lets
     * init's running-job check skip a second poll.
     */
    private val viewModel: FastKYCOnboardingViewModel by viewModel()

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsState()
        // Keyed on viewModel, so it runs once each time Content enters composition; init only
        // launches a coroutine and returns, so collect starts at once and lives until the effect
        // leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.init(step, journeyTypeData)
            viewModel.events.collect { event ->
                when (event) {
                    is FastKYCOnboardingEvent.ChangeOnboardingState -> changeState(event.onboardingState)
                }
            }
        }
        // exit finishes the whole activity, not just this step, so a timeout leaves onboarding.
        FastKYCScreen(
            payload = step.payload,
            modifier = Modifier.fillMaxSize(),
            state = state,
            exit = { requireActivity().finish() },
        )
    }
}
