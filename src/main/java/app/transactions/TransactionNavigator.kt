package app.transactions

import android.content.Context
import android.content.Intent
import com.zalvetec.navigation.transaction.TransactionDetailsActivityContract

/**
 * Intents to a transaction's screens.
 */
object TransactionNavigator {
    /** The transaction's details; settle opens them at settling it against a card. */
    @JvmStatic
    fun buildIntent(context: Context, id: String, settle: Boolean): Intent =
        TransactionDetailsActivityContract.getIntent(context, TransactionDetailsActivityContract.Params(id, settle))

    /** Opens the transaction's details; a transaction being created opens at settling it. */
    @JvmStatic
    fun openDetails(context: Context?, id: String, creating: Boolean) {
        context?.startActivity(buildIntent(context, id, creating))
    }

    @JvmStatic
    fun openTransaction(context: Context?, id: String, creating: Boolean) = openDetails(context, id, creating)

    @JvmStatic
    fun openTransactionDetails(context: Context?, id: String, creating: Boolean) = openDetails(context, id, creating)

    /** A payment between people has no card to settle against: its details only. */
    @JvmStatic
    fun openP2pTransaction(context: Context?, id: String) = openDetails(context, id, false)

    /** A settled cash-balance transaction's receipt is shown on its details screen. */
    @JvmStatic
    fun openReceipt(context: Context?, id: String) = openDetails(context, id, false)
}
