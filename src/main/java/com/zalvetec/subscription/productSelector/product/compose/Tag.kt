package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.panel.ShapedPanelFirstShape
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.product.ui.components.TagComponent

private const val UNICODE_PREFIX_STANDARD = "U+"

@Composable
fun Tag(
    component: TagComponent
) {
    // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything
    // else, so one bad entry fails the whole tag.
    val colorStringList = component.colors.map { hexColor ->
        android.graphics.Color.parseColor(hexColor)
    }
    val colors = colorStringList.map { color ->
        Color(color)
    }.normaliseColors()

    Box(
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(colors),
                shape = ShapedPanelFirstShape,
            )
            .height(dimensionResource(R.dimen.product_selector_tag_height))
            .fillMaxWidth()
            .padding(0.dp)
    ) {
        CrvText(
            text = component.text.replaceUnicodeMarker(),
            style = CrvTheme.typography.captionBold,
            color = Color.Unspecified
        )
    }
}

// A gradient needs at least two colours, so a single colour is doubled.
private fun List<Color>.normaliseColors(): List<Color> {
    // An empty list is returned unchanged.
    if (size == 1) {
        return this + this
    }

    return this
}

// Replaces space-separated "U+XXXX" tokens with the code point they denote.
private fun String.replaceUnicodeMarker(): String {
    val sb = StringBuilder()
    split(" ").forEach {
        if (it.startsWith(UNICODE_PREFIX_STANDARD)) {
            // "U+1F600" becomes "0x1F600", which decode reads as hex 128512; a token that is not a
            // valid code point, such as one with a trailing comma, is kept as written.
            try {
                sb.appendCodePoint(Integer.decode(it.replace(UNICODE_PREFIX_STANDARD, "0x")))
            } catch (e: IllegalArgumentException) {
                sb.append(it)
            }
        } else {
            sb.append(it)
        }

        sb.append(" ")
    }

    // Trim drops the space appended after the last token; runs of inner spaces survive as empty
    // tokens.
    return sb.toString().trim()
}
