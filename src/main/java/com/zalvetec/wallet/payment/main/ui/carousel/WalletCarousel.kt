/*
 * Shows wallet payment items in a horizontal pager: each page has a fixed width, side padding
 * keeps the current page centred, and pages shrink as they move away from the centre, with a
 * caption underneath. A sensor listener is created when the carousel enters composition, streams
 * values into targetProgressAnimation for every page, and is cancelled on dispose. The pager
 * scrolls to visibleItem from outside unless the user is scrolling, and reports the settled page
 * and a -1..1 swipe progress through the two position callbacks.
 */
package com.zalvetec.wallet.payment.main.ui.carousel

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import com.zalvetec.wallet.payment.main.ui.carousel.animation.WalletCarouselSensorListener
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import kotlin.math.abs

private const val MinScaleFactor = 0.80f

/**
 * Lower clamp on the normalized offset, so the smallest scale is lerp(0.80, 1, 0.30) = 0.86 rather
 * than MinScaleFactor itself.
 */
private const val MinPositionThreshold = 0.30f

@Composable
fun WalletCarousel(
    items: ImmutableList<WalletPaymentItem>,
    visibleItem: WalletPaymentItem?,
    onClick: (item: WalletPaymentItem) -> Unit,
    onSettingsClick: (item: WalletPaymentItem) -> Unit,
    onVisiblePositionChanged: (Int) -> Unit,
    onVisiblePositionChanging: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {

    // With no items nothing is drawn, no sensor listener starts and no callback fires.
    if (items.isEmpty()) return

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the latest value emitted by the sensor listener and is passed to every page.
    var targetProgressAnimation by remember { mutableFloatStateOf(0.0f) }

    // Keyed on Unit, so one listener and one collecting job live for the whole time the carousel
    // is in composition, and both are cancelled together.
    DisposableEffect(Unit) {
        val walletCarouselSensorListener = WalletCarouselSensorListener(context)
        walletCarouselSensorListener.init()
        val job = scope.launch {
            walletCarouselSensorListener.events.collect { targetProgressAnimation = it }
        }
        onDispose {
            walletCarouselSensorListener.cancel()
            job.cancel()
        }
    }

    // Only sets the initial page; a null or unmatched visibleItem starts at page 0.
    val itemIndex = items.indexOfOrDefault(visibleItem)

    val pagerState = rememberPagerState(
        initialPage = itemIndex,
        initialPageOffsetFraction = 0f,
    ) {
        items.size
    }
    val configuration = LocalConfiguration.current
    val contentWidth = configuration.screenWidthDp.dp
    val itemWidth = dimensionResource(id = R.dimen.funding_source_width)
    // This is recomputed whenever the screen width or item width changes. Splitting the spare width
    // evenly centres one fixed-width page.
    val carouselPadding = remember(contentWidth, itemWidth) { (contentWidth - itemWidth) / 2 }
    // Swipe progress in -1..1, shared by the caption and onVisiblePositionChanging.
    var percentage by remember { mutableFloatStateOf(0.0f) }

    Column(
        modifier = Modifier.padding(bottom = CrvSpacing.spaceX8).then(modifier),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = carouselPadding),
            pageSize = PageSize.Fixed(itemWidth),
            pageSpacing = CrvSpacing.spaceX8,
            key = { index -> items[index].id },
        ) { pageIndex ->
            WalletItem(
                items[pageIndex],
                targetProgressAnimation,
                onClick,
                Modifier.graphicsLayer {
                    // Read inside the layer block, so it is evaluated again as the pager scrolls.
                    val pageOffset = pagerState.getOffsetDistanceInPages(pageIndex)
                    scaleForOffset(pageOffset)
                },
            )
        }
        // The caption follows visibleItem, not pagerState.currentPage.
        WalletCaption(visibleItem, percentage, onSettingsClick)
    }

    // Skipping the scroll while a gesture is running keeps an outside update from fighting the
    // user's drag.
    LaunchedEffect(items, visibleItem) {
        if (!pagerState.isScrollInProgress) {
            val targetIndex = items.indexOfOrDefault(visibleItem)
            pagerState.animateScrollToPage(targetIndex)
        }
    }

    LaunchedEffect(pagerState.currentPage) {
        // Guards against a current page beyond a list that has shrunk.
        if (pagerState.currentPage <= items.size - 1) {
            onVisiblePositionChanged.invoke(pagerState.currentPage)
        }
    }

    LaunchedEffect(
        pagerState.currentPage,
        pagerState.currentPageOffsetFraction
    ) {
        // Offset fraction 0 gives normalized 1 and percentage 1, ±0.5 gives 0, and ±1 gives -1;
        // abs drops the swipe direction.
        if (pagerState.currentPage <= items.size - 1) {
            // Maps the normalized offset (0..1) to the range -1..1
            percentage = (pagerState.currentPageOffsetFraction.normalizedPageOffset() - 0.5f) * 2
            onVisiblePositionChanging.invoke(percentage)
        }
    }
}

/**
 * Matches by id and returns 0 when no item matches.
 */
private fun List<WalletPaymentItem>.indexOfOrDefault(currentItem: WalletPaymentItem?): Int {
    val index = indexOfFirst { it.id == currentItem?.id }
    return if (index != -1) index else 0
}

// 1 when the page is centred, 0 when it is a full page or more away
private fun Float.normalizedPageOffset(): Float = 1 - abs(x = this).coerceIn(0f, 1f)

/**
 * Offset 0 gives scale 1.0, offset 0.5 gives 0.90, and any offset of 0.7 or more is clamped to
 * 0.86.
 */
private fun GraphicsLayerScope.scaleForOffset(offset: Float) {
    val normalizedOffset = offset.normalizedPageOffset().coerceIn(MinPositionThreshold, 1.0f)
    val scale = lerp(
        start = MinScaleFactor,
        stop = 1.0f,
        fraction = normalizedOffset
    )
    // The same factor on both axes shrinks the page without distorting it.
    scaleX = scale
    scaleY = scale
}
