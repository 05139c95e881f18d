/*
 * Supplies twelve destination bodies for the story navigation. Each has the content shape a
 * Compose navigation destination takes: an AnimatedContentScope receiver plus the
 * NavBackStackEntry. Each one ignores both and calls one story composable with no arguments, so no
 * story receives route arguments or back stack state from here. The number in each name is only an
 * ordinal, and the story a value opens is shown in its body.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** Destination contents registered by the story navigation controller. */
object ComposableSingletonsStoryNavigationController {
    /**
     * As fields of an object, these lambdas are created once and the same instance is handed out
     * on every use, instead of a new lambda per call.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvTypographyStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvColorsStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-3`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvTextStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-4`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvButtonStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-5`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvSwitchesStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-6`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvLoadingStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-7`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvIconStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-8`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CrvProgressBarStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-9`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { ListItemsComposeStory() }

    /**
     * As in every other value here, the back stack entry is never read, so this story's screen
     * depends only on its own code.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-10`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { CollectionViewComposeStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-11`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { TopBarStory() }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-12`: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { BottomSheetComposeStory() }
}
