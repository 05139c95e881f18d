/*
 * Renders an onboarding welcome screen entirely from the step's payload: a tinted logo, a centred
 * callout, one content card per payload item, and a button stack whose primary button reports
 * presses through a callback. The outer column fills the screen. The inner column takes the height
 * left over and scrolls, so the button stack stays pinned below the scrolling content. The preview
 * feeds the view a sample payload with three items and a callback that does nothing.
 */
package com.zalvetec.onboarding_v2.welcomeToCurve

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.contentCard.CrvContentCard
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.R

/**
 * The view keeps no state of its own apart from the remembered scroll position. All text and
 * images come from step.payload, and the only event it sends out is onCtaPressed, fired by the
 * primary button.
 */
@Composable
fun WelcomeToCurveView(
    step: OnboardingStep.WelcomeToCurve,
    onCtaPressed: () -> Unit,
) {
    CrvTheme {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The weight of 1f gives this column only the height that remains after the button
            // stack is measured. Long content therefore scrolls inside it rather than pushing the
            // button stack off screen; verticalScroll needs that bounded height to have something
            // to scroll within.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = CrvSpacing.default)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // A null contentDescription marks the logo as decorative for accessibility
                // services. The tint redraws it in the theme's onBackground colour so it contrasts
                // with the background.
                Image(
                    painter = painterResource(R.drawable.curve_pay_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(),
                    colorFilter = ColorFilter.tint(CrvTheme.colors.onBackground),
                )

                Spacer(modifier = Modifier.height(CrvSpacing.default))

                // Title and description are both passed to a single Callout, so multi-line
                // descriptions, such as the trimmed raw string in the preview, are shown by that
                // component.
                Callout(
                    title = step.payload.title,
                    textAlign = TextAlign.Center,
                    description = step.payload.description,
                    type = CalloutType.CALLOUT_1
                )

                Spacer(modifier = Modifier.height(CrvSpacing.default))

                // Each item adds a card followed by a spacer, so three items yield three cards and
                // three spacers, and the last card is also followed by space. An empty items list
                // places nothing between the callout's trailing spacer and the end of the scroll
                // area.
                step.payload.items.forEach {
                    CrvContentCard(
                        imageUrl = it.imageUrl,
                        title = it.title,
                        description = it.description,
                    )

                    Spacer(modifier = Modifier.height(CrvSpacing.default))
                }
            }

            // This sits outside the scrolling column, so the caption and call-to-action stay
            // visible whatever the scroll position. Only a primary button is supplied, and its
            // onClick is the caller's lambda passed through unchanged.
            CrvButtonStack(
                modifier = Modifier
                    .padding(CrvSpacing.default),
                caption = step.payload.caption,
                primaryButton = CrvButtonStackButton.Primary(
                    text = step.payload.cta,
                    onClick = onCtaPressed
                ),
            )
        }
    }
}

/**
 * The preview wraps the view in a Box painted with the theme background, so the tinted logo and
 * text render against the colour they would have in the app.
 */
@Composable
@Preview(showBackground = true)
private fun WelcomeToCurvePreview() {
    Box(
        modifier = Modifier.background(CrvTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // The step name is a placeholder, and the empty onCtaPressed lambda means pressing the
        // button in the preview has no effect.
        WelcomeToCurveView(
            step = OnboardingStep.WelcomeToCurve(
                name = "any",
                payload = Payload.WelcomeToCurvePayload(
                    title = "Welcome to Orbit Wallet",
                    description = """
                    You have successfully set up Orbit Wallet.
                    You are now ready to enjoy a cutting-edge Wallet experience.
                """.trimIndent(),
                    items = listOf(
                        Payload.WelcomeToCurvePayload.Item(
                            imageUrl = "https://cdn.example/account-launchpad/contentcards/fxBanner.png",
                            title = "Killer FX",
                            description = "Pay like a local everywhere you go. Orbit Wallet eliminates foreign transaction fees from all linked cards.",
                        ),
                        Payload.WelcomeToCurvePayload.Item(
                            imageUrl = "https://cdn.example/account-launchpad/contentcards/fxBanner.png",
                            title = "Double-Up Rewards",
                            description = "Earn cashback and rewards as you spend with Orbit Wallet on top on any cashback and rewards your cards already offer you. A no brainer, really.",
                        ),
                        Payload.WelcomeToCurvePayload.Item(
                            imageUrl = "https://cdn.example/account-launchpad/contentcards/fxBanner.png",
                            title = "Go-Back-in-Time®",
                            description = "Orbit Wallet patented technology allows you to move past purchases across accounts.",
                        ),
                    ),
                    caption = "Just double tap to pay with Orbit Wallet",
                    cta = "Let’s Go"
                )
            ),
            onCtaPressed = {},
        )
    }
}
