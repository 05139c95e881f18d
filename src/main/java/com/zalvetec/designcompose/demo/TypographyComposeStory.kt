/*
 * Lists each typography token returned by CrvTheme.typography.values in a lazy column, with one
 * TypographySampleRow per token. Each row shows the token name next to a fixed sentence, and both
 * use that token's TextStyle so sizes and weights can be compared side by side.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvToken
import com.zalvetec.designcompose.tokens.values

@Composable
fun CrvTypographyStory(modifier: Modifier = Modifier) {
    val styles = CrvTheme.typography.values
    LazyColumn(modifier = modifier) {
        // Indices go from 0 to styles.size - 1, so the lookup stays in range, and no rows appear
        // for an empty list.
        items(styles.size) { TypographySampleRow(styles[it]) }
    }
}

@Composable
private fun TypographySampleRow(token: CrvToken<TextStyle>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two 0.5f weights split the row in half, and the 12.dp padding on each keeps the two
        // texts apart.
        CrvText(token.name, modifier = Modifier.weight(0.5f).padding(all = 12.dp), style = token.value)
        CrvText("The Quick Brown Fox Jumps over the lazy dog",modifier= Modifier.weight(0.5f).padding(all=12.dp), style = token.value)
    }
}
