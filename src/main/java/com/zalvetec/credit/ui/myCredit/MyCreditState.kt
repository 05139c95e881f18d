/*
 * Defines the states for two separate loads on the credit screen, a credit summary list and
 * available credit terms. Each load has its own loading, loaded and error variant.
 */
package com.zalvetec.credit.ui.myCredit

import com.zalvetec.credit.model.CreditSummary
import com.zalvetec.credit.model.CreditTerms

import io.uniflow.core.flow.data.UIState

sealed class MyCreditState : UIState() {
    object ListLoadLoadingState : MyCreditState()
    data class ListLoadedState(val creditSummaries: List<CreditSummary>) : MyCreditState()
    /**
     * errorMessage is an Int code, not display text.
     */
    data class ListErrorState(val errorMessage: Int) : MyCreditState()

    object AvailableCreditLoadingState : MyCreditState()
    data class AvailableCreditLoadedState(val creditTerms: CreditTerms) : MyCreditState()
    data class AvailableCreditErrorState(val errorMessage: Int) : MyCreditState()
}
