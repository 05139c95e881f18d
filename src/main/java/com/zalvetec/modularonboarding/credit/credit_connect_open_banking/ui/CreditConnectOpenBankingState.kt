/*
 * Holds the open banking introduction screen's state: only whether loading shows.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui

import io.uniflow.core.flow.data.UIState

internal data class  CreditConnectOpenBankingState(
    val isLoading: Boolean = false,
): UIState()
