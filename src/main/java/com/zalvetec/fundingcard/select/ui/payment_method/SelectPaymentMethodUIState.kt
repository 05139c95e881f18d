/*
 * Screen state: a loading flag and the funding sources listed, by default false and empty.
 */
package com.zalvetec.fundingcard.select.ui.payment_method

import com.zalvetec.fundingcard.select.model.FundingSource

import io.uniflow.core.flow.data.UIState

data class SelectPaymentMethodUIState(
    val loading: Boolean = false,
    val paymentMethods: List<FundingSource> = emptyList(),
) : UIState()
