/*
 * Holds the card fees UI state, which starts out loading with no error and no data.
 */
package com.zalvetec.cardreissue.cardfees.ui

import io.uniflow.core.flow.data.UIState

internal data class CardFeesState(
    val isLoading: Boolean = true,
    val error: CardFeesError? = null,
    val cardFeesData: CardFeesData? = null
) : UIState()
