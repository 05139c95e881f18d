package app.logging

import android.content.Context

/**
 * The fraud detector FraudDetectorStarter runs at start: set up once, then asked whether the device is insecure.
 */
interface AppLogger {
    fun init()

    fun isInsecure(context: Context): Boolean
}
