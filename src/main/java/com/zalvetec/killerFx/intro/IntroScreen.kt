/*
 * Renders an intro screen: a top bar, a screenshot, and below it a panel with a centred
 * title-and-description callout above a full-width call-to-action button. Both the system back
 * gesture and the top bar's back arrow go to onBackPressed, and the button goes to onCtaClicked.
 * The composable holds no state of its own, so the caller decides what each callback does.
 */
package com.zalvetec.killerFx.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.scaffold.CrvScaffold
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.compose.KillerFxScreenshot

@Composable
fun IntroScreen(
    onBackPressed: () -> Unit,
    onCtaClicked: () -> Unit,
) {
    // Intercepts the system back press while this screen is in composition, so it reaches the same
    // callback as the top bar arrow instead of default handling.
    BackHandler(onBack = { onBackPressed() })

    CrvTheme {
        CrvScaffold(
            topBar = {
                CrvTopAppBar(
                    onBackPressed = onBackPressed,
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                KillerFxScreenshot()
                // weight(1f) gives this panel all the height left under the screenshot; background
                // comes before padding in the chain, so the padded area is also filled with the
                // surface colour.
                Column(
                    modifier = Modifier
                        .background(CrvTheme.colors.surfaceContainerLowest)
                        .padding(
                            start = CrvSpacing.default,
                            top = CrvSpacing.spaceX16,
                            end = CrvSpacing.default,
                            bottom = CrvSpacing.default,
                        )
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The weighted Box takes the panel's spare height, which centres the callout
                    // vertically in that space and pushes the button to the bottom.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        Callout(
                            title = stringResource(R.string.killer_fx_title),
                            textAlign = TextAlign.Center,
                            description = stringResource(R.string.killer_fx_intro_description),
                            type = CalloutType.CALLOUT_1,
                        )
                    }
                    // The top padding keeps a gap from the callout area when the panel runs short
                    // of height.
                    CrvButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = CrvSpacing.spaceX8),
                        text = stringResource(R.string.killer_fx_intro_cta),
                        onClick = onCtaClicked,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun IntroScreenPreview() {
    // Empty lambdas let the preview render without any navigation wired up.
    IntroScreen({}, {})
}
