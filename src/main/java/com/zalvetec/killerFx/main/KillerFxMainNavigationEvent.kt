package com.zalvetec.killerFx.main

/**
 * Declares a single navigation event, a request to navigate to upgrade.
 */
sealed interface KillerFxMainNavigationEvent {
    data object NavigateToUpgrade : KillerFxMainNavigationEvent
}
