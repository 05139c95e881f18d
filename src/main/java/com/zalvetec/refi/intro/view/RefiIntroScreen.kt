/*
 * Shows the refinancing intro screen. The public composable gets its view model through Koin,
 * starts a load, sends the system back press to onBack, and passes the collected RefiIntroState to
 * a private composable that has no state of its own. That renderer picks its layout by state.
 * Error shows a retry panel. Loading and Loaded share one layout: an animation that appears only
 * when Loaded, plus a callout and a button that show placeholders or a loading indicator while
 * loading. Retry calls load again. The previews call the renderer directly with each of the three
 * states, so they need no view model.
 */
package com.zalvetec.refi.intro.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.error.CrvError
import com.zalvetec.designcompose.scaffold.CrvScaffold
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.refi.R
import com.zalvetec.refi.intro.RefiIntroViewModel
import com.zalvetec.refi.model.RefiScreen
import org.koin.androidx.compose.getComposeViewModelOwner
import org.koin.androidx.compose.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * The default model is resolved when the caller leaves it out. A non-null owner is wrapped with
 * ViewModelOwner.from; a null owner falls back to the composition's view model owner.
 */
@Composable
public fun RefiIntroScreen(
    owner: ViewModelStoreOwner? = null,
    model: RefiIntroViewModel = getViewModel(owner = owner?.let { ViewModelOwner.from(it) } ?: getComposeViewModelOwner()),
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Collects the view model's state flow in the coroutine context of this composition's
    // remembered scope, so each new emission recomposes the screen.
    val state: RefiIntroState by model.state.collectAsState(scope.coroutineContext)

    // The effect is keyed on the model, so load runs once when the screen enters composition and
    // again only if a different model instance is passed. Recomposition alone does not reload.
    LaunchedEffect(model) {
        model.load()
    }

    // The system back press goes to the same onBack callback that the top bar's back button uses.
    BackHandler(onBack = onBack)

    RefiIntroScreen(
        state = state,
        onRetry = {
            model.load()
        },
        onBack = onBack,
        onContinue = onContinue,
    )
}

/**
 * Draws the screen only from its parameters, which lets the previews show any state without
 * loading data.
 */
@Composable
private fun RefiIntroScreen(
    state: RefiIntroState,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    CrvTheme {
        CrvScaffold(
            topBar = {
                CrvTopAppBar(onBackPressed = onBack)
            },
            containerColor = CrvTheme.colors.surfaceContainer,
        ) { innerPadding ->
            if (state is RefiIntroState.Error) {
                // The Column supplies the scope that CrvError's weight modifier needs, and it
                // keeps the error panel inside the scaffold's padding.
                Column(modifier = Modifier.padding(innerPadding)) {
                    CrvError(
                        modifier = Modifier.weight(1F),
                        onRetryClicked = onRetry,
                    )
                }
                // Leaves the scaffold content early so that the normal layout is not also drawn
                // under the error panel.
                return@CrvScaffold
            }

            // Only the top inset is applied; the content extends to the bottom edge.
            Column(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                // Called before the Loaded check, so the raw resource starts loading while the
                // state is still Loading. The remembered result carries over when the state
                // switches to Loaded.
                val composition = rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.refi_arc_animation),
                )

                if (state is RefiIntroState.Loaded) {
                    // The animation loops forever and restarts from the beginning each time it
                    // plays.
                    LottieAnimation(
                        composition = composition.value,
                        modifier = Modifier.fillMaxWidth(),
                        restartOnPlay = true,
                        iterations = LottieConstants.IterateForever,
                    )
                }

                Column(
                    modifier = Modifier
                        .background(CrvTheme.colors.surfaceContainerLowest)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The title and subtitle are empty strings unless the state is Loaded, and
                    // both trailing flags are true only while Loading. The weight lets the callout
                    // take the space above the button.
                    Callout(
                        Modifier
                            .weight(1F)
                            .padding(
                                start = CrvSpacing.default,
                                top = CrvSpacing.spaceX20,
                                end = CrvSpacing.default,
                                bottom = CrvSpacing.default,
                            ),
                        (state as? RefiIntroState.Loaded)?.data?.title.orEmpty(),
                        TextAlign.Center,
                        (state as? RefiIntroState.Loaded)?.data?.subtitle.orEmpty(),
                        state is RefiIntroState.Loading,
                        state is RefiIntroState.Loading,
                    )
                    // The label stays empty until the data loads, and the button shows its loading
                    // indicator while the state is Loading.
                    CrvButton(
                        text = (state as? RefiIntroState.Loaded)?.data?.cta.orEmpty(),
                        onClick = onContinue,
                        loading = state is RefiIntroState.Loading,
                        modifier = Modifier.fillMaxWidth()
                            .padding(CrvSpacing.default),
                    )
                }
            }
        }
    }
}

/**
 * Uses sample data to show the full layout with the looping animation.
 */
@Preview(showBackground = true)
@Composable
private fun RefiIntroScreenLoadedPreview() {
    RefiIntroScreen(
        state = RefiIntroState.Loaded(
            data = RefiScreen.Intro(
                title = "Save Interest and Make Balance Transfer with Curve ReFi",
                subtitle = "Clear your balances and stay interest free by transferring your credit card balance to another card.",
                cta = "Save with Curve ReFi",
            ),
        ),
        onRetry = {},
        onBack = {},
        onContinue = {},
    )
}

/**
 * Shows the placeholder callout and the loading button.
 */
@Preview(showBackground = true)
@Composable
private fun RefiIntroScreenLoadingPreview() {
    RefiIntroScreen(
        state = RefiIntroState.Loading,
        onRetry = {},
        onBack = {},
        onContinue = {},
    )
}

/**
 * Shows only the retry panel under the top bar.
 */
@Preview(showBackground = true)
@Composable
private fun RefiIntroScreenErrorPreview() {
    RefiIntroScreen(
        state = RefiIntroState.Error,
        onRetry = {},
        onBack = {},
        onContinue = {},
    )
}
