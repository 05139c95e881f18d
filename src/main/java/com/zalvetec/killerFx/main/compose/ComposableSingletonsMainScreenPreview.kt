/*
 * Holds eighteen composable lambdas, numbered 1 to 18, each with an empty body, so invoking any of
 * them emits no UI. Because they live in an object, each is created once and the same instance is
 * returned on every read. A caller can therefore fill a composable slot with nothing without
 * allocating a new lambda.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$MainScreenPreviewKt` {
    /**
     * An empty body adds no nodes and reads no state when composed.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {}

    internal val `lambda-3`: @Composable () -> Unit = {}

    internal val `lambda-4`: @Composable () -> Unit = {}

    internal val `lambda-5`: @Composable () -> Unit = {}

    internal val `lambda-6`: @Composable () -> Unit = {}

    internal val `lambda-7`: @Composable () -> Unit = {}

    internal val `lambda-8`: @Composable () -> Unit = {}

    internal val `lambda-9`: @Composable () -> Unit = {}

    internal val `lambda-10`: @Composable () -> Unit = {}

    internal val `lambda-11`: @Composable () -> Unit = {}

    internal val `lambda-12`: @Composable () -> Unit = {}

    internal val `lambda-13`: @Composable () -> Unit = {}

    internal val `lambda-14`: @Composable () -> Unit = {}

    internal val `lambda-15`: @Composable () -> Unit = {}

    internal val `lambda-16`: @Composable () -> Unit = {}

    internal val `lambda-17`: @Composable () -> Unit = {}

    internal val `lambda-18`: @Composable () -> Unit = {}
}
