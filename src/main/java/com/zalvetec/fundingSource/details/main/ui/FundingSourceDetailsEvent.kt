/*
 * Sealed set of one-off events for the funding source details screen, extending the uniflow
 * UIEvent base type.
 */
package com.zalvetec.fundingSource.details.main.ui

import androidx.annotation.StringRes
import com.zalvetec.fundingSource.details.R
import io.uniflow.core.flow.data.UIEvent

sealed class FundingSourceDetailsEvent : UIEvent() {
    /**
     * Only the message resource must be given; the title falls back to the generic error title
     * string resource.
     */
    data class GenericError(@StringRes val titleRes: Int = R.string.generic_error_title,
                            @StringRes val messageRes: Int) : FundingSourceDetailsEvent()

    data object NavigateBack : FundingSourceDetailsEvent()
    data object NavigateToAutomaticPaymentSettings : FundingSourceDetailsEvent()

    /**
     * The email may be null, and its verification flag is carried alongside it.
     */
    data class ReceiptsEmailNotVerified(val email: String?, val isVerified: Boolean) : FundingSourceDetailsEvent()
}
