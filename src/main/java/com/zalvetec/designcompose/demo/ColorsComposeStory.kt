/*
 * Lists every color token from the theme's top-level, button, fills and category groups as a
 * scrolling column of rows. CrvColorsStory joins the groups into one list in that order. It hands
 * each entry to ColorSampleRow, which shows the token name beside a swatch filled with the color
 * and labelled with its hex code from colorToHex.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvToken
import com.zalvetec.designcompose.tokens.values

@Composable
fun CrvColorsStory(modifier: Modifier = Modifier) {
    // Concatenation keeps group order and any repeated token, so the same color can appear in more
    // than one row.
    val colors = CrvTheme.colors.values + CrvTheme.colors.button.values + CrvTheme.colors.fills.values + CrvTheme.colors.category.values

    LazyColumn(modifier) {
        items(colors.size) {
            ColorSampleRow(colors[it])
        }
    }
}

@Composable
private fun ColorSampleRow(token: CrvToken<Color>){
    Row(
        Modifier.height(56.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        CrvText(
            token.name,
            Modifier
                .weight(1f)
                .padding(12.dp)
        )
        Box(
            modifier = Modifier
                .height(56.dp)
                .width(112.dp)
                .padding(1.dp)
                .background(token.value),
            contentAlignment = Alignment.Center
        ) {
            // The label drops alpha: opaque blue 0xFF0000FF gives "ff0000ff", then "0000ff", shown
            // as #0000FF; padding to eight digits keeps the slice valid when the high bytes are
            // zero.
            CrvText(
                colorToHex(token.value),
                color = if (token.value.luminance() > 0.5f) {
                    Color.Black
                } else {
                    Color.White
                }
            )
        }
    }
}

// Only the RGB hex digits of the ARGB value are shown
private fun colorToHex(color: Color) = "#${Integer.toHexString(color.toArgb()).padStart(8, '0').slice(2..7)}".uppercase()
