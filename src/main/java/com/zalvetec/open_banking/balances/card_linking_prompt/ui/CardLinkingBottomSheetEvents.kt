/*
 * Lists the uniflow UI events for showing or hiding loading, failure and missing connectivity.
 */
package com.zalvetec.open_banking.balances.card_linking_prompt.ui

import io.uniflow.core.flow.data.UIEvent

/**
 * Because the class is sealed, a when over these events can be exhaustive.
 */
sealed class CardLinkingBottomSheetEvents : UIEvent() {
    object ShowLoading : CardLinkingBottomSheetEvents()
    object HideLoading : CardLinkingBottomSheetEvents()
    object Failure : CardLinkingBottomSheetEvents()
    object NoInternet : CardLinkingBottomSheetEvents()
}
