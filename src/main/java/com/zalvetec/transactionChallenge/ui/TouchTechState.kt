/*
 * Immutable UI state holding the card and transaction ids, the Money amount and the merchant name.
 */
package com.zalvetec.transactionChallenge.ui

import com.zalvetec.domain.entity.common.Money
import io.uniflow.core.flow.data.UIState

data class TouchTechState(
    val curveCardID: String,
    val transactionID: String,
    val amount: Money,
    val merchant: String,
) : UIState()
