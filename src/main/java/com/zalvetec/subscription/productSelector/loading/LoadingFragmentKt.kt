/*
 * Draws the product selector's loading placeholder inside the app theme: a column, packed to the
 * top and centred horizontally, stacks an always-loading card, a loading tag and generic loading
 * rows in that order.
 */
@file:JvmName("LoadingFragmentKt")

package com.zalvetec.subscription.productSelector.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.card.Card
import com.zalvetec.designcompose.card.CardSource
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
internal fun LoadingFragmentContent(
    modifier: Modifier = Modifier,
) {
    CrvTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The caller's modifier goes on the column; the card builds its own, adding bottom
            // spacing that separates it from the tag below.
            Card(
                CardSource.AlwaysLoading,
                modifier = Modifier.padding(bottom = CrvSpacing.spaceX8),
            )

            LoadingTag()

            LoadingGenericRows()
        }
    }
}
