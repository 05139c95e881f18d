/*
 * Renders a content card as one panel row, with a network image on the left and a title above a
 * description on the right. The row takes its height from its children's minimum intrinsic
 * heights. The image has no height of its own and fills that height, so the text column
 * effectively decides how tall the card is. A shimmer element is shown while the image loads. A
 * preview stacks three identical cards inside the theme, separated by default spacing.
 */
package com.zalvetec.designcompose.contentCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImage
import com.zalvetec.designcompose.loading.ShimmerElement

@Composable
fun CrvContentCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    description: String,
) {
    // The panel is styled with both isFirst and isLast set, so the card is treated as a standalone
    // item rather than part of a group.
    Row(
        modifier = modifier
            .shapedPanel(isFirst = true, isLast = true)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        // The strip is fixed at 56dp wide. Crop scales the image to cover the whole strip and
        // trims the overflow, so an image of any aspect ratio fills it without gaps.
        CrvNetworkImage(
            url = imageUrl,
            loadingContent = { ShimmerElement() },
            modifier = Modifier
                .width(56.dp)
                .fillMaxHeight(),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives this column all the width left after the 56dp image, so a long title or
        // description wraps rather than widening the card.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(CrvSpacing.default),
        ) {
            CrvText(
                text = title,
                style = CrvTheme.typography.headline6,
                modifier = Modifier.fillMaxWidth(),
            )
            // Separates the title from the description; the column's centred arrangement keeps
            // this pair vertically centred within the row.
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX4))
            CrvText(
                text = description,
                style = CrvTheme.typography.body1,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Preview
@Composable
private fun CrvContentCardPreview() {
    CrvTheme {
        // Outer padding keeps the preview cards off the edges, and spacers of the same size
        // separate the stacked cards.
        Column(modifier = Modifier.padding(CrvSpacing.default)) {
            CrvContentCard(
                imageUrl = "https://cdn.example/account-launchpad/contentcards/fxBanner.png",
                title = "Killer FX",
                description = "Pay like a local everywhere you go. Northwind Wallet eliminates foreign transaction fees from all linked cards.",
            )
            Spacer(modifier = Modifier.height(CrvSpacing.default))
            CrvContentCard(
                imageUrl = "https://cdn.example/account-launchpad/contentcards/fxBanner.png",
                title = "Killer FX",
                description = "Pay like a local everywhere you go. Northwind Wallet eliminates foreign transaction fees from all linked cards.",
            )
            Spacer(modifier = Modifier.height(CrvSpacing.default))
            CrvContentCard(
                imageUrl = "https://cdn.example/account-launchpad/contentcards/fxBanner.png",
                title = "Killer FX",
                description = "Pay like a local everywhere you go. Northwind Wallet eliminates foreign transaction fees from all linked cards.",
            )
        }
    }
}
