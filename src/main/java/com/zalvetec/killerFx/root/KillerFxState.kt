/*
 * Holds the start screen; null by default, which leaves the UI empty.
 */
package com.zalvetec.killerFx.root

import com.zalvetec.killerFx.KillerFxNavigationItem

internal data class KillerFxState(
    val navigationItem: KillerFxNavigationItem? = null,
)
