/*
 * Shows one drawable screenshot at the top of a full-size column filled with the theme's surface
 * container color, plus a preview of it wrapped in CrvTheme.
 */
package com.zalvetec.killerFx.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.killerFx.R

@Composable
fun KillerFxScreenshot(
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .background(CrvTheme.colors.surfaceContainer)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image takes 60% of the column width, ContentScale.Fit scales it to that width while
        // keeping its aspect ratio, and a null contentDescription gives accessibility services no
        // label to read.
        Image(
            modifier =
                Modifier
                    .fillMaxWidth(0.6f),
            painter = painterResource(R.drawable.screenshot_killer_fx),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
@Preview
private fun KillerFxScreenshotPreview() {
    CrvTheme {
        KillerFxScreenshot()
    }
}
