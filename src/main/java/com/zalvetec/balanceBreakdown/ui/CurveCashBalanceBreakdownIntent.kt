/*
 * Lists the actions the breakdown view model accepts; only the initial data load is defined.
 */
package com.zalvetec.balanceBreakdown.ui

sealed class CurveCashBalanceBreakdownIntent {
    object InitialData : CurveCashBalanceBreakdownIntent()
}
