/*
 * Sealed set of killerFx navigation destinations, each carrying its route string.
 */
package com.zalvetec.killerFx

sealed class KillerFxNavigationItem(val route: String) {
    data object Intro : KillerFxNavigationItem("intro")
    data object Main : KillerFxNavigationItem("main")
}
