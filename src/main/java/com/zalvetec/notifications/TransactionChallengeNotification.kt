/*
 * Builds the back stack for a transaction-challenge notification. The challenge arrives as a JSON
 * string under "serialized-data", and prepareTransactionChallengeIntent turns it into an intent
 * for the challenge screen. When the key is absent or the conversion throws JsonSyntaxException,
 * it logs an error and returns null instead. The main intent is always added first, so a valid
 * challenge sits on top with the main screen beneath it.
 */
package com.zalvetec.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.transaction.transactionchallenge.TouchTechActivityContract
import com.zalvetec.notifications.channels.CurveNotificationChannel
import com.google.gson.JsonSyntaxException

object TransactionChallengeNotification : CurveNotification() {

    private fun logError() {
        LOG.e(
            "Tx-Challenge Notification does not have data or failed to convert to object",
            IllegalStateException("Tx-Challenge should have data")
        )
    }

    /**
     * Returning null rather than rethrowing means a bad or missing payload still yields a stack
     * that opens the main screen.
     */
    private fun prepareTransactionChallengeIntent(context: Context, challengeJson: String?): Intent? {
        if (challengeJson != null) {
            try {
                return TouchTechActivityContract.getIntent(
                    context,
                    TouchTechActivityContract.Params(
                        challengeJson
                    )
                )
            } catch (e: JsonSyntaxException) {
                logError()
            }
        } else {
            logError()
        }
        return null
    }

    override fun TaskStackBuilder.buildTaskStack(
        context: Context,
        data: Map<String, String>
    ): TaskStackBuilder = also {
        val challengeJson = data["serialized-data"]
        val mainIntent = NotificationIntents.getMainIntent(context)
        val transactionChallengeIntent = prepareTransactionChallengeIntent(
            context,
            challengeJson
        )

        addNextIntent(mainIntent)

        if (transactionChallengeIntent != null) {
            addNextIntent(transactionChallengeIntent)
        }
    }

    override val notificationChannel: CurveNotificationChannel
        get() = CurveNotificationChannel.IMPORTANT
}
