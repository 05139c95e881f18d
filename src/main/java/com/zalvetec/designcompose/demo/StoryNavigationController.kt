/*
 * Sets up navigation for the sample screens. A home list links to one screen for each route name.
 * The home list shows a row for each name in navItems, and tapping a row passes that same string
 * to navigate. NavHost must therefore register a composable under that exact route for the tap to
 * reach a screen. To add a sample, add its route string to navItems and a matching composable
 * entry below.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme

/**
 * Each string here is used twice: as the route passed to navigate and as the text on the home row.
 * It must match a composable route in the NavHost exactly. "homeOfStories" is not listed, so the
 * home screen never links to itself.
 */
private val navItems: List<String> = listOf(
    "typographyStory",
    "colorsStory",
    "textStory",
    "buttonStory",
    "switchStory",
    "loadingStory",
    "iconsStory",
    "progressBarStory",
    "listItemStory",
    "collectionViewStory",
    "topBarStory",
    "bottomSheetStory"
)

@Composable
fun StoryNavigationController() {
    val navController = rememberNavController()

    // The host opens on "homeOfStories". Each other route's lambda calls only its sample
    // composable, so the argument-free route string alone picks the screen.
    NavHost(
        navController = navController,
        startDestination = "homeOfStories",
    ) {
        composable("homeOfStories") {
            HomeOfStories(
                navController = navController,
                navItems = navItems,
            )
        }
        composable("typographyStory") { CrvTypographyStory() }
        composable("colorsStory") { CrvColorsStory() }
        composable("textStory") {
            CrvTextStory()
        }
        composable("buttonStory") {
            CrvButtonStory()
        }
        composable("switchStory") {
            CrvSwitchesStory()
        }
        composable("loadingStory") {
            CrvLoadingStory()
        }
        composable("iconsStory") {
            CrvIconStory()
        }
        composable("progressBarStory") {
            CrvProgressBarStory()
        }
        composable("listItemStory") {
            ListItemsComposeStory()
        }
        composable("collectionViewStory") {
            CollectionViewComposeStory()
        }
        composable("topBarStory") {
            TopBarStory()
        }
        composable("bottomSheetStory") {
            BottomSheetComposeStory()
        }
    }
}

@Composable
fun HomeOfStories(
    navController: NavHostController,
    navItems: List<String>,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Rows are built from indices. The label and the target route both come from
        // navItems[index], so a row always goes to the route it shows.
        items(navItems.size) { index ->
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(onClick = {
                        navController.navigate(navItems[index])
                    }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CrvText(navItems[index], style = CrvTheme.typography.headline6)
                // Within the Row, a weight of 1f on the Spacer takes all space left after the text
                // and icon. This pushes the arrow icon to the end of the full-width row.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_outline_arrow_forward_24),
                    contentDescription = stringResource(R.string.icon_content_description),
                    tint = CrvTheme.colors.onSurface
                )
            }
        }
    }
}
