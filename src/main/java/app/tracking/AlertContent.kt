package app.tracking

import android.content.Context

/**
 * data class for the content that we display on the alert dialog, used to configure the alert
 */
data class AlertContent(
    val context: Context,
    val cancelable: Boolean,
    val message:String,
    val title:String
)
