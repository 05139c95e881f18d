/*
 * Defines the view states for card info; the only state shown, Loaded, pairs one of two header
 * variants with the curve flex settings.
 */
package com.zalvetec.credit.faafs.cardinfo

import com.zalvetec.credit.ibl.flexsettings.model.CurveFlexSettings
import com.zalvetec.presenter.ViewState

sealed class FaafsCardInfoState : ViewState() {

    data class Loaded(
        val header: Header,
        val curveFlexSettings: CurveFlexSettings
    ) : FaafsCardInfoState() {
        sealed class Header {
            data class CardDetails(
                val title: String,
                val imageUrl: String
            ) : Header()

            /**
             * Unlike CardDetails, this header holds its title as an Int, not a String.
             */
            data class Toolbar(val title: Int) : Header()
        }
    }
}
