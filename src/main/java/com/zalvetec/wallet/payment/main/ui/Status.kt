package com.zalvetec.wallet.payment.main.ui

/**
 * Request status for loading or error state
 */
sealed class Status {

    internal data object Loading : Status()

    /**
     * Sealed, so a when over Error covers NoInternet and Generic exhaustively.
     */
    internal sealed class Error : Status() {
        internal data object NoInternet : Error()
        internal data object Generic : Error()
    }

    internal data object Loaded : Status()
}
