/*
 * Renders a scrollable list of the theme's typography tokens. CrvTextStory reads them from
 * CrvTheme.typography and passes each one to TextSampleRow, which draws the token's name beside a
 * sample sentence, both in that token's style.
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
fun CrvTextStory(modifier: Modifier = Modifier) {
    val styles = CrvTheme.typography.values
    LazyColumn(modifier = modifier) {
        // Each index runs from 0 to styles.size - 1, so styles[it] stays in range, and an empty
        // list shows no rows.
        items(styles.size) { TextSampleRow(styles[it]) }
    }
}

@Composable
private fun TextSampleRow(token: CrvToken<TextStyle>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal 0.5f weights give the name and the sample half of the full-width row each.
        CrvText(token.name, modifier = Modifier.weight(0.5f).padding(all = 12.dp), style = token.value)
        CrvText("The Quick Brown Fox Jumps over the lazy dog",modifier= Modifier.weight(0.5f).padding(all=12.dp), style = token.value)
    }
}
