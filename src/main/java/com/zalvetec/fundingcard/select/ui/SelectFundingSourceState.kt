/*
 * Holds the screen's funding sources split into verified and invalid lists, as a uniflow UI state.
 */
package com.zalvetec.fundingcard.select.ui

import com.zalvetec.fundingcard.select.model.FundingSource
import io.uniflow.core.flow.data.UIState

internal data class SelectFundingSourceState(
    val verifiedFundingSources: List<FundingSource>,
    val invalidFundingSources: List<FundingSource>
) : UIState()
