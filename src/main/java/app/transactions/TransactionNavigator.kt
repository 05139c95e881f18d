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

    /** Opens the transaction's details. */
    @JvmStatic
    fun openTransaction(context: Context, id: String, settle: Boolean) {
        context.startActivity(buildIntent(context, id, settle))
    }

    /** A payment between users has no screen of its own: it opens in the details screen too. */
    @JvmStatic
    fun openP2pTransaction(context: Context, id: String) = openTransaction(context, id, false)
}
