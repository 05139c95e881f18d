/*
 * Builds the back stack that opens when a credit push notification is tapped. The main app intent
 * always goes on the stack. When the payload's "type" maps to one of three credit destinations,
 * that intent also carries the action and any metadata parsed from the "serialized-data" JSON.
 * Parse failures are logged and leave the metadata null, so a bad payload still opens the app.
 */
package com.zalvetec.credit.notifications

import android.content.Context

import androidx.core.app.TaskStackBuilder

import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.model.CreditNotificationMetaData
import com.zalvetec.navigation.ContractNotificationAction
import com.zalvetec.notifications.CurveNotification
import com.zalvetec.notifications.MessageType
import com.zalvetec.notifications.NotificationIntents
import com.zalvetec.notifications.channels.CurveNotificationChannel
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

class CreditNotification : CurveNotification() {

    /**
     * Adds exactly one intent, so a missing or unrecognised type still opens the main screen, only
     * without the two extras.
     */
    override fun TaskStackBuilder.buildTaskStack(context: Context, data: Map<String, String>): TaskStackBuilder {
        val intent = NotificationIntents.getMainIntent(context)
        getCreditAction(data)
            ?.let { action ->
                val metaData = getCreditNotificationMetaData(data)
                intent.putExtra("from_notification", action)
                intent.putExtra("notification_extras", metaData)
            }
        this.addNextIntent(intent)
        return this
    }

    /**
     * Only the three credit message types map to an action; every other result of byKey gives
     * null.
     */
    private fun getCreditAction(data: Map<String, String>): ContractNotificationAction? {
        return data["type"]
            ?.let { messageType ->
                when (MessageType.byKey(messageType)) {
                    MessageType.GO_TO_CREDIT_PLAN_DETAILS -> ContractNotificationAction.GO_TO_CREDIT_PLAN_DETAILS
                    MessageType.GO_TO_MY_CURVE_CREDIT -> ContractNotificationAction.GO_TO_MY_CURVE_CREDIT
                    MessageType.GO_TO_CURVE_FLEX -> ContractNotificationAction.GO_TO_CURVE_FLEX
                    else -> null
                }
            }
    }

    private fun getCreditNotificationMetaData(data: Map<String, String>?): CreditNotificationMetaData? {
        return if (data?.containsKey("serialized-data") == true) {
            try {
                // Gson's snake_case policy maps JSON keys such as due_date onto camelCase fields
                // such as dueDate.
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson(data["serialized-data"], CreditNotificationMetaData::class.java)
            } catch (je: JsonSyntaxException) {
                LOG.e("NotificationHandler.getPendingIntent : JsonException while parsing credit notification data")
                null
            }
        } else {
            null
        }
    }

    /**
     * Credit notifications are posted on the IMPORTANT channel.
     */
    override val notificationChannel: CurveNotificationChannel =
        CurveNotificationChannel.IMPORTANT
}
