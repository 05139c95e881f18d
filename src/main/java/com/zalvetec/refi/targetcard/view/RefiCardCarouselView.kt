/*
 * Shows funding sources as a swipeable horizontal carousel of cards and reports the id of
 * whichever source lands on the current page. Each card has a nickname label and a
 * last-four-digits label below it. Each page shrinks and fades with its distance from the pager's
 * position, so neighbouring cards peek in smaller and fainter through the pager's horizontal
 * content padding. The page count, the reported id and each page's content are all read from the
 * list by page index, so they share one order.
 */
package com.zalvetec.refi.targetcard.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.zalvetec.designcompose.card.Card
import com.zalvetec.designcompose.card.CardSource
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.refi.R
import com.zalvetec.refi.model.FundingSource

import kotlin.math.abs

/**
 * Scale lost per page of distance: a card one full page away draws at 1 − 1 × 0.2 = 0.8 of its
 * size.
 */
private const val ScaleRatio = 0.2f
/**
 * Opacity lost per page of distance: a card one page away gets 1 − 1 × 0.5 = 0.5 alpha.
 */
private const val UnselectedAlpha = 0.5f

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RefiCardCarouselView(
    fundingSources: List<FundingSource>,
    onPageChange: (id: String) -> Unit
) {
    // The page count comes from a lambda, so it follows the size of the list passed in on each
    // composition.
    val pagerState = rememberPagerState {
        fundingSources.size
    }

    val currentPage = pagerState.currentPage

    // Reports the id of the funding source on the current page
    LaunchedEffect(currentPage) {
        // snapshotFlow emits the page when collection starts and again on each change, so the
        // callback gets the initial page's id as well as the id after every swipe.
        snapshotFlow { pagerState.currentPage }.collect { currentPage ->
            onPageChange(fundingSources[currentPage].id)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = CrvSpacing.spaceX30,
            vertical = CrvSpacing.default,
        ),
    ) { page ->
        val pageOffset = pagerState.getOffsetDistanceInPages(page)
        // The signed distance is made absolute so cards on either side shrink alike; halfway
        // through a swipe (offset 0.5) both cards scale to 1 − 0.5 × 0.2 = 0.9.
        val scale = 1f - abs(pageOffset) * ScaleRatio

        // Opacity eases toward its target through an animation, while scale tracks the offset
        // directly.
        val alpha by animateFloatAsState(
            targetValue = 1f - abs(pageOffset) * UnselectedAlpha, label = ""
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Setting these inside graphicsLayer transforms the whole column at draw time
                    // without changing its measured layout.
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                },
            verticalArrangement = Arrangement.Top
        ) {
            Card(
                source = CardSource.Url(fundingSources[page].imageUrl),
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = CrvSpacing.default),
                horizontalArrangement = Arrangement.Start
            ) {
                // Both texts take equal halves of the row and align to the end of their half,
                // which puts the nickname against the digits; a single-line limit keeps a long
                // nickname on one line.
                CrvText(
                    text = stringResource(
                        id = R.string.refi_card_label,
                        fundingSources[page].nickname
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    style = CrvTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.End,
                    maxLines = 1
                )

                CrvText(
                    text = stringResource(
                        id = R.string.curve_last4digits,
                        fundingSources[page].last4digits
                    ),
                    modifier = Modifier
                        .weight(1f),
                    style = CrvTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                    color = CrvTheme.colors.onSurface.copy(alpha = 0.5f),
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCardSlider() {
    // Nicknames of different lengths show how the label row handles short and long text.
    val list = listOf(
        FundingSource(
            id = "1",
            nickname = "Visa medium",
            imageUrl = "",
            last4digits = "1234"
        ),
        FundingSource(
            id = "2",
            nickname = "Visa with an extra looooong name",
            imageUrl = "",
            last4digits = "1234"
        ),
        FundingSource(
            id = "3",
            nickname = "Visa short",
            imageUrl = "",
            last4digits = "1234"
        )
    )

    Column(modifier = Modifier.fillMaxSize()) {
        RefiCardCarouselView(fundingSources = list, onPageChange = { })
    }
}
