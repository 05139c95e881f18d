/*
 * Shows a titled column with two CrvTopAppBar variants so their look and callbacks can be checked
 * by hand. The first bar has only a back action, and the second adds Settings and AccountBox menu
 * actions. Every callback shows a short Toast naming the control that was pressed, using the
 * Context read from LocalContext.
 */
package com.zalvetec.designcompose.demo

import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.AccountBox
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.tokens.Settings
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.designcompose.topbar.OnMenuAction

@Composable
fun TopBarStory(modifier: Modifier = Modifier) {
    // This is read during composition because the click lambdas run later, outside composable
    // scope, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier.padding(CrvSpacing.default)
    ) {
        CrvText(text = "Top Bars", style = CrvTheme.typography.headline6)
        // Spacers of CrvSpacing.spaceX2 separate the heading and the two bars vertically.
        Spacer(modifier = Modifier.height(CrvSpacing.spaceX2))
        CrvTopAppBar(title = "Title", onBackPressed = {
            Toast.makeText(context, "On Back Pressed", Toast.LENGTH_SHORT).show()
        })
        Spacer(modifier = Modifier.height(CrvSpacing.spaceX2))
        // Each OnMenuAction pairs an icon and a content description with its own click callback.
        CrvTopAppBar(
            title = "Title",
            onBackPressed = {
                Toast.makeText(context, "On Back Pressed", Toast.LENGTH_SHORT).show()
            },
            menuActions = listOf(
                OnMenuAction(
                    crvIcon = CrvIcon.Settings,
                    contentDescription = "Settings",
                    onClick = {
                        Toast.makeText(context, "On Settings Pressed", Toast.LENGTH_SHORT).show()
                    }
                ),
                OnMenuAction(
                    crvIcon = CrvIcon.AccountBox,
                    contentDescription = "AccountBox",
                    onClick = {
                        Toast.makeText(context, "On Account Box Pressed", Toast.LENGTH_SHORT)
                            .show()
                    }
                )
            )
        )
    }
}
