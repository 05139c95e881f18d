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
}
