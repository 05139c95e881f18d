/*
 * Holds the screen states for verifying a funding source by ThreeDs as a closed, parcelable
 * hierarchy: Loading, Loaded (the funding source plus optional HTML) and a set of error states.
 * Each error keeps the values it was raised with, such as the card id, CVV or fallback URL, so
 * those values are written to a Parcel along with the state.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

import android.os.Parcelable
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model.FundingSourceData
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model.HtmlData
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

sealed class VerifyFundingSourceByThreeDsState : UIState(), Parcelable {

    @Parcelize
    data object Loading : VerifyFundingSourceByThreeDsState()

    /**
     * htmlData defaults to null, so Loaded can be built with only the funding source.
     */
    @Parcelize
    data class Loaded(
        val fundingSourceData: FundingSourceData,
        val htmlData: HtmlData? = null
    ) : VerifyFundingSourceByThreeDsState()

    /**
     * Because Error is sealed, a when over it must cover all four variants.
     */
    sealed class Error : VerifyFundingSourceByThreeDsState() {

        /**
         * cvv is nullable, so this error can be raised whether or not a CVV is present.
         */
        @Parcelize
        data class ThreeDsNoInternet(
            val fundingSourceData: FundingSourceData,
            val cvv: String?
        ) : Error()

        @Parcelize
        data class CompleteThreeDsServerError(
            val cardId: String
        ) : Error()

        @Parcelize
        data class CompleteThreeDsNoInternet(
            val cardId: String
        ) : Error()

        @Parcelize
        data class FallbackUrlNoInternet(
            val fallbackUrl: String,
            val cardId: String
        ) : Error()
    }
}
