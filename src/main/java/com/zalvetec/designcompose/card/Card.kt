/*
 * Shows a card image inside CrvTheme, either loaded from a URL or as a placeholder that never
 * finishes loading. Both paths share setCommonModifiers, so the image and the placeholder get the
 * same full width, rounded corners and 1275:815 aspect ratio. Only the placeholder gets shimmer.
 * If the network image fails, errorContent falls back to the same shimmering placeholder, so a
 * broken URL looks like loading.
 */
package com.zalvetec.designcompose.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImage
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImageDebug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

// Base card image size; only their ratio is used.
private const val CardBaseWidth = 1275f
/**
 * The ratio 1275/815 is about 1.564, so a card 320dp wide ends up about 204.6dp tall.
 */
private const val CardBaseHeight = 815f

@Composable
public fun Card(source: CardSource, modifier: Modifier = Modifier, debug: CrvNetworkImageDebug? = null) {
    CrvTheme {
        when(source) {
            CardSource.AlwaysLoading -> LoadingCard(modifier)
            is CardSource.Url -> {
                // errorContent gets the caller's plain modifier rather than the decorated one,
                // because LoadingCard applies setCommonModifiers itself; this keeps the chain from
                // being added twice.
                CrvNetworkImage(
                    modifier = modifier.setCommonModifiers(false),
                    url = source.url,
                    contentScale = ContentScale.Crop,
                    errorContent = { LoadingCard(modifier) },
                    debug = debug
                )
            }
        }
    }
}

@Composable
@Preview
private fun CardPreview() {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        Card(CardSource.Url("https://cardimages.example/cards/metal-red_v2.png"), Modifier.weight(1f).padding(8.dp), CrvNetworkImageDebug.Resource(R.drawable.card_curve_flex))
        Card(CardSource.AlwaysLoading, Modifier.weight(1f).padding(8.dp))
    }
}

@Composable
private fun LoadingCard(modifier: Modifier = Modifier) {
    Box(modifier.setCommonModifiers(true))
}

private fun Modifier.setCommonModifiers(isLoading: Boolean): Modifier {
    // addShimmerIf comes after clip, so any shimmer it draws stays inside the rounded corners.
    return fillMaxWidth().clip(RoundedCornerShape(CrvSpacing.spaceX4))
        .aspectRatio(CardBaseWidth / CardBaseHeight)
        .addShimmerIf(isLoading)
}
