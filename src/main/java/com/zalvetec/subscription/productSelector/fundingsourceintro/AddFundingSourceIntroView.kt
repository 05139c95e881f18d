/*
 * Renders the intro screen for linking a funding source: a collection view with an image, title,
 * description and supported-source bubbles, followed by a button column. The card button is always
 * present, and a PayPal button appears only when paymentMethods includes PAYPAL. Each button
 * passes its own AvailablePaymentMethods value to the same onLinkFundingSource callback. The
 * imageUrl controls both which image is used and whether the button column gets a surface
 * background.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.button.PayPalButton
import com.zalvetec.designcompose.collectionview.CrvCollectionView
import com.zalvetec.designcompose.collectionview.ImageSource
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.tokens.CreditCard
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddFundingSourceIntroFragment.AvailablePaymentMethods

@Composable
internal fun AddFundingSourceIntroView(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String,
    description: String,
    paymentMethods: List<AvailablePaymentMethods>,
    onLinkFundingSource: (AvailablePaymentMethods) -> Unit
) {
    // The card label is resolved once at the top of the composable and used only by the primary
    // button below.
    val linkCard = stringResource(id = R.string.onboarding_add_funding_source_info_link_card_cta)
    CrvTheme {
        Column(
            modifier = modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f, fill = false) lets this view shrink to leave room for the buttons,
            // without stretching when its content is short. The bubbles in its content use the
            // primary background only when PayPal is listed.
            CrvCollectionView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                image = imageUrl?.let {
                    // A null imageUrl falls back to the bundled drawable.
                    ImageSource.Url(url = it)
                } ?: ImageSource.Drawable(id = R.drawable.ic_funding_sources),
                title = title,
                description = description,
                content = {
                    val showPayPal = paymentMethods.any { it == AvailablePaymentMethods.PAYPAL }
                    SupportedFundingSourcesBubbles(
                        isBgPrimary = showPayPal,
                        modifier = Modifier
                            .padding(top = CrvSpacing.spaceX16)
                            .fillMaxWidth()
                    )
                }
            )

            // Only a remote image gives the button column the surfaceContainerLowest background;
            // with the drawable fallback the column keeps the parent's background.
            Column(
                modifier = (
                    if (imageUrl != null) {
                        Modifier.background(color = CrvTheme.colors.surfaceContainerLowest)
                    } else {
                        Modifier
                    }
                    )
                    .padding(CrvSpacing.default),
                verticalArrangement = Arrangement.Top
            ) {
                // The card icon goes only on the primary button; the PayPal button uses its own
                // drawable icon.
                val creditCard = CrvIcon.CreditCard

                // The card button is shown whatever paymentMethods holds, even an empty list. Its
                // click lambda is remembered per onLinkFundingSource instance, so recompositions
                // with the same callback reuse it.
                CrvButtonStack(
                    primaryButton = CrvButtonStackButton.Primary(
                        text = linkCard,
                        onClick = remember(onLinkFundingSource) { { onLinkFundingSource(AvailablePaymentMethods.FUNDING_CARD) } },
                        icon = creditCard,
                    )
                )

                // For listOf(PAYPAL) both buttons render; for listOf(FUNDING_CARD) only the card
                // button does. Duplicate entries change nothing.
                val showPayPal = paymentMethods.contains(AvailablePaymentMethods.PAYPAL)
                if (showPayPal) {
                    // The spacer exists only together with the PayPal button, so a card-only
                    // layout has no trailing gap.
                    Spacer(modifier = Modifier.height(CrvSpacing.spaceX4))
                    val linkPayPal = stringResource(id = R.string.onboarding_add_funding_source_info_link_paypal_cta)
                    // This click reports PAYPAL through the same callback, so the caller tells the
                    // two buttons apart by the argument.
                    PayPalButton(
                        text = linkPayPal,
                        icon = CrvIcon.Drawable(
                            id = R.drawable.ic_round_logo_add_paypal,
                            name = "add-paypal"
                        ),
                        onClick = remember(onLinkFundingSource) { { onLinkFundingSource(AvailablePaymentMethods.PAYPAL) } },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}


/**
 * Both previews render the same content, once on a light background and once in night mode.
 */
@Preview(
    name = "Light Mode",
    showBackground = true,
    device = Devices.PIXEL_4,
    showSystemUi = true,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    device = Devices.PIXEL_4,
    showSystemUi = true,
    backgroundColor = 0xFF1a1c1e,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    // A null imageUrl exercises the drawable fallback and the unbackgrounded button column.
    // Listing PAYPAL makes both buttons appear.
    CrvTheme {
        AddFundingSourceIntroView(
            modifier = Modifier,
            imageUrl = null,
            title = "Test",
            description = "Test",
            paymentMethods = listOf(AvailablePaymentMethods.PAYPAL),
            onLinkFundingSource = {},
        )
    }
}
