/*
 * Demonstrates the addShimmerIf modifier on a text and on an empty box, both driven by one
 * remembered loading flag that starts as true. A LaunchedEffect clears the flag five seconds after
 * the column enters composition. Both modifiers read the flag during composition, so that change
 * recomposes them with addShimmerIf(false).
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun CrvLoadingStory() {
    LoadingSampleColumn()
}

@Composable
private fun LoadingSampleColumn() {
    // remember keeps the flag across recompositions; leaving and re-entering composition recreates
    // it as true, and the five-second run starts over.
    val isLoading = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = CrvSpacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CrvText(
            text = "Modifier.addShimmerIf(isLoading)",
            style = CrvTheme.typography.headline6,
        )
        // Reading isLoading.value here subscribes this text to the flag, so the write in the
        // LaunchedEffect recomposes it.
        CrvText(
            modifier = Modifier.addShimmerIf(isLoading.value),
            text = "This view is now loaded! \uD83D\uDE9A",
        )
        CrvText(
            text = "Box",
            style = CrvTheme.typography.headline6,
        )
        // A 60dp box with no children, so anything visible in it comes only from its modifier.
        Box(
            modifier = Modifier
                .size(60.dp)
                .addShimmerIf(isLoading.value)
        )
    }

    // Keyed on Unit, so it runs once per entry into composition and is not restarted by
    // recomposition. If the column leaves composition within five seconds, the coroutine is
    // cancelled and the flag stays true; nothing sets it back to true afterward.
    LaunchedEffect(Unit) {
        delay(5.seconds)
        isLoading.value = false
    }
}
