/*
 * Shows four icon samples side by side in one row, so the Small, Default and Large CrvIconSize
 * steps and a tint override can be compared. Every sample passes a null content description.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.tokens.AccountBox
import com.zalvetec.designcompose.tokens.ArrowBack
import com.zalvetec.designcompose.tokens.AwFlag

@Composable
fun CrvIconStory(modifier: Modifier = Modifier) {

    Column {
        Row {
            CrvIcon(
                icon = CrvIcon.AccountBox,
                contentDescription = null,
                size = CrvIconSize.Small
            )
            CrvIcon(
                icon = CrvIcon.AccountBox,
                contentDescription = null,
                size = CrvIconSize.Default
            )
            CrvIcon(
                icon = CrvIcon.ArrowBack,
                contentDescription = null,
                size = CrvIconSize.Large
            )
            // Unlike the other three samples, this one leaves size at its default and passes
            // Color.Unspecified as tint.
            CrvIcon(
                icon = CrvIcon.AwFlag,
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
