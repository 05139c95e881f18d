/*
 * Holds one fixed composable lambda that draws a 62 by 40 dp box with a shimmer effect clipped to
 * 3 dp rounded corners. As an object field it is created once and the same instance is shared by
 * every caller.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.modifiers.addShimmer

object FundingSourceListItemPlaceholder {
    // Shimmering placeholder shown while a funding source is loading
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(Modifier.size(62.dp, 40.dp).addShimmer(RoundedCornerShape(3.dp)))
    }
}
