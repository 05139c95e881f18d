/*
 * The only action the activity sends, both at creation and on error retry.
 */
package com.zalvetec.cashback.root.ui

sealed class CashbackRootIntent {
    data object Init : CashbackRootIntent()
}
