package com.zalvetec.notifications

import android.content.Context
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.usecase.RefreshTransactionsUseCase
import com.zalvetec.notifications.CurveNotification.Companion.ACTION_KEY
import com.zalvetec.notifications.CurveNotification.Companion.CURVE_MESSAGE_TYPE_KEY
import com.zalvetec.notifications.CurveNotification.Companion.CURVE_PAY_PROVISIONING_KEY

class CurveNotificationHandler(
    private val context: Context,
    private val curveNotifications: Map<MessageType, CurveNotification>,
    private val refreshTransactionsUseCase: RefreshTransactionsUseCase,
    private val applicationPreferences: ApplicationPreferences,
) {
    /**
     * Returns true only when a notification handler was invoked. Returns false when the preference
     * is off or when the key matched nothing.
     */
    fun curveMessageReceived(data: Map<String, String>): Boolean {
        return if (applicationPreferences.notification) {
            handleNotification(data)
        } else {
            refreshTransactionsUseCase.invoke(context)
            false
        }
    }

    private fun handleNotification(messageData: Map<String, String>): Boolean {
        val deeplink = getMessageKey(messageData)

        val messageType = MessageType.byKey(deeplink)

        LOG.i("$TAG: handling notification $deeplink")

        // The type lookup is tried before the URI check. The result is true even if the chosen
        // handler then decides not to display anything, for example because the text is blank.
        return if (curveNotifications.containsKey(messageType)) {
            curveNotifications[messageType]?.handleNotification(context, messageData)
            true
        } else if (actionIsAppUri(deeplink)) {
            LOG.i("$TAG: notification is a deeplink $deeplink")
            UriNotification.handleNotification(context, messageData)
            true
        } else {
            false
        }
    }

    private fun actionIsAppUri(action: String): Boolean {
        return action.startsWith("curve://")
    }

    private fun getMessageKey(messageData: Map<String, String>): String {
        return when {
            CURVE_MESSAGE_TYPE_KEY in messageData.keys -> messageData[CURVE_MESSAGE_TYPE_KEY]
            CURVE_PAY_PROVISIONING_KEY in messageData.keys -> messageData[CURVE_PAY_PROVISIONING_KEY]
            ACTION_KEY in messageData.keys -> messageData[ACTION_KEY]
            else -> ""
        } ?: ""
    }

    private companion object {

        const val TAG = "CurveNotificationHandler"
    }
}
