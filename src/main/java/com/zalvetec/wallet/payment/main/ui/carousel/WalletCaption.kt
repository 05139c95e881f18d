/*
 * Draws a single-line caption row for one wallet item, fades it through a graphics-layer alpha and
 * passes that item to onClick when tapped. The caption is an annotated string. A funding source
 * shows its nickname, and a card that is expired or unverified adds a separator and an
 * error-coloured label. The add-source entry shows a localised prompt instead. Funding sources
 * also get a trailing settings icon, and a null item draws nothing.
 */
package com.zalvetec.wallet.payment.main.ui.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.tokens.Settings
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem

@Composable
internal fun WalletCaption(
    item: WalletPaymentItem?,
    alpha: Float,
    onClick: (WalletPaymentItem) -> Unit,
) = when {
    // A null item yields Unit, so nothing is emitted while the when expression still has a value.
    item == null -> Unit
    else -> {
        // The row has a fixed height, takes the full width and is clickable with no indication, so
        // taps show no ripple; the remembered interaction source lasts across recompositions.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = CrvSpacing.spaceX4)
                .height(CrvSpacing.spaceX12)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onClick(item)
                    },
                )
                .graphicsLayer {
                    // Alpha is set in the graphics layer, so fading changes neither layout nor the
                    // click area, and a faded row still takes taps.
                    this.alpha = alpha
                },
        ) {
            // Weight with fill = false lets long text shrink and ellipsize to make room for the
            // icon, without stretching short text.
            CrvText(
                text = item.fundingSourceCaption(),
                modifier = Modifier.weight(1f, fill = false),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CrvTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
            )
            // Only funding sources get the settings icon; the add-source entry does not.
            if (item is WalletPaymentItem.FundingSource) {
                CrvIcon(
                    icon = CrvIcon.Settings,
                    contentDescription = null,
                    modifier = Modifier.padding(start = CrvSpacing.spaceX4),
                )
            }
        }
    }
}

@Composable
private fun WalletPaymentItem.fundingSourceCaption() = buildAnnotatedString {
    // The whole caption gets the onSurface span colour, and nested spans such as the status label
    // override it.
    withStyle(SpanStyle(color = CrvTheme.colors.onSurface)) {
        when (this@fundingSourceCaption) {
            is WalletPaymentItem.FundingSource -> {
                append(this@fundingSourceCaption.nickname)
                // This appends text only for cards with a problem, for example "nickname,
                // separator, expired label"; other sources show the nickname alone.
                appendFundingSourceInformation(fundingSource = this@fundingSourceCaption)
            }
            is WalletPaymentItem.AddFundingSource -> append(stringResource(R.string.add_card_or_account))
        }
    }
}

@Composable
private fun AnnotatedString.Builder.appendFundingSourceInformation(fundingSource: WalletPaymentItem.FundingSource) = when {
    // Expiry is checked first, so a card that is both expired and unverified shows only the
    // expired label.
    fundingSource is WalletPaymentItem.FundingSource.Card &&
        fundingSource.isExpired -> appendLabel(R.string.wallet_card_expired)
    // Verified, unexpired cards and all non-card sources fall through and append nothing.
    fundingSource is WalletPaymentItem.FundingSource.Card &&
        !fundingSource.isVerified -> appendLabel(R.string.wallet_card_unverified)
    else -> Unit
}

// Appends the separator followed by the given label resource highlighted in the error colour.
@Composable
private fun AnnotatedString.Builder.appendLabel(labelRes: Int) {
    // Spaces are added on both sides of the separator string so it stands apart from the nickname
    // and the label.
    append(" ${stringResource(R.string.wallet_card_name_separator)} ")
    // Only the label takes the error colour; the separator keeps the surrounding onSurface style.
    withStyle(SpanStyle(color = CrvTheme.colors.error)) {
        append(stringResource(labelRes))
    }
}
