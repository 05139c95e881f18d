// Stand-in for the Embrace Android SDK (io.embrace:embrace-android-sdk), which the registry does not serve:
// nothing is recorded or sent.
package io.embrace.android.embracesdk.fcm.swazzle.callback.com.android.fcm

import com.google.firebase.messaging.RemoteMessage

object FirebaseSwazzledHooks {
    @JvmStatic
    fun _onMessageReceived(message: RemoteMessage) {}
}
