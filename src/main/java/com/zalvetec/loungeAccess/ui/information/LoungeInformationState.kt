/*
 * Screen states the view model publishes: Loading while content is pending, Loaded with display
 * text and step pairs, or ServerError.
 */
package com.zalvetec.loungeAccess.ui.information

import io.uniflow.core.flow.data.UIState

sealed class LoungeInformationState : UIState() {
    object Loading : LoungeInformationState()

    data class Loaded(
        val title: String,
        val description: String,
        val steps: List<Pair<String, String>>
    ) : LoungeInformationState()

    /**
     * Holds string resource ids rather than text, and is used for both failure results.
     */
    data class ServerError(val title: Int, val message: Int) : LoungeInformationState()
}
