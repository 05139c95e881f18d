/*
 * Renders the supported payment logos as a row of overlapping round icons. The icon list is picked
 * from isBgPrimary. Each logo then gets a start padding that grows with its index and a z-index
 * that falls with it, so the first logo sits on top and each later one shows to its right.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.subscription.productSelector.R
import androidx.compose.foundation.Image

/**
 * Position in this list sets both the horizontal offset and the stacking order.
 */
private val allIcons = listOf(
    R.drawable.ic_round_logo_visa,
    R.drawable.ic_round_logo_mastercard,
    R.drawable.ic_round_logo_paypal,
    R.drawable.ic_round_logo_discover,
    R.drawable.ic_round_logo_diners
)

private val iconsSize = 42.dp

@Preview(showBackground = true)
@Composable
private fun Preview() {
    CrvTheme {
        SupportedFundingSourcesBubbles(
            false,
            Modifier.size(iconsSize)
        )
    }
}

@Composable
fun SupportedFundingSourcesBubbles(
    
    isBgPrimary: Boolean,
    modifier: Modifier = Modifier
) {
    Box(contentAlignment = Alignment.Center, modifier = modifier.height(iconsSize)) {
        Box(contentAlignment = Alignment.CenterStart, modifier = Modifier) {
            val fundingSourceIcons = remember {
                derivedStateOf {
                    if (isBgPrimary)
                        // Without a primary background the PayPal logo is removed by value,
                        // leaving four icons with no gap where it stood.
                        allIcons else allIcons - R.drawable.ic_round_logo_paypal
                }
            }
            // Each step is the icon width minus spaceX4, so neighbours overlap by spaceX4; index 2
            // starts at twice that step.
            fundingSourceIcons.value.forEachIndexed { index, iconRes ->
                val startPadding = (iconsSize - CrvSpacing.spaceX4) * index
                // The zIndex is lastIndex minus index, so with five icons index 0 gets 4 and index
                // 4 gets 0. The four-icon list keeps the same descending order.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = startPadding)
                        .size(iconsSize)
                        .zIndex(allIcons.lastIndex - index.toFloat())
                )
            }
        }
    }
}
