package com.zalvetec.refi.targetcard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvetec.designcompose.card.Card
import com.zalvetec.designcompose.card.CardSource
import com.zalvetec.designcompose.loading.ShimmerElement
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun RefiCardLoadingView() {
    // This uses the same horizontal and vertical spacing as the carousel pager's content padding,
    // so the placeholder card sits inside the same margins.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = CrvSpacing.spaceX30,
            vertical = CrvSpacing.default,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            source = CardSource.AlwaysLoading
        )

        // The shimmer box takes the label row's place, with the same top gap of
        // CrvSpacing.default.
        ShimmerElement(
            modifier = Modifier
                .padding(top = CrvSpacing.default)
                .width(CrvSpacing.largeLoadingSkeletonBoxWidth)
                .height(CrvSpacing.loadingSkeletonBoxHeight)
        )
    }
}
