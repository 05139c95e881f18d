/*
 * Two modes: PopReset carries no data; Replace carries a TransitionType.
 */
package com.zalvetec.modularonboarding.core.common

sealed interface NavigationMode {
    data object PopReset : NavigationMode

    data class Replace(
        val transitionType: TransitionType
    ) : NavigationMode

}
