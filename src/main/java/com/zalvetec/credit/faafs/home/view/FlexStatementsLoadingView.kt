/*
 * Shows a shimmer placeholder while flex statements load, wrapped in CrvTheme so the design tokens
 * apply. The public composable only draws the private header placeholder.
 */
package com.zalvetec.credit.faafs.home.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.zalvetec.credit.R
import com.zalvetec.designcompose.loading.ShimmerElement
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

private const val ListItemCount = 4

@Composable
private fun FlexStatementsLoadingHeaderView() {
    // The placeholder's width and height come from dimension resources, with spaceX8 padding above
    // and spaceX4 below.
    ShimmerElement(
        Modifier
            .padding(
                top = CrvSpacing.spaceX8,
                bottom = CrvSpacing.spaceX4,
            )
            .size(
                width = dimensionResource(R.dimen.flex_home_loading_header_width),
                height = dimensionResource(R.dimen.flex_home_loading_header_height),
            ),
    )
}

@Composable
fun FlexStatementsLoadingView() {
    // The theme wraps the header call, so the header's ShimmerElement picks up the Crv styling.
    CrvTheme {
        FlexStatementsLoadingHeaderView()
    }
}
