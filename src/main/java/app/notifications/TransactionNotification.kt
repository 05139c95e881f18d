/*
 * Builds the back stack opened from a transaction notification: the main screen first, then the
 * transaction's detail screen when the payload parses. Parsing also saves the transaction to
 * TransactionStore and to the database, and may start a background balance refresh, so building
 * the task stack has these side effects. A missing or malformed payload leaves only the main
 * intent.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ShowModularisedWallet
import com.zalvetec.notifications.CurveNotification
import com.zalvetec.notifications.NotificationIntents
import com.zalvetec.notifications.channels.CurveNotificationChannel
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import com.google.gson.JsonSyntaxException
import com.britenix.curve.data.Transaction
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.mappers.TransactionMapper
import app.transactions.TransactionNavigator
import app.data.store.TransactionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TransactionNotification(
    private val transactionMapper: TransactionMapper,
    private val curveDb: CurveDatabase,
    private val refreshWalletFundingSourceBalance: RefreshWalletFundingSourceBalanceUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) : CurveNotification() {

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.TRANSACTIONS

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>,
    ): TaskStackBuilder =
        apply {
            // The transaction arrives as a JSON string under the "serialized-data" key and may be
            // absent.
            val serializedData = data["serialized-data"]
            addNextIntent(NotificationIntents.getMainIntent(context))
            // The main intent is added first, so going back from the transaction screen lands on
            // the main screen.
            safeBuildTransactionIntent(context, serializedData)?.let { addNextIntent(it) }
        }

    private fun safeBuildTransactionIntent(context: Context, serializedData: String?): Intent? = try {
        serializedData?.let { buildTransactionIntent(context, it) }
    } catch (exception: JsonSyntaxException) {
        null
    }

    private fun buildTransactionIntent(context: Context, serializedData: String): Intent {
        // Saving and the refresh run before the intent is built, in this order, for every parsed
        // payload.
        val transaction = Transaction.fromJSON(serializedData)!!
        showTransactionNotification(context, transaction)
        saveTransaction(transaction)
        launchBalanceRefresh(transaction)
        return TransactionNavigator.buildIntent(context, transaction.id, transaction.needsToBeSettled)
    }

    private fun launchBalanceRefresh(transaction: Transaction) {
        if (isFeatureFlagEnabledUseCase(ShowModularisedWallet)) {
            // The refresh runs in a new scope on the Default dispatcher that no lifecycle owns, so
            // it can outlive this call.
            CoroutineScope(Dispatchers.Default).launch {
                refreshWalletFundingSourceBalance.refreshFor(transaction.cardId)
            }
        }
    }

    private fun saveTransaction(transaction: Transaction) {
        val transactionEntryModel =
            transactionMapper.transform(transaction)
        curveDb.transactionDao().insertTransaction(transactionEntryModel)
    }

    /**
     * Only saves the transaction to TransactionStore; this method displays nothing itself.
     */
    fun showTransactionNotification(context: Context, transaction: Transaction) {
        TransactionStore.saveTransaction(context, transaction)
    }
}
