/*
 * Renders a single header line through CrvText. SECONDARY, the default, uppercases the title and
 * uses captionBold, while PRIMARY keeps the title exactly as given and uses headline6.
 */
package com.zalvetec.designcompose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.theme.CrvTheme

@Composable
fun CaptionHeader(
    title: String,
    modifier: Modifier = Modifier,
    type: HeaderType = HeaderType.SECONDARY
) {
    CrvText(
        text = if (type == HeaderType.SECONDARY) title.uppercase() else title,
        modifier = modifier,
        style = when (type) {
            HeaderType.SECONDARY -> CrvTheme.typography.captionBold
            HeaderType.PRIMARY -> CrvTheme.typography.headline6
        },
    )
}
